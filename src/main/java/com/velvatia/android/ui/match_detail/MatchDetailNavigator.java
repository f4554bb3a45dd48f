/*
 * Contract for opening the detail screen of a given match.
 */
package com.velvatia.android.ui.match_detail;

import com.velvatia.android.data.model.others.live_score.Match;

public interface MatchDetailNavigator {
    void openMatchDetail(Match event);
}
