/*
 * Callbacks that UpdateViewModel uses to hand button clicks to its dialog.
 */
package com.velvatia.android.ui.update;

public interface UpdateDialogNavigator {

    void onLater();
    void onInstall();
}
