/*
 * Lets dagger.android inject CommentsActivity; the empty Builder reuses AndroidInjector.Builder to
 * bind the activity instance.
 */
package com.velvatia.android.di.activity;

import com.velvatia.android.ui.post_details_new.CommentsActivity;

import dagger.android.AndroidInjector;

public interface CommentsActivitySubcomponent extends AndroidInjector<CommentsActivity> {
    abstract class Builder extends AndroidInjector.Builder<CommentsActivity> {
    }

}
