/*
 * Callbacks the view model makes to its screen. hasPendingRequest is the only query, used to drop
 * post loads while one is still running.
 */
package com.velvatia.android.ui.explore_details;

import com.velvatia.android.data.model.db.PostList;
import com.velvatia.android.data.model.db.Tag;

import java.util.List;

public interface ExploreDetailsView {
  void showPosts(PostList model);

  void showTags(List<Tag> tags);

  void onBack();

  boolean hasPendingRequest();

  void hideLoadingMore();

  void hideLoading();

  void showLoading();

  void onLoadMore();
}
