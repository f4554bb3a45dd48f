/*
 * Three day choices; ordinals run tomorrow 0, today 1, yesterday 2.
 */
package com.velvatia.android.data.enums;

public enum LIVE_SCORE {
    TOMORROW,
    TODAY,
    YESTERDAY
}
