/*
 * Static setter that gives TelewebionActivity its view model factory; it must run before onCreate
 * calls createViewModel.
 */
package com.velvatia.android.ui.telewebion;

import com.velvatia.android.VelvatiaViewModelFactory;

public final class TelewebionActivityInjector {
  public static void injectViewModelFactory(TelewebionActivity instance,
      VelvatiaViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
