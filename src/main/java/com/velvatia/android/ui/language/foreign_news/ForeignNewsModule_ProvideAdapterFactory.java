/*
 * Dagger factory for the module's adapter binding. get resolves the fragment from its provider on
 * every call and delegates to the static provideAdapter, which calls
 * ForeignNewsModule.createAdapter. If that returns null, checkNotNull throws a
 * NullPointerException carrying the given message. Each get builds a new adapter.
 */
package com.velvatia.android.ui.language.foreign_news;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForeignNewsModule_ProvideAdapterFactory implements Factory<ForeignChannelAdapter> {
    private final ForeignNewsModule module;
    private final Provider<ForeignNewsFragment> fragmentProvider;

    public ForeignNewsModule_ProvideAdapterFactory(ForeignNewsModule module, Provider<ForeignNewsFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ForeignChannelAdapter get() {
        return provideAdapter(module, fragmentProvider.get());
    }

    public static ForeignChannelAdapter provideAdapter(ForeignNewsModule module, ForeignNewsFragment fragment) {
        return Preconditions.checkNotNull(module.createAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
