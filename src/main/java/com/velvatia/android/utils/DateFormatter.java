/*
 * convert counts days from a fixed epoch, then removes whole 33-year cycles of 12053 days and
 * 4-year groups of 1461 days. The remaining day of the year is split into six 31-day months and
 * then 30-day months.
 */
package com.velvatia.android.utils;

import android.content.Context;

/** Turns a Gregorian date (year, 0-based month, day) into the Persian (Solar Hijri) date. */
public class DateFormatter {
    /**
     * Days in a common year before each month starts; leap days come from the division terms
     * below.
     */
    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    private final Context context;

    public DateFormatter(Context context) {
        this.context = context;
    }

    /** The result keeps the 0-based month: 0 is Farvardin. */
    public PersianDate convert(PersianDate gregorian) {
        int gy = gregorian.getYear();
        int gm = gregorian.getMonth() + 1;
        int gd = gregorian.getDay();
        // Once past February, counting with gy + 1 includes this year's leap day in the quarter
        // terms.
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + gd + DAYS_BEFORE_MONTH[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        // Day offset 185 gives month 5, day 31; offset 186 gives month 6, day 1.
        int jm = days < 186 ? (int) (days / 31) : (int) (6 + (days - 186) / 30);
        int jd = days < 186 ? (int) (days % 31) + 1 : (int) ((days - 186) % 30) + 1;
        return new PersianDate(context, (int) jy, jm, jd);
    }
}
