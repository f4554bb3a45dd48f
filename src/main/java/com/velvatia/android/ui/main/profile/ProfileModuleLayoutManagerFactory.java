/*
 * Dagger Factory for the profile list's LinearLayoutManager. get() reads the fragment from its
 * provider on every call and builds a new manager through the module. checkNotNull fails with the
 * given message if the module returns null, and the static method lets callers that already hold
 * the fragment skip the provider.
 */
package com.velvatia.android.ui.main.profile;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModuleLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ProfileModule module;

  private final Provider<ProfileFragment> fragmentProvider;

  public ProfileModuleLayoutManagerFactory(
      ProfileModule module, Provider<ProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return proxyProvideLayoutManager(module, fragmentProvider.get());
  }

  public static LinearLayoutManager proxyProvideLayoutManager(
      ProfileModule instance, ProfileFragment fragment) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
