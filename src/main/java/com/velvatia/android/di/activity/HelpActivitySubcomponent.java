/*
 * Injector contract for HelpActivity; the empty Builder reuses AndroidInjector.Builder to bind the
 * activity instance before building.
 */
package com.velvatia.android.di.activity;

import com.velvatia.android.ui.help.HelpActivity;

import dagger.android.AndroidInjector;

public interface HelpActivitySubcomponent extends AndroidInjector<HelpActivity> {
    abstract class Builder extends AndroidInjector.Builder<HelpActivity> {
    }

}
