/*
 * Holds a single ad network name constant.
 */
package com.velvatia.android.data.enums;

public enum AdNetworkName {
    TAPSELL_PLUS
}
