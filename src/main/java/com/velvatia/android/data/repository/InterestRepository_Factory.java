/*
 * Dagger factory that builds InterestRepository objects. get delegates to provideInstance, which
 * reads each provider once and calls the constructor. create only stores the providers, and
 * newInterestRepository builds a repository from resolved values.
 */
package com.velvatia.android.data.repository;

import dagger.internal.Factory;

import com.velvatia.android.data.local.db.DbHelper;
import com.velvatia.android.data.local.prefs.PreferencesHelper;
import com.velvatia.android.data.remote.ApiHelper;

import javax.inject.Provider;

public final class InterestRepository_Factory implements Factory<InterestRepository> {
  /**
   * Fields and parameters are in the order database, network, preferences, mirroring the
   * InterestRepository constructor; swapping them would not compile, since the types differ.
   */
  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public InterestRepository_Factory(
      Provider<DbHelper> dbHelperProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public InterestRepository get() {
    // Nothing is cached, so each get call constructs a new InterestRepository.
    return provideInstance(dbHelperProvider, apiHelperProvider, preferencesHelperProvider);
  }

  public static InterestRepository_Factory create(
      Provider<DbHelper> dbHelperProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Stores the three providers; none is read until get is called.
    return new InterestRepository_Factory(dbHelperProvider, apiHelperProvider, preferencesHelperProvider);
  }

  public static InterestRepository newInterestRepository(DbHelper dbHelper, ApiHelper apiHelper,
      PreferencesHelper preferencesHelper) {
    // Direct construction that skips the providers, with the arguments in the constructor's order.
    return new InterestRepository(dbHelper, apiHelper, preferencesHelper);
  }

  public static InterestRepository provideInstance(Provider<DbHelper> dbHelperProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    // Each provider's value is read once, in the constructor's order of database, network, then
    // preferences.
    return new InterestRepository(dbHelperProvider.get(), apiHelperProvider.get(), preferencesHelperProvider.get());
  }
}
