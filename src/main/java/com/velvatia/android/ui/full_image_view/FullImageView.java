/*
 * Callbacks FullImageViewModel uses to reach the screen for saving, errors, navigation and
 * progress.
 */
package com.velvatia.android.ui.full_image_view;

import android.graphics.Bitmap;

import java.io.File;

public interface FullImageView {

    void showError();

    File saveBitmap(Bitmap bitmap);

    void finishScreen();

    void openLogin();

    void showToast(String message);

    void hideProgress();
}
