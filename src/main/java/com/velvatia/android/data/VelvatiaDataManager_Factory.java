/*
 * Builds VelvatiaDataManager objects for dependency injection from five providers: context,
 * database helper, preferences helper, API helper and Gson. The static create keeps the providers
 * in a factory, get hands them to provideInstance, and newVelvatiaDataManager builds directly from
 * values already in hand.
 */
package com.velvatia.android.data;

import android.content.Context;

import com.google.gson.Gson;
import com.velvatia.android.data.local.db.DbHelper;
import com.velvatia.android.data.local.prefs.PreferencesHelper;
import com.velvatia.android.data.remote.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for VelvatiaDataManager. Every get() builds a new instance; nothing is cached.
 */
public final class VelvatiaDataManager_Factory implements Factory<VelvatiaDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Providers are only stored here; none is read until get() runs.
   */
  public VelvatiaDataManager_Factory(Provider<Context> contextProvider,
      Provider<DbHelper> dbHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VelvatiaDataManager get() {
    return provideInstance(contextProvider, dbHelperProvider, preferencesHelperProvider,
        apiHelperProvider, gsonProvider);
  }

  public static VelvatiaDataManager provideInstance(Provider<Context> contextProvider,
      Provider<DbHelper> dbHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<Gson> gsonProvider) {
    // Each provider's get() runs on every call, in constructor order, so whether the parts are
    // shared between managers depends on each provider's own scoping.
    return new VelvatiaDataManager(contextProvider.get(), dbHelperProvider.get(),
        preferencesHelperProvider.get(), apiHelperProvider.get(), gsonProvider.get());
  }

  public static VelvatiaDataManager_Factory create(Provider<Context> contextProvider,
      Provider<DbHelper> dbHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<Gson> gsonProvider) {
    return new VelvatiaDataManager_Factory(contextProvider, dbHelperProvider,
        preferencesHelperProvider, apiHelperProvider, gsonProvider);
  }

  /**
   * For callers that already hold the five dependencies; no provider is involved.
   */
  public static VelvatiaDataManager newVelvatiaDataManager(Context context, DbHelper dbHelper,
      PreferencesHelper preferencesHelper, ApiHelper apiHelper, Gson gson) {
    return new VelvatiaDataManager(context, dbHelper, preferencesHelper, apiHelper, gson);
  }
}
