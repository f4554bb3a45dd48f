/*
 * Lets dagger.android inject MainActivity; the empty Builder inherits AndroidInjector.Builder's
 * seeding of the activity instance.
 */
package com.velvatia.android.di.activity;

import com.velvatia.android.ui.main.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }

}
