/*
 * Dagger factory that supplies VelvatiaDbHelper instances, each wrapping whatever AppDatabase the
 * injected provider returns at that moment.
 */
package com.velvatia.android.data.local.db;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a fresh VelvatiaDbHelper on every get(). Any single-instance scoping has to come from the
 * component using this factory.
 */
public final class VelvatiaDbHelper_Factory implements Factory<VelvatiaDbHelper> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public VelvatiaDbHelper_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public VelvatiaDbHelper get() {
    // Calls the provider on every get, so successive helpers share one database only if that
    // provider returns the same instance.
    return provideInstance(appDatabaseProvider);
  }

  public static VelvatiaDbHelper_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new VelvatiaDbHelper_Factory(appDatabaseProvider);
  }

  /**
   * Builds a helper from an AppDatabase the caller already holds, with no provider involved.
   */
  public static VelvatiaDbHelper newVelvatiaDbHelper(AppDatabase appDatabase) {
    return new VelvatiaDbHelper(appDatabase);
  }

  public static VelvatiaDbHelper provideInstance(Provider<AppDatabase> appDatabaseProvider) {
    return new VelvatiaDbHelper(appDatabaseProvider.get());
  }
}
