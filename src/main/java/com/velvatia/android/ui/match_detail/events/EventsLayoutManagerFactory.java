/*
 * Dagger factory for the events list's LinearLayoutManager, which MatchEventFragmentModule builds
 * from the fragment's activity. Each get resolves the fragment again and returns a new manager.
 */
package com.velvatia.android.ui.match_detail.events;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsLayoutManagerFactory implements Factory<LinearLayoutManager> {
    private final MatchEventFragmentModule module;

    private final Provider<MatchEventsFragment> fragmentProvider;

    public EventsLayoutManagerFactory(MatchEventFragmentModule module, Provider<MatchEventsFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public LinearLayoutManager get() {
        return provide(module, fragmentProvider.get());
    }

    /**
     * The module uses the fragment's getActivity as the context at call time. A null manager from
     * the module makes Preconditions.checkNotNull throw a NullPointerException.
     */
    public static LinearLayoutManager provide(MatchEventFragmentModule module,
            MatchEventsFragment fragment) {
        LinearLayoutManager manager = module.provideEventsLayoutManager(fragment);
        Preconditions.checkNotNull(manager,
            "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
