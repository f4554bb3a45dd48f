/*
 * Lets dagger.android inject InterestActivity; the empty Builder inherits
 * AndroidInjector.Builder's seeding of the activity instance.
 */
package com.velvatia.android.di.activity;

import com.velvatia.android.ui.interest.InterestActivity;

import dagger.android.AndroidInjector;

public interface InterestActivitySubcomponent extends AndroidInjector<InterestActivity> {

    abstract class Builder extends AndroidInjector.Builder<InterestActivity> {
    }

}
