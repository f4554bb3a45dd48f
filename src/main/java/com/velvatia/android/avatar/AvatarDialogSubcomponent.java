/*
 * Dagger Android injector for AvatarDialog; the empty abstract Builder lets Dagger generate its
 * creation.
 */
package com.velvatia.android.avatar;

import dagger.android.AndroidInjector;

public interface AvatarDialogSubcomponent extends AndroidInjector<AvatarDialog> {

  abstract class Builder extends AndroidInjector.Builder<AvatarDialog> {

  }
}
