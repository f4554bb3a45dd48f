/*
 * Sets the two injected fields of SignUpLoginActivity directly. createViewModel reads
 * viewModelFactory, so it must be set before that method's first call.
 */
package com.velvatia.android.ui.signup_login;

import androidx.fragment.app.Fragment;

import com.velvatia.android.VelvatiaViewModelFactory;

import dagger.android.DispatchingAndroidInjector;

public final class SignUpLoginActivityInjector {

    public static void injectViewModelFactory(SignUpLoginActivity signUpLoginActivity, VelvatiaViewModelFactory factory) {
        signUpLoginActivity.viewModelFactory = factory;
    }

    public static void injectFragmentInjector(SignUpLoginActivity signUpLoginActivity, DispatchingAndroidInjector<Fragment> item) {
        signUpLoginActivity.fragmentInjector = item;
    }
}
