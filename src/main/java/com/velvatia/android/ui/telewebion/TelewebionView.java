/*
 * Callback that TelewebionViewModel uses to make the activity reload its WebView.
 */
package com.velvatia.android.ui.telewebion;

public interface TelewebionView {
    void reloadWebView();
}
