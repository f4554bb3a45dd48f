/*
 * Runnable that sets the activity view model's refreshRequested back to false; it has to run on
 * the main thread, as setValue requires.
 */
package com.velvatia.android.ui.channel_details;

class ChannelDetailsRetryTask implements Runnable {

    final ChannelDetailsActivity activity;

    ChannelDetailsRetryTask(ChannelDetailsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {
        activity.viewModel3.refreshRequested.setValue(false);
    }
}
