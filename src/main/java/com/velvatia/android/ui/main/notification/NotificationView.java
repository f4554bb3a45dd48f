/*
 * Callbacks that NotificationViewModel makes into its screen: refreshIfVisible from showProgress
 * and showEmptyToast from handleError.
 */
package com.velvatia.android.ui.main.notification;

public interface NotificationView {

    void refreshIfVisible();

    void showEmptyToast();
}
