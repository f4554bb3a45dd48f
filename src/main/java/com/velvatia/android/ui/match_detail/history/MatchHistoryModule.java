/*
 * Builds the adapter and layout manager used by the match-history screen.
 */
package com.velvatia.android.ui.match_detail.history;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.ui.match_detail.adapters.MatchHistoryAdapter;

public class MatchHistoryModule {

    public MatchHistoryAdapter provideAdapter(Context context) {

        // Passes -1 as adsInterval and tags the adapter with ReceiverName.MatchHistoryFragment.
        return new MatchHistoryAdapter(context, -1, ReceiverName.MatchHistoryFragment);
    }

    LinearLayoutManager provideLayoutManager(MatchHistoryFragment fragment){

        // Uses the fragment's host activity as the context, so the fragment must be attached when
        // this runs. The manager lays rows out vertically.
        return new LinearLayoutManager(fragment.getActivity());
    }
}
