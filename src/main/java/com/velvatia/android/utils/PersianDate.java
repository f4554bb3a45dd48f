/*
 * Holds a day, month and year and renders them as day, month name and year separated by spaces,
 * with the numbers formatted by PersianFormat under the Persian locale. The constructor loads both
 * name tables from the context's string resources at once, so the context must be usable then.
 * Month names are keyed by Calendar month constants, from 0 for JANUARY to 11 for DECEMBER, so the
 * month field is zero-based. Only day and year have setters; the month is fixed at construction.
 */
package com.velvatia.android.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.velvatia.android.R;

import java.util.Calendar;

public class PersianDate {
    private int day;
    private int month;
    private int year;
    private Context context;
    private SparseArray<String> weekdayNames;
    private SparseArray<String> monthNames;

    public PersianDate(Context context, int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.context = context;
        loadWeekdayNames();
        loadMonthNames();
    }

    private void loadWeekdayNames() {
        Resources resources = context.getResources();
        // Keys are Calendar weekday constants, 1 for SUNDAY through 7 for SATURDAY.
        weekdayNames = new SparseArray<>(7);
        weekdayNames.put(Calendar.SATURDAY, resources.getString(R.string.shanbe));
        weekdayNames.put(Calendar.SUNDAY, resources.getString(R.string.yekshanbe));
        weekdayNames.put(Calendar.MONDAY, resources.getString(R.string.doshanbe));
        weekdayNames.put(Calendar.TUESDAY, resources.getString(R.string.seshanbe));
        weekdayNames.put(Calendar.WEDNESDAY, resources.getString(R.string.chaharshanbe));
        weekdayNames.put(Calendar.THURSDAY, resources.getString(R.string.panjshanbe));
        weekdayNames.put(Calendar.FRIDAY, resources.getString(R.string.jome));
    }

    private void loadMonthNames() {
        Resources resources = context.getResources();
        monthNames = new SparseArray<>(12);
        monthNames.put(Calendar.JANUARY, resources.getString(R.string.farvardin));
        monthNames.put(Calendar.FEBRUARY, resources.getString(R.string.ordibehesht));
        monthNames.put(Calendar.MARCH, resources.getString(R.string.khordad));
        monthNames.put(Calendar.APRIL, resources.getString(R.string.tir));
        monthNames.put(Calendar.MAY, resources.getString(R.string.mordad));
        monthNames.put(Calendar.JUNE, resources.getString(R.string.shahrivar));
        monthNames.put(Calendar.JULY, resources.getString(R.string.mehr));
        monthNames.put(Calendar.AUGUST, resources.getString(R.string.aban));
        monthNames.put(Calendar.SEPTEMBER, resources.getString(R.string.azar));
        monthNames.put(Calendar.OCTOBER, resources.getString(R.string.dey));
        monthNames.put(Calendar.NOVEMBER, resources.getString(R.string.bahman));
        monthNames.put(Calendar.DECEMBER, resources.getString(R.string.esfand));
    }

    /**
     * SparseArray.get returns null for a key outside 0 to 11, and toString then prints the text
     * "null" in the month's place.
     */
    private String getMonthName(Integer month) {
        String monthName = monthNames.get(month);
        return monthName;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setYear(int year) {
        this.year = year;
    }


    @NonNull
    @Override
    public String toString() {
        // For day 5, month 2 and year 1400 this joins formatInteger(5), the khordad string and
        // formatInteger(1400) with single spaces.
        return PersianFormat.formatInteger(getDay()) + " " + getMonthName(getMonth()) + " " + PersianFormat.formatInteger(getYear());
    }
}
