/*
 * Supplies the bookmark screen's layout manager and feed adapter, each built for the activity
 * instance passed in.
 */
package com.velvatia.android.ui.bookmark_list;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.data.enums.PackageInstaller;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;

public class BookmarkListModule {

    LinearLayoutManager provideLayoutManager(BookmarkListActivity activity) {
        return new LinearLayoutManager(activity);
    }

    FeedAdapter provideAdapter(PackageInstaller installer, BookmarkListActivity activity) {
        // The adapter carries this screen's receiver name and the activity's own support fragment
        // manager, which ties it to that activity instance.
        return new FeedAdapter(activity, -1, ReceiverName.BookmarkListActivity, activity.getSupportFragmentManager());
    }
}
