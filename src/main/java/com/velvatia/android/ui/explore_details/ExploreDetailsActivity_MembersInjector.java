/*
 * Static setters that place each injected dependency into the activity's package-private fields,
 * one method for each @Inject field, so those fields cannot be made private. The two
 * LinearLayoutManager fields get separate setters and so can receive distinct instances.
 */
package com.velvatia.android.ui.explore_details;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;
import com.velvatia.android.ui.explore_details.tags.TagAdapter;
import com.google.gson.Gson;

import dagger.android.DispatchingAndroidInjector;

public final class ExploreDetailsActivity_MembersInjector {
  public static void injectViewModelFactory(ExploreDetailsActivity instance,
      VelvatiaViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentInjector(ExploreDetailsActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectGson(ExploreDetailsActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAdapter(ExploreDetailsActivity instance, FeedAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(ExploreDetailsActivity instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectTagAdapter(ExploreDetailsActivity instance, TagAdapter tagAdapter) {
    instance.tagAdapter = tagAdapter;
  }

  /**
   * Receives its own manager, separate from the one given to injectLayoutManager.
   */
  public static void injectTagLayoutManager(ExploreDetailsActivity instance,
      LinearLayoutManager tagLayoutManager) {
    instance.tagLayoutManager = tagLayoutManager;
  }
}
