/*
 * Wraps LiveScoreModule.createAdapter as a Dagger Factory: each get() takes the current
 * LiveScoreActivity from its provider and builds a new adapter. The static proxy works without a
 * factory instance. It turns a null result from the module into a NullPointerException with the
 * given message.
 */
package com.velvatia.android.ui.live_score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveScoreModuleProvideAdapterFactory implements Factory<LiveScorePagerAdapter> {
  private final LiveScoreModule module;

  private final Provider<LiveScoreActivity> liveScoreActivityProvider;

  public LiveScoreModuleProvideAdapterFactory(LiveScoreModule module,
      Provider<LiveScoreActivity> liveScoreActivityProvider) {
    this.module = module;
    this.liveScoreActivityProvider = liveScoreActivityProvider;
  }

  @Override
  public LiveScorePagerAdapter get() {
    return proxyProvideAdapter(module, liveScoreActivityProvider.get());
  }

  public static LiveScorePagerAdapter proxyProvideAdapter(LiveScoreModule instance,
      LiveScoreActivity liveScoreActivity) {
    return Preconditions.checkNotNull(instance.createAdapter(liveScoreActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
