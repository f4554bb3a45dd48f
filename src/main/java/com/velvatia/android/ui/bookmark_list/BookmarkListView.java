/*
 * Callbacks the bookmark view model uses to show the loaded list and to leave the screen.
 */
package com.velvatia.android.ui.bookmark_list;

import com.velvatia.android.data.model.db.BookmarkPost;

import java.util.List;

public interface BookmarkListView {

    void showBookmarks(List<BookmarkPost> bookmarks);

    void goBack();
}
