/*
 * Static setters for ExploreFragment's package-private dependency fields, each writing one
 * supplied object into the given instance. Until these run, the adapter, layout manager, Gson and
 * view-model factory fields are null, and setupRecyclerView and createViewModel use them.
 */
package com.velvatia.android.ui.main.explore;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.google.gson.Gson;

public final class ExploreFragmentInjector {
  public static void injectAdapter(ExploreFragment instance, ExploreTagAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewModelFactory(ExploreFragment instance,
      VelvatiaViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGson(ExploreFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectLayoutManager(ExploreFragment instance,
      StaggeredGridLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
