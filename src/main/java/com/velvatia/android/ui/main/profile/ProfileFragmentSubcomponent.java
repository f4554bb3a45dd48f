/*
 * A Dagger injector for ProfileFragment; the nested Builder creates one for each fragment
 * instance.
 */
package com.velvatia.android.ui.main.profile;

import dagger.android.AndroidInjector;

public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {

    abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {
    }
}
