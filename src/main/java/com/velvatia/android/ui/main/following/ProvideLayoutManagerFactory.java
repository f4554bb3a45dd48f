/*
 * Dagger factory for the list layout manager. It passes the fragment from the injected provider to
 * FollowingModule.provideLayoutManager, so each get() yields a new vertical manager. If the module
 * returns null, checkNotNull throws a NullPointerException carrying the message shown.
 */
package com.velvatia.android.ui.main.following;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final FollowingModule module;

  private final Provider<FollowingFragment> fragmentProvider;

  public ProvideLayoutManagerFactory(FollowingModule module, Provider<FollowingFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module, fragmentProvider.get());
  }

  public static LinearLayoutManager provideLayoutManager(FollowingModule instance,
      FollowingFragment fragment) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
