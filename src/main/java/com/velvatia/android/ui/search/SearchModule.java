/*
 * Builds the search screen's list parts for the Dagger factories. It makes a vertical
 * LinearLayoutManager on the fragment's activity, a FeedAdapter on the fragment's activity and
 * fragment manager, and a FollowedChannelAdapter on the given context; both adapters are tagged
 * with ReceiverName.SearchFragment. Each call creates a new object.
 */
package com.velvatia.android.ui.search;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.data.enums.PackageInstaller;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;
import com.velvatia.android.ui.main.following.followed.FollowedChannelAdapter;

public class SearchModule {

    public LinearLayoutManager provideLinearLayoutManager(SearchFragment fragment) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    FeedAdapter providePostsAdapter(Context context, PackageInstaller packageInstaller, SearchFragment fragment) {
        return new FeedAdapter(fragment.getActivity(), -1, ReceiverName.SearchFragment, fragment.getFragmentManager());
    }

    public FollowedChannelAdapter provideChannelsAdapter(Context context) {
        return new FollowedChannelAdapter(context, -1, ReceiverName.SearchFragment);
    }
}
