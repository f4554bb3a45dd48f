/*
 * Lets dagger.android inject GeneralActivity; the empty Builder inherits AndroidInjector.Builder's
 * seeding of the activity instance.
 */
package com.velvatia.android.di.activity;

import com.velvatia.android.ui.general.GeneralActivity;

import dagger.android.AndroidInjector;

public interface GeneralActivitySubcomponent extends AndroidInjector<GeneralActivity> {

    abstract class Builder extends AndroidInjector.Builder<GeneralActivity> {
    }

}
