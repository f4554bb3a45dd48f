/*
 * Static helpers that write Dagger-supplied objects directly into RelatedNewsActivity's fields,
 * one field per method, so those fields cannot be private. Each method simply overwrites its field
 * on the given instance, with no check of the value passed.
 */
package com.velvatia.android.ui.post_details_new;

import androidx.fragment.app.Fragment;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.ui.post_details.related.RelatedPostAdapter;
import com.google.gson.Gson;

import dagger.android.DispatchingAndroidInjector;

public final class RelatedNewsActivity_MembersInjector {

  public static void injectFragmentInjector(RelatedNewsActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(RelatedNewsActivity instance,
      VelvatiaViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGson(RelatedNewsActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAdapter(RelatedNewsActivity instance, RelatedPostAdapter adapter) {
    instance.adapter = adapter;
  }
}
