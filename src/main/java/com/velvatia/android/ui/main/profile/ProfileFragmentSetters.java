/*
 * Static setters that put dependencies into ProfileFragment's package-private fields, one field
 * per method. They must run before onCreate and onViewCreated, which use these fields without
 * checking for null.
 */
package com.velvatia.android.ui.main.profile;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;
import com.velvatia.android.ui.main.profile.interests.InterestAdapter;
import com.google.gson.Gson;

public final class ProfileFragmentSetters {
  public static void setAdapter(ProfileFragment instance, FeedAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setLayoutManager(ProfileFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void setViewModelFactory(ProfileFragment instance,
      VelvatiaViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void setGson(ProfileFragment instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Despite the name, fills horizontalAdapter, the followed-interests list.
   */
  public static void setRecentAdapter(ProfileFragment instance, InterestAdapter horizontalAdapter) {
    instance.horizontalAdapter = horizontalAdapter;
  }

  /**
   * Fills horizontalLayoutManager; the fragment itself turns it horizontal and reversed.
   */
  public static void setReverseLayoutManager(ProfileFragment instance,
      LinearLayoutManager horizontalLayoutManager) {
    instance.horizontalLayoutManager = horizontalLayoutManager;
  }
}
