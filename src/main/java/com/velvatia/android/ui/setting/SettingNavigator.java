package com.velvatia.android.ui.setting;

public interface SettingNavigator {

    void openSignUp();

    void showUsernameDialog();

    void openRules();

    /**
     * One of the app's own pages (assets/name.html).
     */
    void openPage(String name);

    void openHelp();

    /**
     * Clears the cached images and files and reports the new size through setCacheSize.
     */
    void deleteCache();

    void applyNightMode();

    void openSplash();
}
