/*
 * Dagger factory for the interest grid's GridLayoutManager: each get takes a Context from the
 * provider and calls InterestModule.provideLayoutManager with it, yielding whatever the module
 * returns, here a new two-column manager. The static proxy does the same call for direct use.
 */
package com.velvatia.android.ui.interest;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final InterestModule module;

  private final Provider<Context> contextProvider;

  public ProvideLayoutManagerFactory(InterestModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    return proxyProvideLayoutManager(module, contextProvider.get());
  }

  /** Proxies {@link InterestModule#provideLayoutManager(Context)}. */
  public static GridLayoutManager proxyProvideLayoutManager(InterestModule instance,
      Context context) {
    GridLayoutManager layoutManager = instance.provideLayoutManager(context);
    // A null manager from the module throws a NullPointerException with this message rather than
    // reaching setupRecyclerView.
    Preconditions.checkNotNull(layoutManager, "Cannot return null from a non-@Nullable @Provides method");
    return layoutManager;
  }
}
