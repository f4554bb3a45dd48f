/*
 * Names three package installers as constants, in declaration order.
 */
package com.velvatia.android.data.enums;

public enum PackageInstaller {
    CafeBazaar,
    GooglePlay,
    Myket
}
