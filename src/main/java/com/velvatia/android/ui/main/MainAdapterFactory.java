/*
 * Builds the main screen's pager adapter for Dagger. get() takes the activity from its provider on
 * each call and passes it, with the stored MainPagerAdapterFactory, to the static helper, which
 * creates the adapter and checks it.
 */
package com.velvatia.android.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainAdapterFactory implements Factory<MainPagerAdapter> {
    private final MainPagerAdapterFactory module;

    private final Provider<MainActivity> activityProvider;

    public MainAdapterFactory(MainPagerAdapterFactory module, Provider<MainActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public MainPagerAdapter get() {
        return proxyProvideMainPagerAdapter(module, activityProvider.get());
    }

    /**
     * Can be called without a factory instance. If the module returns null, Preconditions throws a
     * NullPointerException with this message instead of returning null.
     */
    public static MainPagerAdapter proxyProvideMainPagerAdapter(MainPagerAdapterFactory adapterFactory, MainActivity activity) {
        MainPagerAdapter adapter = adapterFactory.createPagerAdapter(activity);
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
