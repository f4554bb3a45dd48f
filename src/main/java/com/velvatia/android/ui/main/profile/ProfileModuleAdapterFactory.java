/*
 * Dagger Factory for the profile FeedAdapter. get() reads the context, package installer and
 * fragment from their providers on every call and hands them to proxyProvideAdapter. That method
 * calls the module and fails through checkNotNull with the given message if the module returns
 * null. Because the static method is public, callers that already have the values can use it
 * without providers.
 */
package com.velvatia.android.ui.main.profile;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvatia.android.data.enums.PackageInstaller;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;

import javax.inject.Provider;

public final class ProfileModuleAdapterFactory implements Factory<FeedAdapter> {
  private final ProfileModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PackageInstaller> packageInstallerProvider;

  private final Provider<ProfileFragment> fragmentProvider;

  public ProfileModuleAdapterFactory(
      ProfileModule module,
      Provider<Context> contextProvider,
      Provider<PackageInstaller> packageInstallerProvider,
      Provider<ProfileFragment> fragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.packageInstallerProvider = packageInstallerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FeedAdapter get() {
    return proxyProvideAdapter(
        module, contextProvider.get(), packageInstallerProvider.get(), fragmentProvider.get());
  }

  public static FeedAdapter proxyProvideAdapter(
      ProfileModule instance,
      Context context,
      PackageInstaller packageInstaller,
      ProfileFragment fragment) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(context, packageInstaller, fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
