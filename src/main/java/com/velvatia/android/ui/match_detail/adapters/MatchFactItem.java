/*
 * Wraps one MatchFact as the view model for a fact row; the constructor keeps only the fact and
 * does not touch the binding.
 */
package com.velvatia.android.ui.match_detail.adapters;

import android.content.Context;

import com.velvatia.android.data.enums.MATCH_DETAIL;
import com.velvatia.android.data.model.others.match_detail.MatchFact;
import com.velvatia.android.databinding.MatchDetailHeaderBinding;

public class MatchFactItem {

    public MatchFact fact;

    public MatchFactItem(MatchDetailHeaderBinding binding, Context context, MatchFact fact, MATCH_DETAIL type) {

        this.fact = fact;
    }
}
