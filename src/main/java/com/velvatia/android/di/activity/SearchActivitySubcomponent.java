/*
 * Lets dagger.android inject SearchActivity; its public abstract Builder only inherits
 * AndroidInjector.Builder's seeding of the activity.
 */
package com.velvatia.android.di.activity;

import com.velvatia.android.ui.search.SearchActivity;

import dagger.android.AndroidInjector;

public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
    abstract public class Builder extends AndroidInjector.Builder<SearchActivity> {
    }

}
