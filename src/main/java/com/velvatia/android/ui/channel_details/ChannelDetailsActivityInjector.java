/*
 * Each static method stores one dependency into the matching package-visible field of a
 * ChannelDetailsActivity, with no check, so a null argument is stored as is. The activity reads
 * adapter, layoutManager, viewModelFactory and gson from onCreate onward, so those setters have to
 * run before it. androidInjector has to be set before any fragment asks for an injector.
 */
package com.velvatia.android.ui.channel_details;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;
import com.google.gson.Gson;

import dagger.android.DispatchingAndroidInjector;

public final class ChannelDetailsActivityInjector {

  public static void injectAdapter(ChannelDetailsActivity channelDetailsActivity,
      FeedAdapter adapter) {
    channelDetailsActivity.adapter = adapter;
  }

  public static void injectViewModelFactory(ChannelDetailsActivity channelDetailsActivity,
      VelvatiaViewModelFactory viewModelFactory) {
    channelDetailsActivity.viewModelFactory = viewModelFactory;
  }

  public static void injectAndroidInjector(ChannelDetailsActivity channelDetailsActivity,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    channelDetailsActivity.androidInjector = androidInjector;
  }

  public static void injectGson(ChannelDetailsActivity channelDetailsActivity, Gson gson) {
    channelDetailsActivity.gson = gson;
  }

  public static void injectLayoutManager(ChannelDetailsActivity channelDetailsActivity,
      LinearLayoutManager layoutManager) {
    channelDetailsActivity.layoutManager = layoutManager;
  }
}
