/*
 * Static setters that fill HelpActivity's package-private dependencies: the ViewModel factory, the
 * fragment injector returned by supportFragmentInjector, and the pager adapter. They write the
 * fields directly, so they must run before onCreate reads pagerAdapter and viewModelFactory.
 */
package com.velvatia.android.ui.help;

import androidx.fragment.app.Fragment;

import com.velvatia.android.VelvatiaViewModelFactory;

import dagger.android.DispatchingAndroidInjector;

public final class HelpActivityInjector {
	public static void injectViewModelFactory(HelpActivity activity, VelvatiaViewModelFactory viewModelFactory) {
		activity.viewModelFactory = viewModelFactory;
	}

	public static void injectFragmentInjector(HelpActivity activity, DispatchingAndroidInjector<Fragment> fragmentInjector) {
		activity.fragmentInjector = fragmentInjector;
	}

	public static void injectPagerAdapter(HelpActivity activity, HelpPagerAdapter pagerAdapter) {
		activity.pagerAdapter = pagerAdapter;
	}
}
