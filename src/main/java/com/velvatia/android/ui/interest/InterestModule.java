/*
 * Supplies the interest list's parts: a vertical grid with two columns, and an InterestAdapter
 * built with the SelectInterest receiver name. The generated factories call these methods.
 */
package com.velvatia.android.ui.interest;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.ui.interest.adapter.InterestAdapter;

public class InterestModule {

    GridLayoutManager provideLayoutManager(Context context) {
        return new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
    }

    InterestAdapter provideInterestAdapter(Context context) {
        return new InterestAdapter(context, -1, ReceiverName.SelectInterest);
    }
}
