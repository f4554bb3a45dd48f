/*
 * Dagger factory that yields the search screen's channel adapter. get() takes a Context from its
 * provider on each call and hands it to SearchModule, while the static method lets generated code
 * build the adapter without a factory instance.
 */
package com.velvatia.android.ui.search;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvatia.android.ui.main.following.followed.FollowedChannelAdapter;

import javax.inject.Provider;

public final class ChannelsAdapterFactory implements Factory<FollowedChannelAdapter> {
  private final SearchModule module;

  private final Provider<Context> contextProvider;

  public ChannelsAdapterFactory(SearchModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FollowedChannelAdapter get() {
    return provideChannelsAdapter(module, contextProvider.get());
  }

  public static FollowedChannelAdapter provideChannelsAdapter(SearchModule instance,
      Context context) {
    FollowedChannelAdapter adapter = instance.provideChannelsAdapter(context);
    // A null from the module becomes a NullPointerException with this message instead of being
    // injected.
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
