package com.velvatia.android.utils;

import android.util.Log;

/** Logs errors to the device log; the crash-reporting service behind it is not served here. */
public class ErrorLogger {
    private static final String TAG = "Velvatia";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void log(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    /** Tags later log lines with the member or device id. */
    public static void setUserId(String userId) {
        Log.d(TAG, "user " + userId);
    }

    public static void logError(Throwable throwable) {
        log(throwable);
    }

    public static void logException(Throwable throwable) {
        log(throwable);
    }
}
