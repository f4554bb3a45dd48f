/*
 * Static setters that assign LiveScoreActivity's three @Inject fields. They write the
 * package-visible fields directly, so those fields cannot be made private while these setters
 * exist.
 */
package com.velvatia.android.ui.live_score;

import androidx.fragment.app.Fragment;

import com.velvatia.android.VelvatiaViewModelFactory;

import dagger.android.DispatchingAndroidInjector;

public final class LiveScoreActivityMembersInjector {
  public static void injectViewModelFactory(LiveScoreActivity instance,
      VelvatiaViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentInjector(LiveScoreActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectPagerAdapter(LiveScoreActivity instance,
      LiveScorePagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }
}
