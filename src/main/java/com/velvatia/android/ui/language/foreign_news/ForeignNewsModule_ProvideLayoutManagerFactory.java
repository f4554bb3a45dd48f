/*
 * Dagger factory for the module's layout manager binding; each get builds a new vertical
 * LinearLayoutManager.
 */
package com.velvatia.android.ui.language.foreign_news;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForeignNewsModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ForeignNewsModule module;

  private final Provider<ForeignNewsFragment> fragmentProvider;

  public ForeignNewsModule_ProvideLayoutManagerFactory(ForeignNewsModule module,
      Provider<ForeignNewsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Asks the fragment provider twice, once for the fragment and once for its context. If the
    // module returns null, checkNotNull in provideLayoutManager throws a NullPointerException.
    return provideLayoutManager(module, fragmentProvider.get(), fragmentProvider.get().getContext());
  }

  public static LinearLayoutManager provideLayoutManager(ForeignNewsModule module,
      ForeignNewsFragment fragment, Context ctx) {
    return Preconditions.checkNotNull(module.createLayoutManager(fragment, ctx), "Cannot return null from a non-@Nullable @Provides method");
  }
}
