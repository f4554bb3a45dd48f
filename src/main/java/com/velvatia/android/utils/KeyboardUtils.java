package com.velvatia.android.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.Objects;

public final class KeyboardUtils {
    /**
     * Hides the soft keyboard for the currently focused view of the activity.
     *
     * @param activity the activity to hide keyboard in.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Throws NullPointerException when no view in the activity has focus, so callers must
            // ensure one does.
            imm.hideSoftInputFromWindow(Objects.requireNonNull(activity.getCurrentFocus()).getWindowToken(), 0);
        }
    }
}
