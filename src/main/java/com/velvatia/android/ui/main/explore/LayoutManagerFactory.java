package com.velvatia.android.ui.main.explore;

import android.content.Context;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import b.a.b_2;
import b.a.d_2;

/**
 * Provider for the explore grid layout manager. The fragment and context are passed to the module
 * unchanged.
 */
public final class LayoutManagerFactory implements b_2<StaggeredGridLayoutManager> {
    public static StaggeredGridLayoutManager proxyProvideLayoutManager(ExploreModule module, ExploreFragment fragment, Context context) {
        StaggeredGridLayoutManager layoutManager = module.provideLayoutManager(fragment, context);
        d_2.c(layoutManager, "Cannot return null from a non-@Nullable @Provides method");
        return layoutManager;
    }
}
