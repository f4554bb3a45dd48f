/*
 * Static setters that put Dagger-provided objects straight into FollowingFragment's fields. Those
 * fields are package-private so these methods in the same package can assign them. Each method
 * overwrites one field without any null check. They must run before onViewCreated, because
 * setupChannelLists calls methods on the adapters and createViewModel passes viewModelFactory to
 * ViewModelProviders.
 */
package com.velvatia.android.ui.main.following;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.ui.main.following.feed.ChannelFeedAdapter;
import com.velvatia.android.ui.main.following.followed.FollowedChannelAdapter;
import com.google.gson.Gson;

public final class FollowingFragmentMembersInjector {
  public static void injectViewModelFactory(FollowingFragment instance,
      VelvatiaViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGson(FollowingFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectChannelAdapter(FollowingFragment instance,
      ChannelFeedAdapter channelAdapter) {
    instance.channelAdapter = channelAdapter;
  }

  public static void injectChannelLayoutManager(FollowingFragment instance,
      LinearLayoutManager channelLayoutManager) {
    instance.channelLayoutManager = channelLayoutManager;
  }

  public static void injectSuggestedAdapter(FollowingFragment instance,
      FollowedChannelAdapter suggestedAdapter) {
    instance.suggestedAdapter = suggestedAdapter;
  }

  public static void injectSuggestedLayoutManager(FollowingFragment instance,
      LinearLayoutManager suggestedLayoutManager) {
    instance.suggestedLayoutManager = suggestedLayoutManager;
  }
}
