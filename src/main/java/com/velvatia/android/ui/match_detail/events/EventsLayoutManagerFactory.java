package com.velvatia.android.ui.match_detail.events;

import androidx.recyclerview.widget.LinearLayoutManager;

import b.a.b_2;
import b.a.d_2;

public final class EventsLayoutManagerFactory implements b_2<LinearLayoutManager> {
    /**
     * Creates the events layout manager from the fragment's activity, so the fragment must be
     * attached.
     */
    public static LinearLayoutManager provide(MatchEventFragmentModule module,
            MatchEventsFragment fragment) {
        LinearLayoutManager manager = module.provideEventsLayoutManager(fragment);
        d_2.c(manager,
            "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
