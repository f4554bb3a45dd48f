/*
 * Lets dagger.android inject PostDetailsActivity; the empty Builder reuses AndroidInjector.Builder
 * so the activity instance is bound before building.
 */
package com.velvatia.android.di.activity;

import com.velvatia.android.ui.post_details_new.PostDetailsActivity;

import dagger.android.AndroidInjector;

public interface PostDetailsActivitySubcomponent extends AndroidInjector<PostDetailsActivity> {

    abstract class Builder extends AndroidInjector.Builder<PostDetailsActivity> {
    }

}
