/*
 * Dagger subcomponent that injects a MatchHistoryFragment and is created through its
 * AndroidInjector builder.
 */
package com.velvatia.android.ui.match_detail.history;

import dagger.android.AndroidInjector;

public interface MatchHistoryFragmentSubcomponent
        extends AndroidInjector<MatchHistoryFragment> {

    abstract class Builder
            extends AndroidInjector.Builder<MatchHistoryFragment> {
    }
}
