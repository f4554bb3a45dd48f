/*
 * Screen actions the profile host implements, ProfileFragment here: showing bookmarks and opening
 * the bookmark list, login, avatar, sign-up, interest and settings screens.
 */
package com.velvatia.android.ui.main.profile;

import com.velvatia.android.data.model.db.BookmarkPost;

import java.util.List;

public interface ProfileView {
    void showBookmarks(List<BookmarkPost> bookmarkPosts);

    void openBookmarkList();

    void showLoginDialog();

    void showShareDialog();

    void openSignUp();

    void openInterests();

    void openSettings();
}
