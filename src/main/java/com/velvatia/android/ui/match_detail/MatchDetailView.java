/*
 * Callback through which the view model hands a loaded match detail to the screen.
 */
package com.velvatia.android.ui.match_detail;

import com.velvatia.android.data.model.others.match_detail.MatchDetail;

public interface MatchDetailView {
    void showMatchDetail(MatchDetail detail);
}
