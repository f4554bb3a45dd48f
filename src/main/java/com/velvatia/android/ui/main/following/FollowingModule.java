/*
 * Builds the following screen's list objects: a vertical LinearLayoutManager tied to the
 * fragment's activity, plus the feed and suggested adapters, both created with a context, -1 and
 * the FollowingFragment receiver name. Every call returns a new object. The fragment later
 * switches its suggested list's manager to horizontal.
 */
package com.velvatia.android.ui.main.following;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.ui.main.following.feed.ChannelFeedAdapter;
import com.velvatia.android.ui.main.following.followed.FollowedChannelAdapter;

public class FollowingModule {

    public LinearLayoutManager provideLayoutManager(FollowingFragment fragment) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return linearLayoutManager;
    }

    public ChannelFeedAdapter provideChannelAdapter(Context context) {
        return new ChannelFeedAdapter(context, -1, ReceiverName.FollowingFragment);
    }

    public FollowedChannelAdapter provideSuggestedAdapter(Context context) {
        return new FollowedChannelAdapter(context, -1, ReceiverName.FollowingFragment);
    }
}
