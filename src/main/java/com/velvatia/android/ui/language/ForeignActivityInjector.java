/*
 * Provides static setters that fill ForeignActivity's package-private fields from the injection
 * graph. injectViewModelFactory has to run before onCreate, because createViewModel passes
 * viewModelFactory to ViewModelProviders. setFragmentInjector supplies what
 * supportFragmentInjector returns.
 */
package com.velvatia.android.ui.language;

import androidx.fragment.app.Fragment;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.data.enums.PackageInstaller;

import dagger.android.DispatchingAndroidInjector;

public final class ForeignActivityInjector  {
    public static void injectViewModelFactory(ForeignActivity instance, VelvatiaViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void setFragmentInjector(ForeignActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void setInstaller(ForeignActivity instance, PackageInstaller installer) {
        instance.installer = installer;
    }
}
