/*
 * Builds the explore grid's layout manager for Dagger. Each get() pulls the fragment and context
 * from their providers and passes them, with the stored ExploreModule, to the static helper. The
 * helper calls provideLayoutManager and rejects a null result.
 */
package com.velvatia.android.ui.main.explore;

import android.content.Context;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory implements Factory<StaggeredGridLayoutManager> {
    private final ExploreModule module;

    private final Provider<ExploreFragment> fragmentProvider;

    private final Provider<Context> contextProvider;

    public LayoutManagerFactory(ExploreModule module, Provider<ExploreFragment> fragmentProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public StaggeredGridLayoutManager get() {
        // This factory keeps no instance, so each get() returns whatever new object the module
        // creates.
        return proxyProvideLayoutManager(module, fragmentProvider.get(), contextProvider.get());
    }

    /**
     * Can be called without a factory instance. If the module returns null, Preconditions throws a
     * NullPointerException with this message.
     */
    public static StaggeredGridLayoutManager proxyProvideLayoutManager(ExploreModule module, ExploreFragment fragment, Context context) {
        StaggeredGridLayoutManager layoutManager = module.provideLayoutManager(fragment, context);
        Preconditions.checkNotNull(layoutManager, "Cannot return null from a non-@Nullable @Provides method");
        return layoutManager;
    }
}
