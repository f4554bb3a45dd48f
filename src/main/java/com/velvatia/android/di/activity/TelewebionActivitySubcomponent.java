/*
 * Lets dagger.android inject the imported activity; its empty Builder relies on
 * AndroidInjector.Builder to bind that activity instance before building.
 */
package com.velvatia.android.di.activity;

import com.velvatia.android.ui.telewebion.TelewebionActivity;

import dagger.android.AndroidInjector;

public interface TelewebionActivitySubcomponent extends AndroidInjector<TelewebionActivity> {
    abstract class Builder extends AndroidInjector.Builder<TelewebionActivity> {
    }

}
