/*
 * Seventeen receiver names, mostly activity, fragment and dialog names; valueOf needs the exact
 * case, including the lower-case commentsActivity.
 */
package com.velvatia.android.data.enums;

public enum ReceiverName {
    BookmarkListActivity,
    ChannelDetailsActivity,
    DashboardFragment,
    ExploreDetailsActivity,
    ExploreFragment,
    FollowingFragment,
    ForeignChannelFragment,
    LiveScoreFragment,
    MatchEventFragment,
    MatchHistoryFragment,
    NotificationFragment,
    PostDetailsActivity,
    ProfileFragment,
    SearchFragment,
    SelectInterest,
    WeatherDialog,
    commentsActivity
}
