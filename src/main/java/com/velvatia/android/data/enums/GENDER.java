/*
 * Three lower-case gender values, one of them unknown.
 */
package com.velvatia.android.data.enums;

public enum GENDER {
    female,
    male,
    unknown
}
