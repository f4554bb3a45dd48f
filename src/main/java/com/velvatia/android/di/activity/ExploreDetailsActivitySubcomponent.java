/*
 * Lets dagger.android inject ExploreDetailsActivity; the empty nested Builder reuses
 * AndroidInjector.Builder to bind the activity instance.
 */
package com.velvatia.android.di.activity;

import com.velvatia.android.ui.explore_details.ExploreDetailsActivity;

import dagger.android.AndroidInjector;

public interface ExploreDetailsActivitySubcomponent extends AndroidInjector<ExploreDetailsActivity> {
    abstract class Builder extends AndroidInjector.Builder<ExploreDetailsActivity> {
    }
}
