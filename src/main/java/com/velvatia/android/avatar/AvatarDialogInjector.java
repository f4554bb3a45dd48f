/*
 * Sets AvatarDialog's package-private view model factory field so that onCreateView can build its
 * view model.
 */
package com.velvatia.android.avatar;

import com.velvatia.android.VelvatiaViewModelFactory;

public final class AvatarDialogInjector {

  public static void injectViewModelFactory(AvatarDialog fragment,
      VelvatiaViewModelFactory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
