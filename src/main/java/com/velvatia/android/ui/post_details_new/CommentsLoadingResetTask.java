/*
 * Runnable that ends the comments screen's refresh state by setting the view model's refreshing
 * flag to false. Because it uses LiveData.setValue, it has to run on the main thread.
 */
package com.velvatia.android.ui.post_details_new;

class CommentsLoadingResetTask implements Runnable {
    final CommentsActivity activity;

    CommentsLoadingResetTask(CommentsActivity theActivity) {
        this.activity = theActivity;
    }

    @Override
    public void run() {
        activity.viewModel.refreshing.setValue(false);
    }
}
