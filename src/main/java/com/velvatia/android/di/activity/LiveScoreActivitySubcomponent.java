/*
 * Injector contract for LiveScoreActivity; the empty Builder reuses AndroidInjector.Builder so the
 * activity instance is bound before building.
 */
package com.velvatia.android.di.activity;

import com.velvatia.android.ui.live_score.LiveScoreActivity;

import dagger.android.AndroidInjector;

public interface LiveScoreActivitySubcomponent extends AndroidInjector<LiveScoreActivity> {
    abstract class Builder extends AndroidInjector.Builder<LiveScoreActivity> {
    }

}
