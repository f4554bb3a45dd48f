/*
 * Dagger factory that supplies MatchHistoryAdapter by asking MatchHistoryModule, taking the
 * Context from its provider on every get call.
 */
package com.velvatia.android.ui.match_detail.history;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velvatia.android.ui.match_detail.adapters.MatchHistoryAdapter;

public final class MatchHistoryAdapterFactory implements Factory<MatchHistoryAdapter> {
    private final MatchHistoryModule module;

    private final Provider<Context> contextProvider;

    public MatchHistoryAdapterFactory(MatchHistoryModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MatchHistoryAdapter get() {
        // The module builds a new adapter on every call, so each get returns a fresh instance.
        return provideAdapter(module, contextProvider.get());
    }

    public static MatchHistoryAdapter provideAdapter(MatchHistoryModule instance,Context context) {

        MatchHistoryAdapter adapter = instance.provideAdapter(context);
        // Throws NullPointerException with this message if the module returns null.
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
