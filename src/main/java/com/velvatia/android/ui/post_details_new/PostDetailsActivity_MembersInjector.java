/*
 * Static setters that assign PostDetailsActivity's fragment injector, view model factory and Gson
 * fields from the objects they are given. None checks for null, so each must run before the
 * activity first uses the field it sets.
 */
package com.velvatia.android.ui.post_details_new;

import androidx.fragment.app.Fragment;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.google.gson.Gson;

import dagger.android.DispatchingAndroidInjector;

public final class PostDetailsActivity_MembersInjector {
  public static void injectFragmentInjector(PostDetailsActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(PostDetailsActivity instance,
      VelvatiaViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGson(PostDetailsActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
