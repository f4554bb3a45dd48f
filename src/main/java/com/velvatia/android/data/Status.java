/*
 * Names the three loading states a Resource can report.
 */
package com.velvatia.android.data;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
