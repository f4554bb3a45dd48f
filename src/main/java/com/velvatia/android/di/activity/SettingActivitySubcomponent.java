/*
 * Injector contract for SettingActivity; the empty Builder reuses AndroidInjector.Builder to bind
 * the activity instance before building.
 */
package com.velvatia.android.di.activity;

import com.velvatia.android.ui.setting.SettingActivity;

import dagger.android.AndroidInjector;

public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
    abstract class Builder extends AndroidInjector.Builder<SettingActivity> {
    }

}
