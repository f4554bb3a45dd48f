/*
 * A Dagger Factory that builds a FeedAdapter on every get. It takes the current installer and
 * activity from their providers and passes them to ChannelDetailsModule.provideAdapter. The static
 * provideAdapter does the same with explicit arguments, and throws a NullPointerException with the
 * shown message if the module returns null. The module creates a new adapter per call, so each get
 * yields a fresh one.
 */
package com.velvatia.android.ui.channel_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvatia.android.data.enums.PackageInstaller;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;

import javax.inject.Provider;

public final class ChannelDetailsModule_ProvideAdapterFactory implements Factory<FeedAdapter> {
  private final ChannelDetailsModule module;

  private final Provider<PackageInstaller> packageInstallerProvider;

  private final Provider<ChannelDetailsActivity> activityProvider;

  public ChannelDetailsModule_ProvideAdapterFactory(ChannelDetailsModule module,
      Provider<PackageInstaller> packageInstallerProvider,
      Provider<ChannelDetailsActivity> activityProvider) {
    this.module = module;
    this.packageInstallerProvider = packageInstallerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public FeedAdapter get() {
    return provideAdapter(module, packageInstallerProvider.get(), activityProvider.get());
  }

  public static FeedAdapter provideAdapter(ChannelDetailsModule instance,
      PackageInstaller packageInstaller, ChannelDetailsActivity activity) {
    return Preconditions.checkNotNull(instance.provideAdapter(packageInstaller, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
