/*
 * Builds a string by walking a pattern one character at a time, replacing code letters with time
 * fields from the CalendarDate's Calendar or with its Persian fields.
 */
package com.velvatia.android.utils.date;

import java.util.Calendar;
import java.util.Locale;

/**
 * Formats a CalendarDate with one-letter codes: H hour (00-23), i minute, s second, and the
 * Persian Y year, m month, d day. Other characters are copied as they are.
 */
public class DateFormatter {

    private final String pattern;

    public DateFormatter(String pattern) {
        this.pattern = pattern;
    }

    public String format(CalendarDate date) {
        Calendar calendar = date.getCalendar();
        StringBuilder out = new StringBuilder();
        // Codes are case-sensitive and have no escape, so a literal H, i, s, Y, m or d cannot be
        // printed; "Y/m/d H:i" at 14:05 on 1403/1/1 gives "1403/01/01 14:05".
        for (char c : pattern.toCharArray()) {
            switch (c) {
                case 'H':
                    out.append(twoDigits(calendar.get(Calendar.HOUR_OF_DAY)));
                    break;
                case 'i':
                    out.append(twoDigits(calendar.get(Calendar.MINUTE)));
                    break;
                case 's':
                    out.append(twoDigits(calendar.get(Calendar.SECOND)));
                    break;
                case 'Y':
                    // The year is written unpadded.
                    out.append(date.getPersianYear());
                    break;
                case 'm':
                    out.append(twoDigits(date.getPersianMonth()));
                    break;
                case 'd':
                    out.append(twoDigits(date.getPersianDay()));
                    break;
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }

    private static String twoDigits(int value) {
        // Locale.US keeps ASCII digits whatever the device language.
        return String.format(Locale.US, "%02d", value);
    }
}
