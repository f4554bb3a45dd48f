/*
 * Callbacks through which the channel view model updates the screen and asks it to load more.
 */
package com.velvatia.android.ui.channel_details;

import com.velvatia.android.data.model.db.PostList;

public interface ChannelDetailsView {

    void showPosts(PostList posts);

    void onDataLoaded();

    void setFollowSelected(boolean selected);

    void showEmpty();

    void loadMore();
}
