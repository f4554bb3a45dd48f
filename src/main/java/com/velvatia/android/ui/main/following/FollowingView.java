/*
 * Callbacks the view model uses to drive the following screen.
 */
package com.velvatia.android.ui.main.following;

public interface FollowingView {

    void hideLoading();

    void openSearch();

    void openLogin();

    void refreshFeed();
}
