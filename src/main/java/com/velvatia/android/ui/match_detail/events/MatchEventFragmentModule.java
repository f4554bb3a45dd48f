/*
 * Creates what the events page needs: a LinearLayoutManager on the fragment's activity, and new
 * event and fact adapters for a given context. Each call builds new instances.
 */
package com.velvatia.android.ui.match_detail.events;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.ui.match_detail.adapters.MatchEventAdapter;
import com.velvatia.android.ui.match_detail.adapters.MatchFactAdapter;

public class MatchEventFragmentModule {

    /**
     * The default LinearLayoutManager orientation is vertical, not reversed.
     */
    LinearLayoutManager provideEventsLayoutManager(MatchEventsFragment fragment){
        return new LinearLayoutManager(fragment.getActivity());
    }

    public MatchEventAdapter provideEventsAdapter(Context context) {

        return new MatchEventAdapter(context, -1, ReceiverName.MatchEventFragment);
    }

    public MatchFactAdapter provideFactsAdapter(Context context){
        return new MatchFactAdapter(context, -1, ReceiverName.MatchEventFragment);
    }

}
