/*
 * Dagger factory that builds BookmarkRepository objects from three providers. get delegates to
 * provideInstance, which reads each provider once and calls the constructor. create wraps the
 * providers in a factory, and newBookmarkRepository builds a repository directly from values that
 * are already resolved.
 */
package com.velvatia.android.data.repository;

import dagger.internal.Factory;

import com.velvatia.android.data.local.db.DbHelper;
import com.velvatia.android.data.local.prefs.PreferencesHelper;
import com.velvatia.android.data.remote.ApiHelper;

import javax.inject.Provider;

public final class BookmarkRepository_Factory implements Factory<BookmarkRepository> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public BookmarkRepository_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public BookmarkRepository get() {
    // No instance is stored in this class, so each call constructs a new BookmarkRepository.
    return provideInstance(preferencesHelperProvider, dbHelperProvider, apiHelperProvider);
  }

  public static BookmarkRepository_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    // Static entry point that only stores the three providers; no provider is read until get is
    // called.
    return new BookmarkRepository_Factory(preferencesHelperProvider, dbHelperProvider, apiHelperProvider);
  }

  public static BookmarkRepository newBookmarkRepository(PreferencesHelper preferencesHelper,
      DbHelper dbHelper, ApiHelper apiHelper) {
    // Bypasses the providers entirely, for callers that already hold the three dependencies.
    return new BookmarkRepository(preferencesHelper, dbHelper, apiHelper);
  }

  public static BookmarkRepository provideInstance(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    // Providers are read in the constructor's parameter order, which is preferences, then
    // database, then network.
    return new BookmarkRepository(preferencesHelperProvider.get(), dbHelperProvider.get(), apiHelperProvider.get());
  }
}
