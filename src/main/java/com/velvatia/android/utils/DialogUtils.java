/*
 * Static helpers for simple checks on URLs and phone numbers, plus shortcuts for progress dialogs,
 * toasts and a one-button alert.
 */
package com.velvatia.android.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.velvatia.android.R;

public final class DialogUtils {

    /**
     * Case-sensitive substring test anywhere in the string, not only at the end. "clip.mp4?x=1"
     * and "a.mp4x" both match, "CLIP.MP4" does not, and null gives false.
     */
    public static boolean isVideoFile(String url) {
        if (url == null) return false;
        if (url.contains(".mp4")) return true;
        if (url.contains(".3gp")) return true;
        if (url.contains(".mp3")) return true;
        if (url.contains(".mov")) return true;
        if (url.contains(".avi")) return true;
        if (url.contains(".flv")) return true;
        if (url.contains(".mkv")) return true;
        if (url.contains(".webm")) return true;
        if (url.contains(".wmv")) return true;
        return false;
    }

    /**
     * Checks only prefix and length: "+98" plus 10 characters makes 13, "09" plus 9 makes 11, and
     * "9" plus 9 makes 10. The characters are not checked to be digits, and a null argument throws
     * NullPointerException.
     */
    public static boolean isIranianPhoneNumber(String phoneNumber) {
        return (phoneNumber.startsWith("+98") && phoneNumber.length() == 13)
                || (phoneNumber.startsWith("09") && phoneNumber.length() == 11)
                || (phoneNumber.startsWith("9") && phoneNumber.length() == 10);
    }

    public static ProgressDialog showProgressDialog(Context context) {
        return createProgressDialog(context, false);
    }

    /**
     * The returned dialog is already showing with the custom layout, and the caller must dismiss
     * it. When cancelable is false, neither back nor a touch outside closes it.
     */
    public static ProgressDialog createProgressDialog(Context context, boolean cancelable) {
        ProgressDialog progressDialog = new ProgressDialog(context, 0);
        progressDialog.show();
        progressDialog.setContentView(R.layout.custom_progress_dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(cancelable);
        return progressDialog;
    }

    public static void showMessage(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    /**
     * A message with a single OK button that only closes it.
     */
    public static void showDialog(Context context, int messageRes) {
        new AlertDialog.Builder(context).setMessage(messageRes).setPositiveButton(android.R.string.ok, null).show();
    }

}
