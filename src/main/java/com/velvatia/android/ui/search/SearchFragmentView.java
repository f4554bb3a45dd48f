/*
 * Callbacks SearchFragmentViewModel uses to show posts, toggle progress and reload.
 */
package com.velvatia.android.ui.search;

import com.velvatia.android.data.model.db.PostList;

public interface SearchFragmentView {

    void onReload();

    void showPosts(PostList posts);

    void hideProgress();

    void showProgress();
}
