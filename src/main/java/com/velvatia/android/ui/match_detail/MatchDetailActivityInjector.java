/*
 * Static setters that place the view-model factory, fragment injector and pager adapter into a
 * MatchDetailActivity's package-private fields. They must run before the activity's onCreate,
 * which reads the factory and the adapter.
 */
package com.velvatia.android.ui.match_detail;

import androidx.fragment.app.Fragment;

import com.velvatia.android.VelvatiaViewModelFactory;

import dagger.android.DispatchingAndroidInjector;

public final class MatchDetailActivityInjector {
    public static void setViewModelFactory(MatchDetailActivity matchDetailActivity,
            VelvatiaViewModelFactory viewModelFactory) {
        matchDetailActivity.viewModelFactory = viewModelFactory;
    }

    public static void setFragmentInjector(MatchDetailActivity matchDetailActivity,
            DispatchingAndroidInjector<Fragment> fragmentInjector) {
        matchDetailActivity.fragmentInjector = fragmentInjector;
    }

    public static void setPagerAdapter(MatchDetailActivity matchDetailActivity,
            MatchDetailPagerAdapter pagerAdapter) {
        matchDetailActivity.pagerAdapter = pagerAdapter;
    }
}
