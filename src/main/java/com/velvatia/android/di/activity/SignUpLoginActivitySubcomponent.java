/*
 * Lets dagger.android inject SignUpLoginActivity; the empty Builder reuses AndroidInjector.Builder
 * so the activity instance is bound before building.
 */
package com.velvatia.android.di.activity;

import com.velvatia.android.ui.signup_login.SignUpLoginActivity;

import dagger.android.AndroidInjector;

public interface SignUpLoginActivitySubcomponent extends AndroidInjector<SignUpLoginActivity> {

    abstract class Builder extends AndroidInjector.Builder<SignUpLoginActivity> {
    }

}
