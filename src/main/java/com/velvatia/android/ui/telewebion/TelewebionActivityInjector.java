package com.velvatia.android.ui.telewebion;

import com.velvatia.android.ViewModelProviderFactory;

public final class TelewebionActivityInjector {
  public static void injectViewModelFactory(TelewebionActivity instance,
      ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
