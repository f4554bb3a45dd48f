/*
 * Builds VelvatiaPreferences for dependency injection. It holds two providers, and get() calls
 * each one and passes the Context and file name to the constructor, creating a new instance on
 * every call. The static create and newVelvatiaPreferences methods offer the same construction
 * without an existing factory: one takes providers and one takes plain values.
 */
package com.velvatia.android.data.local.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VelvatiaPreferences_Factory implements Factory<VelvatiaPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefFileNameProvider;

  public VelvatiaPreferences_Factory(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  @Override
  public VelvatiaPreferences get() {
    return provideInstance(contextProvider, prefFileNameProvider);
  }

  public static VelvatiaPreferences provideInstance(
      Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
    return new VelvatiaPreferences(contextProvider.get(), prefFileNameProvider.get());
  }

  public static VelvatiaPreferences_Factory create(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    return new VelvatiaPreferences_Factory(contextProvider, prefFileNameProvider);
  }

  public static VelvatiaPreferences newVelvatiaPreferences(Context context,
                                                           String prefFileName) {
    return new VelvatiaPreferences(context, prefFileName);
  }
}
