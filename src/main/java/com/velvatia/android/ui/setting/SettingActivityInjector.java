/*
 * Each setter assigns one @Inject field directly: the factory that createViewModel passes to
 * ViewModelProviders, and the injector that supportFragmentInjector returns to the activity's
 * fragments.
 */
package com.velvatia.android.ui.setting;

import androidx.fragment.app.Fragment;

import com.velvatia.android.VelvatiaViewModelFactory;

import dagger.android.DispatchingAndroidInjector;

/**
 * Writes SettingActivity's package-private fields. Both must be set before onCreate.
 */
public final class SettingActivityInjector {
	public static void injectViewModelFactory(SettingActivity activity, VelvatiaViewModelFactory viewModelFactory) {
		activity.viewModelFactory = viewModelFactory;
	}

	public static void injectFragmentInjector(SettingActivity activity, DispatchingAndroidInjector<Fragment> fragmentInjector) {
		activity.fragmentInjector = fragmentInjector;
	}
}
