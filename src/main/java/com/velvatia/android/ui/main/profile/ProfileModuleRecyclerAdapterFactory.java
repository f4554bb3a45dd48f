/*
 * Dagger Factory for the profile InterestAdapter. get() reads a context from its provider on every
 * call and builds a new adapter through the module's provideRecyclerAdapter. checkNotNull fails
 * with the given message if the module returns null, and the static method accepts a context
 * directly.
 */
package com.velvatia.android.ui.main.profile;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvatia.android.ui.main.profile.interests.InterestAdapter;

import javax.inject.Provider;

public final class ProfileModuleRecyclerAdapterFactory implements Factory<InterestAdapter> {
  private final ProfileModule module;

  private final Provider<Context> contextProvider;

  public ProfileModuleRecyclerAdapterFactory(
      ProfileModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InterestAdapter get() {
    return proxyProvideRecyclerAdapter(module, contextProvider.get());
  }

  public static InterestAdapter proxyProvideRecyclerAdapter(
      ProfileModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideRecyclerAdapter(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
