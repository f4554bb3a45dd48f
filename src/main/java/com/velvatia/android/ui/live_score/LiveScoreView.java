/*
 * Callback through which the live-score view model hands fetched stages to its screen.
 */
package com.velvatia.android.ui.live_score;

import com.velvatia.android.data.model.others.live_score.Stage;

import java.util.List;

public interface LiveScoreView {


    void showStages(List<Stage> stages);
}
