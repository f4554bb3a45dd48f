/*
 * Static setters that hand dependencies to SplashActivity's package-private fields. They must run
 * before onCreate, since createViewModel needs viewModelFactory, and setupPackageInstaller and
 * loadAdSettings pass packageInstaller on.
 */
package com.velvatia.android.ui.splash;

import androidx.fragment.app.Fragment;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.data.enums.PackageInstaller;

import dagger.android.DispatchingAndroidInjector;

public final class SplashActivityInjector {
  public static void injectViewModelFactory(SplashActivity instance,
      VelvatiaViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAndroidInjector(SplashActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectPackageInstaller(SplashActivity instance,
      PackageInstaller packageInstaller) {
    instance.packageInstaller = packageInstaller;
  }
}
