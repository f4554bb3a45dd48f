/*
 * Static helpers that write each Dagger-provided dependency straight into DashboardFragment's
 * package-private fields. Each one is a plain assignment with no null check, and until they run,
 * the fragment's viewModelFactory, injector, gson, layoutManager and adapter stay null.
 */
package com.velvatia.android.ui.main.dashboard;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;
import com.google.gson.Gson;

import dagger.android.DispatchingAndroidInjector;

public final class DashboardFragment_MembersInjector {
  public static void injectViewModelFactory(DashboardFragment instance,
      VelvatiaViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * This injector is the one the fragment returns from supportFragmentInjector for its child
   * fragments.
   */
  public static void injectInjector(DashboardFragment instance,
      DispatchingAndroidInjector<Fragment> injector) {
    instance.injector = injector;
  }

  public static void injectGson(DashboardFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectLayoutManager(DashboardFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(DashboardFragment instance, FeedAdapter adapter) {
    instance.adapter = adapter;
  }
}
