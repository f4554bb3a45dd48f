package com.velvatia.android.ui.language.intro;

import com.velvatia.android.ViewModelFactory;

public final class EnglishIntroInjector  {
  public static void injectViewModelFactory(EnglishIntroFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
