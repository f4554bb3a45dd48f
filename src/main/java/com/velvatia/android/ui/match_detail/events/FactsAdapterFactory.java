/*
 * Dagger factory for the match-facts list adapter. Each get resolves a Context from its provider
 * and asks MatchEventFragmentModule for a new adapter.
 */
package com.velvatia.android.ui.match_detail.events;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velvatia.android.ui.match_detail.adapters.MatchFactAdapter;

public final class FactsAdapterFactory implements Factory<MatchFactAdapter> {
    private final MatchEventFragmentModule module;

    private final Provider<Context> contextProvider;

    public FactsAdapterFactory(MatchEventFragmentModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MatchFactAdapter get() {
        return provide(module, contextProvider.get());
    }

    /**
     * Static entry point that can be used without a factory instance. A null adapter from the
     * module fails at once in Preconditions.checkNotNull with a NullPointerException.
     */
    public static MatchFactAdapter provide(MatchEventFragmentModule module,
            Context context) {
        MatchFactAdapter adapter = module.provideFactsAdapter(context);
        Preconditions.checkNotNull(adapter,
            "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
