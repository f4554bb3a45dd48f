/*
 * Builds a relative time label for a date shifted by an offset. The label is just now, or minutes,
 * hours or days ago from string resources filled in with Persian-locale numbers; from seven days
 * on it is a PersianDate passed through DateFormatter.convert and printed. getMillisSince supplies
 * the elapsed time against the current clock.
 */
package com.velvatia.android.utils;

import static com.velvatia.android.utils.PersianFormat.formatWithNumber;
import static com.velvatia.android.utils.ResourceHelper.getString2;

import android.content.Context;

import com.velvatia.android.R;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtils {
    /**
     * Gives the difference between input time and time now as printable string.
     *
     * @param now      time to be compared with time now.
     * @param tsOffset timeStamp offset, both minus and plus values are accepted.
     */
    public static String getTimeAgo(Context context, Date now, long tsOffset) {
        String timeAgo = "";
        // An offset of -1, like a null date, yields the empty string.
        if (now == null || tsOffset == -1) {
            return timeAgo;
        }
        final int SECOND_MILLIS = 1000;
        final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
        final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
        final int DAY_MILLIS = 24 * HOUR_MILLIS;

        Calendar currentDate = Calendar.getInstance();
        // The offset is subtracted first: now at 10 000 ms with an offset of 2 000 gives an
        // instant of 8 000 ms.
        currentDate.setTimeInMillis(now.getTime() - tsOffset);
        long timeNow = getMillisSince(currentDate.getTime());
        // Integer division truncates within each band, so 150 000 ms gives 2 minutes; a negative
        // elapsed time, from an instant in the future, falls in this first band.
        if (timeNow < MINUTE_MILLIS) {
            timeAgo = getString2(context, R.string.just_now);
        } else if (timeNow < HOUR_MILLIS) {
            int minutes = (int) (timeNow / MINUTE_MILLIS);
            timeAgo = formatWithNumber(getString2(context, R.string.some_minutes_ago), minutes);
        } else if (timeNow < DAY_MILLIS) {
            int hours = (int) (timeNow / HOUR_MILLIS);
            timeAgo = formatWithNumber(getString2(context, R.string.some_hours_ago), hours);
        } else if (timeNow < DAY_MILLIS * 7) {
            int days = (int) (timeNow / DAY_MILLIS);
            timeAgo = formatWithNumber(getString2(context, R.string.some_days_ago), days);
        } else {
            // Calendar.MONTH is zero-based, matching the keys PersianDate uses for month names.
            PersianDate date = new PersianDate(context, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE));
            DateFormatter formatter1 = new DateFormatter(context);
            date = formatter1.convert(date);
            timeAgo = date.toString();
        }
        return timeAgo;
    }

    public static long getMillisSince(Date pastDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(pastDate.getTime());
        // The elapsed value is a difference of epoch milliseconds, which the time zone does not
        // change.
        calendar.setTimeZone(TimeZone.getDefault());
        Calendar newCalendar = Calendar.getInstance(TimeZone.getDefault());
        long timeNow = newCalendar.getTimeInMillis() - calendar.getTimeInMillis();
        return timeNow;
    }

}
