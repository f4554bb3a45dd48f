package com.velvatia.android.ui.main.explore;

import android.content.Context;

import b.a.b_2;
import b.a.d_2;

/**
 * Provider for the explore tag adapter, delegating to ExploreModule.
 */
public final class ExploreTagAdapterFactory implements b_2<ExploreTagAdapter> {
    public static ExploreTagAdapter proxyProvideExploreTagAdapter(ExploreModule module, Context context) {
        ExploreTagAdapter adapter = module.provideExploreTagAdapter(context);
        d_2.c(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
