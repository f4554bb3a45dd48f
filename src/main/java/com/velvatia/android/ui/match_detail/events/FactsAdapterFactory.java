package com.velvatia.android.ui.match_detail.events;

import android.content.Context;

import b.a.b_2;
import b.a.d_2;

import com.velvatia.android.ui.match_detail.adapters.MatchFactAdapter;

public final class FactsAdapterFactory implements b_2<MatchFactAdapter> {
    /**
     * Creates the facts adapter through the module for the given context. The module always
     * returns a new instance.
     */
    public static MatchFactAdapter provide(MatchEventFragmentModule module,
            Context context) {
        MatchFactAdapter adapter = module.provideFactsAdapter(context);
        d_2.c(adapter,
            "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
