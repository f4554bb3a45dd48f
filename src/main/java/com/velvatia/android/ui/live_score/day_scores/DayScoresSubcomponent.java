/*
 * Dagger subcomponent that injects a DayScoresFragment through DayScoresModule. Its Builder takes
 * the fragment instance, and that is how the module's providers receive the fragment.
 */
package com.velvatia.android.ui.live_score.day_scores;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = {
        DayScoresModule.class
    }
)
public interface DayScoresSubcomponent extends AndroidInjector<DayScoresFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<DayScoresFragment>{
  }
}
