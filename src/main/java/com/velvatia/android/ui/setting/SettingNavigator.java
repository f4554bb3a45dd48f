package com.velvatia.android.ui.setting;

public interface SettingNavigator {

    void openSignUp();

    void showUsernameDialog();

    void openRules();

    void openHelp();

    /**
     * Clears the cached images and files and reports the new size through setCacheSize.
     */
    void deleteCache();

    void applyNightMode();

    void openSplash();
}
