/*
 * Dagger factory for SplashRepository that holds providers for the database, API and preferences
 * helpers. get passes them to provideInstance, which resolves each one and builds a new repository
 * per call. create only stores the providers, and newSplashRepository builds from helpers the
 * caller already has.
 */
package com.velvatia.android.data.repository;

import dagger.internal.Factory;

import com.velvatia.android.data.local.db.DbHelper;
import com.velvatia.android.data.local.prefs.PreferencesHelper;
import com.velvatia.android.data.remote.ApiHelper;

import javax.inject.Provider;

public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SplashRepository_Factory(Provider<DbHelper> dbHelperProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public SplashRepository get() {
    return provideInstance(dbHelperProvider, apiHelperProvider, preferencesHelperProvider);
  }

  /**
   * Stores the providers without calling get, so nothing is resolved until the factory's get runs.
   */
  public static SplashRepository_Factory create(Provider<DbHelper> dbHelperProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SplashRepository_Factory(dbHelperProvider, apiHelperProvider, preferencesHelperProvider);
  }

  public static SplashRepository newSplashRepository(DbHelper dbHelper, ApiHelper apiHelper,
      PreferencesHelper preferencesHelper) {
    return new SplashRepository(dbHelper, apiHelper, preferencesHelper);
  }

  public static SplashRepository provideInstance(Provider<DbHelper> dbHelperProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    // Arguments follow the constructor order database, API, preferences, and every call makes a
    // new SplashRepository.
    return new SplashRepository(dbHelperProvider.get(), apiHelperProvider.get(), preferencesHelperProvider.get());
  }
}
