/*
 * Checks the Persian output of TimeUtils.getTimeAgo: recent moments read as relative phrases in
 * Persian digits, older ones as a Persian calendar date, and null as an empty string. It runs
 * under a plain Application, so none of the app's own start-up code runs.
 */
package com.velvatia.android.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TimeUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void recentTimesReadAsTimeAgoInPersianDigits() {
        // All offsets are taken from one now. Ninety minutes reads as 1 hour, so hours round down,
        // and three days plus one minute reads as 3 days.
        long now = System.currentTimeMillis();
        assertEquals("همین الان", TimeUtils.getTimeAgo(context, new Date(now - 5_000), 0L));
        assertEquals("۱ ساعت پیش", TimeUtils.getTimeAgo(context, new Date(now - 90 * 60_000), 0L));
        assertEquals("۳ روز پیش", TimeUtils.getTimeAgo(context, new Date(now - 3 * 86_400_000L - 60_000), 0L));
        assertEquals("", TimeUtils.getTimeAgo(context, null, 0L));
    }

    @Test
    public void olderTimesReadAsPersianCalendarDate() {
        // Fixed days far enough back to get the calendar-date form; Calendar.set leaves seconds
        // and milliseconds as getInstance set them, which does not change the day.
        Calendar nowruz = Calendar.getInstance();
        nowruz.set(2024, Calendar.MARCH, 20, 12, 0);
        assertEquals("۱ فروردین ۱۴۰۳", TimeUtils.getTimeAgo(context, nowruz.getTime(), 0L));
        Calendar lastDay = Calendar.getInstance();
        lastDay.set(2025, Calendar.MARCH, 20, 12, 0);
        assertEquals("۳۰ اسفند ۱۴۰۳", TimeUtils.getTimeAgo(context, lastDay.getTime(), 0L));
    }
}
