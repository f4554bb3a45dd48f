/*
 * Holds a MatchHistory for the view model of a history row.
 */
package com.velvatia.android.ui.match_detail.adapters;

import android.content.Context;

import com.velvatia.android.data.enums.MATCH_DETAIL;
import com.velvatia.android.data.model.others.match_detail.MatchHistory;
import com.velvatia.android.databinding.MatchDetailBinding3;

public class MatchHistoryItem {

    /**
     * Static, so all instances share one value; each construction replaces it with the most
     * recently bound history.
     */
    public static MatchHistory history;

    public MatchHistoryItem(MatchDetailBinding3 binding, Context context, MatchHistory history, MATCH_DETAIL type) {

        MatchHistoryItem.history = history;
    }
}
