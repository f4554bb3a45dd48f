/*
 * Delayed task that sets the dashboard view model's loadingState back to false; the fragment posts
 * it 7000 ms after loadingState turns true, so it acts as a timeout.
 */
package com.velvatia.android.ui.main.dashboard;

class ProgressHider implements Runnable {
    final DashboardFragment fragment;

    ProgressHider(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public void run() {
        if (fragment.createViewModel() != null) {
            fragment.createViewModel().loadingState.setValue(false);
        } else {
            fragment.logViewModelNull("progressBar invisible");
        }
    }
}
