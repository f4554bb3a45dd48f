/*
 * Dagger injector type for FollowingFragment; its abstract Builder creates that injector.
 */
package com.velvatia.android.ui.main.following;

import dagger.android.AndroidInjector;

public interface FollowingFragmentSubcomponent extends AndroidInjector<FollowingFragment> {
  abstract class Builder extends AndroidInjector.Builder<FollowingFragment> { }
}
