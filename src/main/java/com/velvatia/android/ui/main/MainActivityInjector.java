/*
 * Setters that MainActivity's injector uses to fill the activity's dependency fields, one static
 * method per field, each writing the supplied object straight into the given instance. The fields
 * are assigned from outside the class, so they cannot be private, and they stay null until these
 * calls are made.
 */
package com.velvatia.android.ui.main;

import androidx.fragment.app.Fragment;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.data.enums.PackageInstaller;

import dagger.android.DispatchingAndroidInjector;

public final class MainActivityInjector {
  public static void injectViewModelFactory(MainActivity instance,
      VelvatiaViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectPagerAdapter(MainActivity instance, MainPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }

  public static void injectInstaller(MainActivity instance, PackageInstaller installer) {
    instance.installer = installer;
  }
}
