package com.velvatia.android.ui.match_detail.history;

import android.content.Context;

import b.a.b_2;
import b.a.d_2;

import com.velvatia.android.ui.match_detail.adapters.MatchHistoryAdapter;

public final class MatchHistoryAdapterFactory implements b_2<MatchHistoryAdapter> {

    /**
     * Builds a new adapter from the module on every call. No instance is cached here.
     */
    public static MatchHistoryAdapter provideAdapter(MatchHistoryModule instance,Context context) {

        MatchHistoryAdapter adapter = instance.provideAdapter(context);
        d_2.c(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
