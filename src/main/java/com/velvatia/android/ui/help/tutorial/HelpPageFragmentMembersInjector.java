/*
 * Stores the view model factory in HelpPageFragment's package-private field, which createViewModel
 * needs before onCreate.
 */
package com.velvatia.android.ui.help.tutorial;

import com.velvatia.android.VelvatiaViewModelFactory;

public final class HelpPageFragmentMembersInjector {
  public static void injectViewModelFactory(HelpPageFragment instance,
      VelvatiaViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
