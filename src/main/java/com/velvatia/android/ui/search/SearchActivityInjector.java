/*
 * Static setters that fill the activity's injected fields. Both must run before onCreate:
 * viewModelFactory is used there to get the view model, and supportFragmentInjector returns
 * fragmentInjector.
 */
package com.velvatia.android.ui.search;

import androidx.fragment.app.Fragment;

import com.velvatia.android.VelvatiaViewModelFactory;

import dagger.android.DispatchingAndroidInjector;

public final class SearchActivityInjector {
  public static void injectViewModelFactory(SearchActivity instance,
      VelvatiaViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentInjector(SearchActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
