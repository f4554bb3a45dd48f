/*
 * Holds one moment as a Calendar, together with the Persian year, month and day of its Gregorian
 * date, computed once when the object is built.
 */
package com.velvatia.android.utils.date;

import java.util.Calendar;
import java.util.Date;

/**
 * A moment with its Gregorian fields and the matching Persian (Jalali) year, month and day.
 */
public class CalendarDate {

    private final Calendar calendar;
    private final int persianYear;
    private final int persianMonth;
    private final int persianDay;

    public CalendarDate(Date date) {
        // getInstance uses the default time zone, so the converted day is the local date.
        calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar months start at 0, hence the +1.
        int[] jalali = toJalali(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        persianYear = jalali[0];
        persianMonth = jalali[1];
        persianDay = jalali[2];
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public int getPersianYear() {
        return persianYear;
    }

    public int getPersianMonth() {
        return persianMonth;
    }

    public int getPersianDay() {
        return persianDay;
    }

    /**
     * The Persian date as year/month/day.
     */
    public String toDisplayString(CalendarDate date) {
        // No padding: 20 March 2024 gives 1403/1/1.
        return date.persianYear + "/" + date.persianMonth + "/" + date.persianDay;
    }

    /**
     * Gregorian year, 1-based month and day to Jalali year, month and day.
     */
    static int[] toJalali(int gy, int gm, int gd) {
        int[] gDaysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = (gm > 2) ? (gy + 1) : gy;
        long days = 355666 + (365L * gy) + ((gy2 + 3) / 4) - ((gy2 + 99) / 100) + ((gy2 + 399) / 400)
                + gd + gDaysBeforeMonth[gm - 1];
        // Whole blocks of 12053 days add 33 years, then blocks of 1461 days add 4; past day 365,
        // the first year of the block has used 366 days.
        long jy = -1595 + (33 * (days / 12053));
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm;
        int jd;
        // Months 1 to 6 have 31 days (186 in all) and the rest have 30; for 20 March 2024, 90 and
        // then 7 whole blocks leave days at 0, so the result is year 1403, month 1, day 1.
        if (days < 186) {
            jm = 1 + (int) (days / 31);
            jd = 1 + (int) (days % 31);
        } else {
            jm = 7 + (int) ((days - 186) / 30);
            jd = 1 + (int) ((days - 186) % 30);
        }
        return new int[]{(int) jy, jm, jd};
    }
}
