/*
 * Builds the explore tag adapter for Dagger. get() takes a Context from its provider on each call
 * and passes it, with the stored ExploreModule, to the static helper that calls
 * provideExploreTagAdapter.
 */
package com.velvatia.android.ui.main.explore;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreTagAdapterFactory implements Factory<ExploreTagAdapter> {
    private final ExploreModule module;

    private final Provider<Context> contextProvider;

    public ExploreTagAdapterFactory(ExploreModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ExploreTagAdapter get() {
        return proxyProvideExploreTagAdapter(module, contextProvider.get());
    }

    /**
     * Can be called without a factory instance. If the module returns null, Preconditions throws a
     * NullPointerException with this message instead of returning null.
     */
    public static ExploreTagAdapter proxyProvideExploreTagAdapter(ExploreModule module, Context context) {
        ExploreTagAdapter adapter = module.provideExploreTagAdapter(context);
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
