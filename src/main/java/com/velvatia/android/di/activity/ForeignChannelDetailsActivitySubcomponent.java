/*
 * Lets dagger.android inject ForeignChannelDetailsActivity; its abstract Builder adds nothing,
 * relying on AndroidInjector.Builder to bind the activity instance first.
 */
package com.velvatia.android.di.activity;

import com.velvatia.android.ui.language.channel_detail.ForeignChannelDetailsActivity;

import dagger.android.AndroidInjector;

public interface ForeignChannelDetailsActivitySubcomponent extends AndroidInjector<ForeignChannelDetailsActivity> {

    abstract class Builder extends AndroidInjector.Builder<ForeignChannelDetailsActivity> {
    }

}
