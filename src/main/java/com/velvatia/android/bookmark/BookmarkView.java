/*
 * Outcomes the bookmark view model reports, implemented by BookmarkFragment.
 */
package com.velvatia.android.bookmark;

public interface BookmarkView {
  void showReportSuccess();

  void showReportError();

  void showBookmarkUpdated(boolean bookmarked);

  void showLoginPrompt();
}
