/*
 * Dagger injector for MatchEventsFragment, with a builder that receives the fragment instance.
 */
package com.velvatia.android.ui.match_detail.events;

import dagger.android.AndroidInjector;

public interface MatchEventFragmentSubcomponent extends AndroidInjector<MatchEventsFragment> {

    abstract class Builder extends AndroidInjector.Builder<MatchEventsFragment>{}
}
