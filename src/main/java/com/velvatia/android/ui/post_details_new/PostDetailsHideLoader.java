/*
 * Runnable that sets the post details view model's blocked flag to false. Since it calls
 * LiveData.setValue, it has to run on the main thread.
 */
package com.velvatia.android.ui.post_details_new;

class PostDetailsHideLoader implements Runnable {
    final PostDetailsActivity activity;

    PostDetailsHideLoader(PostDetailsActivity theActivity) {
        this.activity = theActivity;
    }

    @Override
    public void run() {
        activity.viewModel.blocked.setValue(false);
    }
}
