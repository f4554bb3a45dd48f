package com.velvatia.android.utils;

import android.annotation.SuppressLint;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class PersianFormat {
    /**
     * Optional leading minus, digits, and an optional fraction with at least one digit on each
     * side of the point: "1." and ".5" do not match.
     */
    private static Pattern NUMERIC_PATTERN = Pattern.compile("-?\\d+(\\.\\d+)?");

    /**
     * Tranlate persian digits to english digits
     */
    public static String toEnglishDigits(String input) {
        // Each Persian digit is replaced in place by one ASCII digit. Both are one char long, so
        // index i stays aligned between input and out. Example: "۱۲" gives "12".
        String out = input;
        for (int i = 0; i < input.length(); i++) {
            String s = input.substring(i, i + 1);
            if (s.matches("[۰-۹]")) {
                out = out.substring(0, i) + String.format(new Locale("en"), "%d", Character.getNumericValue(out.charAt(i))) + out.substring(i + 1, out.length());
            }
        }
        return out;
    }

    /**
     * Tranlate english digits to persian digits
     */
    public static String toPersianDigits(String input) {
        // Replacing the empty pattern with an empty string leaves the text unchanged.
        String out = input.replaceAll("", "");
        for (int i = 0; i < input.length(); i++) {
            String s = input.substring(i, i + 1);
            if (s.matches("[0-9]")) {
                // With Locale "fa", %d writes Persian digits, so "12" becomes "۱۲".
                out = out.substring(0, i) + String.format(new Locale("fa"), "%d", Character.getNumericValue(out.charAt(i))) + out.substring(i + 1, out.length());
            }
        }
        return out;
    }

    /**
     * Formats the string with the given number using the Persian locale.
     */
    public static String formatWithNumber(String input, int number) {
        // The input is a format string; the number is rendered in Persian digits.
        return String.format(new Locale("fa"), input, number);
    }

    /**
     * Checks whether a string is integer or not.
     *
     * @param input String is holding the integer.
     * @return true if the input is integer.
     */
    public static boolean isInteger(String input) {
        // Empty text and a lone "-" are rejected. There is no length limit, so text beyond int
        // range still returns true. Character.digit also accepts Persian digits.
        if (input.isEmpty()) return false;
        for (int i = 0; i < input.length(); i++) {
            if (i == 0 && input.charAt(i) == '-') {
                if (input.length() == 1) return false;
                else continue;
            }
            if (Character.digit(input.charAt(i), 10) < 0) return false;
        }
        return true;
    }

    /**
     * Checks whether a string is decimal number or not.
     *
     * @param input a string is holding the number in it.
     * @return true it the string is number.
     */
    public static boolean isDecimal(String input) {
        if (input == null) {
            return false;
        }
        return NUMERIC_PATTERN.matcher(input).matches();
    }

    /**
     * Formats the given duration in milliseconds as mm:ss.
     */
    public static String formatDuration(long duration) {
        // Minutes do not wrap at 60. For example, 3,725,000 ms is 62 minutes 5 seconds, which
        // prints as "62:05" in Persian digits.
        @SuppressLint("DefaultLocale")
        String formattedDuration = String.format(new Locale("fa"), "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(duration), TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));
        return formattedDuration;
    }

    /**
     * Formats the int that be entered and returns it as a string.
     */
    public static String formatInteger(int number) {
        // Printed in Persian digits.
        String formattedNumber = String.format(new Locale("fa"), "%d", number);
        return formattedNumber;
    }
}
