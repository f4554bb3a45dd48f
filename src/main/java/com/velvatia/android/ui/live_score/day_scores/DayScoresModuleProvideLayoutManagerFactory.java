/*
 * Wraps DayScoresModule.provideLayoutManager as a Dagger Factory: each get() takes the fragment
 * being injected from its provider and returns a new LinearLayoutManager on that fragment's
 * activity. The static proxy turns a null result into a NullPointerException with the given
 * message, so callers never receive null.
 */
package com.velvatia.android.ui.live_score.day_scores;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DayScoresModuleProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final DayScoresModule module;

  private final Provider<DayScoresFragment> fragmentProvider;

  public DayScoresModuleProvideLayoutManagerFactory(DayScoresModule module,
      Provider<DayScoresFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return proxyProvideLayoutManager(module, fragmentProvider.get());
  }

  public static LinearLayoutManager proxyProvideLayoutManager(DayScoresModule instance,
      DayScoresFragment fragment) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
