/*
 * Dagger factory that supplies the fragment's LinearLayoutManager by asking MatchHistoryModule. On
 * every get it passes in the fragment taken from its provider.
 */
package com.velvatia.android.ui.match_detail.history;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchHistoryLayoutManagerFactory implements Factory<LinearLayoutManager> {
    private final MatchHistoryModule module;

    private final Provider<MatchHistoryFragment> fragmentProvider;

    public MatchHistoryLayoutManagerFactory(MatchHistoryModule module, Provider<MatchHistoryFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public LinearLayoutManager get() {
        // Each call yields a new manager from the module, which matters because one
        // LinearLayoutManager can be attached to only one RecyclerView.
        return provideLayoutManager(module, fragmentProvider.get());
    }

    public static LinearLayoutManager provideLayoutManager(MatchHistoryModule instance,MatchHistoryFragment fragment) {

        LinearLayoutManager manager = instance.provideLayoutManager(fragment);
        // Throws NullPointerException with this message if the module returns null.
        Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
