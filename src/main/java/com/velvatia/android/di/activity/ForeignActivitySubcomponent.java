/*
 * Injector contract for ForeignActivity; the empty Builder inherits AndroidInjector.Builder's
 * seeding of the activity instance.
 */
package com.velvatia.android.di.activity;

import com.velvatia.android.ui.language.ForeignActivity;

import dagger.android.AndroidInjector;

public interface ForeignActivitySubcomponent extends AndroidInjector<ForeignActivity> {
    abstract class Builder extends AndroidInjector.Builder<ForeignActivity> {
    }

}
