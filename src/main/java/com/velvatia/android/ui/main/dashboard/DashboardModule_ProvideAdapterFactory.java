/*
 * Dagger factory for the dashboard FeedAdapter. get() pulls a context, a package installer and the
 * fragment from their providers on every call and passes them to DashboardModule.provideAdapter,
 * so each get() builds a new adapter. A null result becomes a NullPointerException instead of
 * being injected. The static provideAdapter does the same with values passed in directly, using
 * Preconditions.checkNotNull for the null check.
 */
package com.velvatia.android.ui.main.dashboard;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velvatia.android.data.enums.PackageInstaller;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;

public final class DashboardModule_ProvideAdapterFactory implements Factory<FeedAdapter> {
  private final DashboardModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PackageInstaller> packageInstallerProvider;

  private final Provider<DashboardFragment> dashboardFragmentProvider;

  public DashboardModule_ProvideAdapterFactory(DashboardModule module,
      Provider<Context> contextProvider,
      Provider<PackageInstaller> packageInstallerProvider,
      Provider<DashboardFragment> dashboardFragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.packageInstallerProvider = packageInstallerProvider;
    this.dashboardFragmentProvider = dashboardFragmentProvider;
  }

  @Override
  public FeedAdapter get() {
    FeedAdapter value = module.provideAdapter(contextProvider.get(), packageInstallerProvider.get(), dashboardFragmentProvider.get());
    // The module method must not yield null; failing here stops a null adapter from reaching the
    // fragment.
    if (value == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return value;
  }

  public static FeedAdapter provideAdapter(DashboardModule instance, Context context,
      PackageInstaller packageInstaller, DashboardFragment dashboardFragment) {
    return Preconditions.checkNotNull(instance.provideAdapter(context, packageInstaller, dashboardFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
