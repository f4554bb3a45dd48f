/*
 * Injector contract for SplashActivity; the empty Builder inherits AndroidInjector.Builder's
 * seeding of the activity instance.
 */
package com.velvatia.android.di.activity;

import com.velvatia.android.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {


    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
    }


}
