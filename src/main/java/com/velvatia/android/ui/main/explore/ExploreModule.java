/*
 * Supplies the explore list's adapter and its two-column grid layout manager.
 */
package com.velvatia.android.ui.main.explore;

import android.content.Context;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.velvatia.android.data.enums.ReceiverName;

public class ExploreModule {

    public ExploreTagAdapter provideExploreTagAdapter(Context context) {
        // Builds the adapter with limit -1 and ExploreFragment as the receiver name.
        return new ExploreTagAdapter(context, -1, ReceiverName.ExploreFragment);
    }

    public StaggeredGridLayoutManager provideLayoutManager(ExploreFragment fragment, Context context) {
        // Two spans with orientation 1, which is StaggeredGridLayoutManager.VERTICAL; the fragment
        // and context parameters do not affect the result.
        return new StaggeredGridLayoutManager(2, 1);
    }
}
