/*
 * Callbacks that MainPresenter makes into the main screen: a prompt to follow interests and a
 * dialog carrying the server's update model.
 */
package com.velvatia.android.ui.main;

import com.velvatia.android.data.model.api.UpdateAPK;

public interface MainView {

    void showFollowPrompt();

    void showUpdateDialog(UpdateAPK updateAPKModel);
}
