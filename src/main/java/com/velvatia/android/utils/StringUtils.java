package com.velvatia.android.utils;

public class StringUtils {

    /**
     * True for a non-empty string of ASCII digits only, e.g. "2131230890"; false for null, "",
     * "-1" or "12a".
     */
    public static boolean isNumeric(String value) {
        if (value == null || value.isEmpty()) return false;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < '0' || c > '9') return false;
        }
        return true;
    }
}
