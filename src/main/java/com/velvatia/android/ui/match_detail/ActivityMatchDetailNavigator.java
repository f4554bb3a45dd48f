/*
 * Opens the detail screen for a given match from an Activity, passing the match id under the
 * "match id" extra that MatchDetailActivity reads back.
 */
package com.velvatia.android.ui.match_detail;

import android.app.Activity;
import android.content.Intent;

import com.velvatia.android.data.model.others.live_score.Match;

import java.lang.ref.WeakReference;

public class ActivityMatchDetailNavigator implements MatchDetailNavigator {
    private WeakReference<Activity> activityRef;

    public ActivityMatchDetailNavigator(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void openMatchDetail(Match match) {
        // Returns without doing anything once the Activity is gone; the weak reference does not
        // keep the Activity alive.
        if (activityRef == null || activityRef.get() == null)
            return;

        Activity activity = activityRef.get();

        Intent intent = new Intent(activity, MatchDetailActivity.class);
        intent.putExtra("match id", match.matchId);
        activity.startActivity(intent);
    }
}
