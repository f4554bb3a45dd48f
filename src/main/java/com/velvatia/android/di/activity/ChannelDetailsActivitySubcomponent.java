/*
 * Injector contract for ChannelDetailsActivity; its abstract Builder inherits seeding of the
 * activity instance from AndroidInjector.Builder unchanged.
 */
package com.velvatia.android.di.activity;

import com.velvatia.android.ui.channel_details.ChannelDetailsActivity;

import dagger.android.AndroidInjector;

public interface ChannelDetailsActivitySubcomponent extends AndroidInjector<ChannelDetailsActivity> {

    abstract class Builder extends AndroidInjector.Builder<ChannelDetailsActivity> {
    }

}
