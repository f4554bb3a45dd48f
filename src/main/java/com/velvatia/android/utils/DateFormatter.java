package com.velvatia.android.utils;

import android.content.Context;

/**
 * Turns a Gregorian date into the Persian (Jalali) calendar. Months are 0-based on both sides, as
 * in java.util.Calendar: Gregorian January is 0, Farvardin is 0.
 */
public class DateFormatter {

    private static final int[] GREGORIAN_DAYS_BEFORE_MONTH =
            {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    private final Context context;

    public DateFormatter(Context context) {
        this.context = context;
    }

    /**
     * For example 20 March 2024 (2024, 2, 20) gives 1 Farvardin 1403 (1403, 0, 1).
     */
    public PersianDate convert(PersianDate gregorian) {
        int gy = gregorian.getYear();
        int gm = gregorian.getMonth();
        int gd = gregorian.getDay();

        // days since 1 January of Gregorian year 1 (day 0), proleptic Gregorian calendar
        int y = gy - 1;
        long days = 365L * y + y / 4 - y / 100 + y / 400 + GREGORIAN_DAYS_BEFORE_MONTH[gm] + gd - 1;
        if (gm > 1 && isGregorianLeap(gy)) days++;

        // day 226894 of this count is 1 Farvardin of year 1 in the 33-year cycle used below
        long jDays = days - 226894;
        int jy = 1 + (int) ((33 * jDays + 3) / 12053);
        while (jalaliYearStart(jy) > jDays) jy--;
        while (jalaliYearStart(jy + 1) <= jDays) jy++;
        int dayOfYear = (int) (jDays - jalaliYearStart(jy));
        int jm;
        int jd;
        if (dayOfYear < 186) {
            jm = dayOfYear / 31;
            jd = dayOfYear % 31 + 1;
        } else {
            jm = 6 + (dayOfYear - 186) / 30;
            jd = (dayOfYear - 186) % 30 + 1;
        }
        return new PersianDate(context, jy, jm, jd);
    }

    private static boolean isGregorianLeap(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    /** Days from 1 Farvardin of year 1 to 1 Farvardin of the given year, 33-year leap cycle. */
    private static long jalaliYearStart(int jy) {
        long y = jy - 1;
        return 365L * y + Math.floorDiv(8 * y + 29, 33);
    }
}
