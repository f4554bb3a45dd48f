/*
 * Supplies each day page's StageAdapter, built from a Context with -1 and the LiveScoreFragment
 * receiver name, and a vertical LinearLayoutManager on the fragment's activity. getActivity is
 * read when the manager is provided, so the fragment must already be attached when it is injected.
 */
package com.velvatia.android.ui.live_score.day_scores;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.ui.live_score.stage.StageAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class DayScoresModule {


    @Provides
    public StageAdapter createAdapter(Context context) {

        return new StageAdapter(context, -1, ReceiverName.LiveScoreFragment);
    }

    @Provides
    LinearLayoutManager provideLayoutManager(DayScoresFragment fragment) {

        return new LinearLayoutManager(fragment.getActivity());
    }
}
