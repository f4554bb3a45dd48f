/*
 * Dagger factory for the dashboard's LinearLayoutManager. get() fetches the fragment from its
 * provider and delegates to DashboardModule.provideLayoutManager, creating a new manager each
 * time, and a null result is rejected with a NullPointerException. The static variant performs the
 * same call and check for callers that already hold the module and fragment.
 */
package com.velvatia.android.ui.main.dashboard;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final DashboardModule module;

  private final Provider<DashboardFragment> dashboardFragmentProvider;

  public DashboardModule_ProvideLayoutManagerFactory(DashboardModule module,
      Provider<DashboardFragment> dashboardFragmentProvider) {
    this.module = module;
    this.dashboardFragmentProvider = dashboardFragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    LinearLayoutManager value = module.provideLayoutManager(dashboardFragmentProvider.get());
    if (value == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return value;
  }

  public static LinearLayoutManager provideLayoutManager(DashboardModule instance,
      DashboardFragment dashboardFragment) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(dashboardFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
