package com.velvatia.android.ui.match_detail.events;

import android.content.Context;

import b.a.b_2;
import b.a.d_2;

import com.velvatia.android.ui.match_detail.adapters.MatchEventAdapter;

public final class EventsAdapterFactory implements b_2<MatchEventAdapter> {
    /**
     * Creates the events adapter through the module for the given context. The module always
     * returns a new instance.
     */
    public static MatchEventAdapter provide(
            MatchEventFragmentModule module, Context context) {
        MatchEventAdapter adapter = module.provideEventsAdapter(context);
        d_2.c(adapter,
            "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
