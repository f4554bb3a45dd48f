/*
 * Dagger factory that builds the suggested-channel adapter by calling
 * FollowingModule.provideSuggestedAdapter with a context from the injected provider. Each get()
 * asks the provider again and makes a new adapter. If the module returns null, checkNotNull throws
 * a NullPointerException carrying the message shown.
 */
package com.velvatia.android.ui.main.following;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velvatia.android.ui.main.following.followed.FollowedChannelAdapter;

public final class ProvideSuggestedAdapterFactory implements Factory<FollowedChannelAdapter> {
  private final FollowingModule module;

  private final Provider<Context> contextProvider;

  public ProvideSuggestedAdapterFactory(FollowingModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FollowedChannelAdapter get() {
    return provideSuggestedAdapter(module, contextProvider.get());
  }

  public static FollowedChannelAdapter provideSuggestedAdapter(FollowingModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideSuggestedAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
