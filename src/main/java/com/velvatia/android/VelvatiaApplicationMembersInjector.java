/*
 * Static setters that assign each injected dependency straight to a given VelvatiaApplication's
 * package-private fields, which they can reach because they share its package. Each call
 * overwrites any earlier value.
 */
package com.velvatia.android;

import android.app.Activity;
import android.app.Service;

import com.velvatia.android.data.enums.PackageInstaller;

import dagger.android.DispatchingAndroidInjector;

public final class VelvatiaApplicationMembersInjector {
  public static void injectActivityInjector(
      VelvatiaApplication instance, DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectServiceInjector(
      VelvatiaApplication instance, DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }

  public static void injectPackageInstaller(
      VelvatiaApplication instance, PackageInstaller packageInstaller) {
    instance.packageInstaller = packageInstaller;
  }
}
