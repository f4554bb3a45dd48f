/*
 * Injector contract for MatchDetailActivity; the empty Builder reuses AndroidInjector.Builder so
 * the activity instance is bound before building.
 */
package com.velvatia.android.di.activity;

import com.velvatia.android.ui.match_detail.MatchDetailActivity;

import dagger.android.AndroidInjector;

public interface MatchDetailActivitySubcomponent extends AndroidInjector<MatchDetailActivity> {

    abstract class Builder extends AndroidInjector.Builder<MatchDetailActivity> {
    }

}
