package com.velvatia.android.ui.main.following;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvatia.android.ui.main.following.feed.ChannelFeedAdapter;

public final class ProvideChannelAdapterFactory implements Factory<ChannelFeedAdapter> {
  public static ChannelFeedAdapter provideChannelAdapter(FollowingModule instance, Context context) {
    // A null adapter from the module fails fast here instead of reaching the fragment.
    return Preconditions.checkNotNull(instance.provideChannelAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
