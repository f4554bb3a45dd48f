/*
 * Builds the list pieces the dashboard fragment receives by injection: a vertical
 * LinearLayoutManager and a FeedAdapter. Both are created from the fragment's activity, so the
 * fragment must already be attached when they are provided.
 */
package com.velvatia.android.ui.main.dashboard;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.data.enums.PackageInstaller;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;

public class DashboardModule {

    LinearLayoutManager provideLayoutManager(DashboardFragment dashboardFragment) {
        return new LinearLayoutManager(dashboardFragment.getActivity());
    }

    FeedAdapter provideAdapter(Context context, PackageInstaller packageInstaller, DashboardFragment dashboardFragment) {
        // Each call constructs a new adapter tagged with ReceiverName.DashboardFragment and the
        // fragment's manager.
        return new FeedAdapter(dashboardFragment.getActivity(), -1, ReceiverName.DashboardFragment, dashboardFragment.getFragmentManager());
    }

}
