/*
 * Dagger factory that builds a PostRepository from a DbHelper and an ApiHelper. get delegates to
 * provideInstance, which resolves both providers and calls the constructor, so each get returns a
 * new repository. create wraps two providers in a factory without resolving them, and
 * newPostRepository skips providers for callers that already hold the helpers.
 */
package com.velvatia.android.data.repository;

import dagger.internal.Factory;

import com.velvatia.android.data.local.db.DbHelper;
import com.velvatia.android.data.remote.ApiHelper;

import javax.inject.Provider;

public final class PostRepository_Factory implements Factory<PostRepository> {
  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public PostRepository_Factory(Provider<DbHelper> dbHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public PostRepository get() {
    return provideInstance(dbHelperProvider, apiHelperProvider);
  }

  public static PostRepository_Factory create(Provider<DbHelper> dbHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new PostRepository_Factory(dbHelperProvider, apiHelperProvider);
  }

  public static PostRepository newPostRepository(DbHelper dbHelper, ApiHelper apiHelper) {
    return new PostRepository(dbHelper, apiHelper);
  }

  public static PostRepository provideInstance(Provider<DbHelper> dbHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    // Providers are resolved on every call, so whether the helpers are shared depends on those
    // providers, not on this factory.
    return new PostRepository(dbHelperProvider.get(), apiHelperProvider.get());
  }
}
