/*
 * Asks the implementer to show actions for one post; FeedAdapter opens a BookmarkFragment.
 */
package com.velvatia.android.ui.base.adapter.feed;

import com.velvatia.android.data.model.db.LitePost;

public interface PostActionListener {

    void showPostActions(LitePost post);
}
