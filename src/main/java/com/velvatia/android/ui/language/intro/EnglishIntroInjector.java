/*
 * Assigns viewModelFactory into EnglishIntroFragment; createViewModel in onCreate passes it to
 * ViewModelProviders, so it must be set first.
 */
package com.velvatia.android.ui.language.intro;

import com.velvatia.android.VelvatiaViewModelFactory;

public final class EnglishIntroInjector  {
  public static void injectViewModelFactory(EnglishIntroFragment instance,
      VelvatiaViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
