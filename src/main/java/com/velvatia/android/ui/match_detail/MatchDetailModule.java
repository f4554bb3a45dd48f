/*
 * Builds the pager adapter on the activity's support fragment manager, so the pages belong to that
 * manager.
 */
package com.velvatia.android.ui.match_detail;

public class MatchDetailModule {

    MatchDetailPagerAdapter providePagerAdapter(MatchDetailActivity activity) {
        return new MatchDetailPagerAdapter(activity.getSupportFragmentManager());
    }
}
