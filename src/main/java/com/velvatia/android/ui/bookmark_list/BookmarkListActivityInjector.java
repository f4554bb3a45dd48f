/*
 * Each static method stores one dependency into the matching package-visible field of a
 * BookmarkListActivity, with no check, so a null argument is stored as is. The activity reads
 * adapter, layoutManager, viewModelFactory and gson from onCreate onward, so those setters have to
 * run before it. androidInjector has to be set before any fragment asks for an injector.
 */
package com.velvatia.android.ui.bookmark_list;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;
import com.google.gson.Gson;

import dagger.android.DispatchingAndroidInjector;

public final class BookmarkListActivityInjector {

  public static void injectAdapter(BookmarkListActivity bookmarkListActivity, FeedAdapter adapter) {
    bookmarkListActivity.adapter = adapter;
  }

  public static void injectViewModelFactory(BookmarkListActivity bookmarkListActivity,
      VelvatiaViewModelFactory viewModelFactory) {
    bookmarkListActivity.viewModelFactory = viewModelFactory;
  }

  public static void injectAndroidInjector(BookmarkListActivity bookmarkListActivity,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    bookmarkListActivity.androidInjector = androidInjector;
  }

  public static void injectGson(BookmarkListActivity bookmarkListActivity, Gson gson) {
    bookmarkListActivity.gson = gson;
  }

  public static void injectLayoutManager(BookmarkListActivity bookmarkListActivity,
      LinearLayoutManager layoutManager) {
    bookmarkListActivity.layoutManager = layoutManager;
  }
}
