/*
 * Dagger factory that builds NotificationRepository objects from a database provider and a network
 * provider. get delegates to provideInstance, which reads each provider once. It can call the
 * package-private constructor because it lives in the same package.
 */
package com.velvatia.android.data.repository;

import dagger.internal.Factory;

import com.velvatia.android.data.local.db.DbHelper;
import com.velvatia.android.data.remote.ApiHelper;

import javax.inject.Provider;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public NotificationRepository_Factory(
      Provider<DbHelper> dbHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public NotificationRepository get() {
    // Nothing is cached, so each get call constructs a new NotificationRepository.
    return provideInstance(dbHelperProvider, apiHelperProvider);
  }

  public static NotificationRepository_Factory create(
      Provider<DbHelper> dbHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    // Stores the two providers without reading them.
    return new NotificationRepository_Factory(dbHelperProvider, apiHelperProvider);
  }

  public static NotificationRepository newNotificationRepository(DbHelper dbHelper,
      ApiHelper apiHelper) {
    // Constructs directly from resolved dependencies, in the order database, then network.
    return new NotificationRepository(dbHelper, apiHelper);
  }

  public static NotificationRepository provideInstance(Provider<DbHelper> dbHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new NotificationRepository(dbHelperProvider.get(), apiHelperProvider.get());
  }
}
