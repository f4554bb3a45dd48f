/*
 * Runnable that NotificationFragment posts 7 seconds after progress appears. It turns
 * progressVisible off, or logs when no view model is available.
 */
package com.velvatia.android.ui.main.notification;

class ProgressHider implements Runnable {

    final NotificationFragment fragment;

    ProgressHider(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.createViewModel() != null) fragment.createViewModel().progressVisible.setValue(false);
        else fragment.logViewModelNull("progress invisible");
    }
}
