/*
 * Dagger factory that builds MemberInfoRepository objects from providers for preferences, database
 * and network. get delegates to provideInstance, which reads each provider once and invokes the
 * constructor. create only stores the providers, and newMemberInfoRepository constructs a
 * repository from values that are already resolved.
 */
package com.velvatia.android.data.repository;

import dagger.internal.Factory;

import com.velvatia.android.data.local.db.DbHelper;
import com.velvatia.android.data.local.prefs.PreferencesHelper;
import com.velvatia.android.data.remote.ApiHelper;

import javax.inject.Provider;

public final class MemberInfoRepository_Factory implements Factory<MemberInfoRepository> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public MemberInfoRepository_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public MemberInfoRepository get() {
    // No instance is stored in this class, so each get call yields a new MemberInfoRepository.
    return provideInstance(preferencesHelperProvider, dbHelperProvider, apiHelperProvider);
  }

  public static MemberInfoRepository_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    // Holds the providers as given, and none is read at this point.
    return new MemberInfoRepository_Factory(preferencesHelperProvider, dbHelperProvider, apiHelperProvider);
  }

  public static MemberInfoRepository newMemberInfoRepository(PreferencesHelper preferencesHelper,
      DbHelper dbHelper, ApiHelper apiHelper) {
    // Builds directly from the three dependencies without consulting any provider.
    return new MemberInfoRepository(preferencesHelper, dbHelper, apiHelper);
  }

  public static MemberInfoRepository provideInstance(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    // Provider values are passed in the constructor's order of preferences, database, then
    // network.
    return new MemberInfoRepository(preferencesHelperProvider.get(), dbHelperProvider.get(), apiHelperProvider.get());
  }
}
