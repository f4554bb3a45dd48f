/*
 * Injector contract for FullImageActivity; the empty Builder reuses AndroidInjector.Builder so the
 * activity instance is bound before building.
 */
package com.velvatia.android.di.activity;

import com.velvatia.android.ui.full_image_view.FullImageActivity;

import dagger.android.AndroidInjector;

public interface FullImageActivitySubcomponent extends AndroidInjector<FullImageActivity> {
    abstract class Builder extends AndroidInjector.Builder<FullImageActivity> {
    }

}
