/*
 * Callbacks the view model uses to drive the sign-up screen's progress, navigation, errors, terms
 * and code input.
 */
package com.velvatia.android.ui.signup_login;

public interface SignUpLoginView {
    void hideProgress();

    void openInterestScreen();

    void openMainScreen();

    void showVerificationCodeInput();

    void showError(int errorCode);

    void showTerms();

    void showProgress();
}
