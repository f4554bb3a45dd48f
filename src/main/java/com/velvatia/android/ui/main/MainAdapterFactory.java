package com.velvatia.android.ui.main;

import b.a.b_2;
import b.a.d_2;

/**
 * Dagger-style provider for the main pager adapter; the adapter itself is built by
 * MainPagerAdapterFactory.
 */
public final class MainAdapterFactory implements b_2<MainPagerAdapter> {
    /**
     * Static entry point that takes its dependencies as arguments instead of reading them from
     * fields, so callers can use it without creating a factory instance.
     */
    public static MainPagerAdapter proxyProvideMainPagerAdapter(MainPagerAdapterFactory adapterFactory, MainActivity activity) {
        MainPagerAdapter adapter = adapterFactory.createPagerAdapter(activity);
        d_2.c(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
