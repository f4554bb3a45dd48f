/*
 * Posted through a Handler 7000 ms after refreshing turns true, it sets refreshing back to false
 * through the activity's view model field.
 */
package com.velvatia.android.ui.explore_details;

class ResetLoadingRunnable implements Runnable {
  final ExploreDetailsActivity activity;

  ResetLoadingRunnable(ExploreDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.viewModel5.refreshing.setValue(false);
  }
}
