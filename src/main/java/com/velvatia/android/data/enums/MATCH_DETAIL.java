/*
 * Two detail kinds, events and history, in that order.
 */
package com.velvatia.android.data.enums;

public enum MATCH_DETAIL {
    EVENTS,
    HISTORY
}
