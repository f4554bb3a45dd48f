/*
 * Callback for connectivity changes; the fragment base declares it and leaves the method to
 * subclasses.
 */
package com.velvatia.android.ui.base;

public interface ConnectivityCallback {
    void onConnectivityChanged();
}
