/*
 * Callbacks that UsernameViewModel uses to drive its dialog: messages, closing and sign-up.
 */
package com.velvatia.android.ui.username;

public interface UsernameDialogNavigator {

    void showMessage(String message);
    void onNameSaved();
    void openSignUp();
    void onCancel();
}
