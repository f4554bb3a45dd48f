/*
 * Supplies the pager adapter for LiveScoreActivity, built on that activity's support
 * FragmentManager, so the pages live in the activity's fragment stack.
 */
package com.velvatia.android.ui.live_score;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveScoreModule {

    @Provides
    LiveScorePagerAdapter createAdapter(LiveScoreActivity liveScoreActivity) {

        return new LiveScorePagerAdapter(liveScoreActivity.getSupportFragmentManager());
    }
}
