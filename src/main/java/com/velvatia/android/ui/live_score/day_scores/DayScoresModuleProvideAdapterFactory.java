/*
 * Wraps DayScoresModule.createAdapter as a Dagger Factory: each get() takes a Context from its
 * provider and builds a new StageAdapter. The static proxy can be called without a factory. It
 * turns a null from the module into a NullPointerException with the given message.
 */
package com.velvatia.android.ui.live_score.day_scores;

import android.content.Context;

import com.velvatia.android.ui.live_score.stage.StageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DayScoresModuleProvideAdapterFactory implements Factory<StageAdapter> {
  private final DayScoresModule module;

  private final Provider<Context> contextProvider;

  public DayScoresModuleProvideAdapterFactory(DayScoresModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StageAdapter get() {
    return proxyProvideAdapter(module, contextProvider.get());
  }

  public static StageAdapter proxyProvideAdapter(DayScoresModule instance, Context context) {
    return Preconditions.checkNotNull(instance.createAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
