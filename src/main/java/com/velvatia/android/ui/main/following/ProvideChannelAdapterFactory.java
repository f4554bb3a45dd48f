/*
 * Dagger factory that builds the feed adapter by calling FollowingModule.provideChannelAdapter
 * with a context from the injected provider. Each get() asks the provider again and makes a new
 * adapter. If the module returns null, checkNotNull throws a NullPointerException carrying the
 * message shown.
 */
package com.velvatia.android.ui.main.following;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velvatia.android.ui.main.following.feed.ChannelFeedAdapter;

public final class ProvideChannelAdapterFactory implements Factory<ChannelFeedAdapter> {
  private final FollowingModule module;

  private final Provider<Context> contextProvider;

  public ProvideChannelAdapterFactory(FollowingModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChannelFeedAdapter get() {
    return provideChannelAdapter(module, contextProvider.get());
  }

  public static ChannelFeedAdapter provideChannelAdapter(FollowingModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideChannelAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
