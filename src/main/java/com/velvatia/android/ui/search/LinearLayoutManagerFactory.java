/*
 * Dagger factory for the search screen's LinearLayoutManager. get() takes the current
 * SearchFragment from its provider and asks SearchModule for a manager, and the static method does
 * the same for callers that already hold the module and fragment.
 */
package com.velvatia.android.ui.search;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final SearchModule module;

  private final Provider<SearchFragment> fragmentProvider;

  public LinearLayoutManagerFactory(SearchModule module,
      Provider<SearchFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static LinearLayoutManager provideLinearLayoutManager(SearchModule instance,
      SearchFragment fragment) {
    LinearLayoutManager layoutManager = instance.provideLinearLayoutManager(fragment);
    // A module that returns null fails here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(layoutManager, "Cannot return null from a non-@Nullable @Provides method");
    return layoutManager;
  }
}
