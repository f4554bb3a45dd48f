package com.velvatia.android.ui.match_detail.history;

import androidx.recyclerview.widget.LinearLayoutManager;

import b.a.b_2;
import b.a.d_2;

public final class MatchHistoryLayoutManagerFactory implements b_2<LinearLayoutManager> {

    /**
     * Builds a new manager on every call. A RecyclerView cannot share its layout manager with
     * another list.
     */
    public static LinearLayoutManager provideLayoutManager(MatchHistoryModule instance,MatchHistoryFragment fragment) {

        LinearLayoutManager manager = instance.provideLayoutManager(fragment);
        d_2.c(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
