/*
 * Injector contract for RelatedNewsActivity; the empty Builder inherits AndroidInjector.Builder so
 * the activity instance is bound before building.
 */
package com.velvatia.android.di.activity;

import com.velvatia.android.ui.post_details_new.RelatedNewsActivity;

import dagger.android.AndroidInjector;

public interface RelatedNewsActivitySubcomponent extends AndroidInjector<RelatedNewsActivity> {
    abstract class Builder extends AndroidInjector.Builder<RelatedNewsActivity> {
    }

}
