/*
 * Builds a RecyclerView scroll listener that calls a ConnectivityCallback once the list cannot
 * scroll further down and its last row has view type -1, the type BaseRecyclerAdapter gives a
 * Loading item.
 */
package com.velvatia.android.ui.base.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.ui.base.ConnectivityCallback;

public class LoadMoreScrollHelper {

    public static RecyclerView.OnScrollListener createLoadMoreListener(ConnectivityCallback callback) {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fires only when scrolled to the bottom and the last item is the loading item
                if (recyclerView.getAdapter() == null
                        || recyclerView.getAdapter().getItemCount() == 0
                        || recyclerView.canScrollVertically(1)
                        || recyclerView.getAdapter().getItemViewType(recyclerView.getAdapter().getItemCount() - 1) != -1)
                    return;

                // Runs on every onScrolled event that passes the checks, so it can fire more than
                // once while the loading row is shown.
                callback.onConnectivityChanged();
            }
        };
    }
}
