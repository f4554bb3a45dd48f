/*
 * Callbacks that SplashViewModel uses to drive SplashActivity: opening the next screen, the store
 * page and ad setup.
 */
package com.velvatia.android.ui.splash;

import com.velvatia.android.data.model.db.AdSettingTapsellPlus;

public interface SplashNavigator {
    void setupPackageInstaller();

    void openHelpScreen();

    void openMainScreen();

    void openNextScreen(Long postId, String postType, String address);

    void loadAdSettings(AdSettingTapsellPlus adSettings);

    void openSignUpScreen();

}
