/*
 * Holds the shared ad request timeout, read statically by BaseAdRequest: 10000 milliseconds, or
 * ten seconds.
 */
package com.velvatia.android.utils.ads.adsrequester;

public class AdRequestConfig {

    // Ad Request Timeout Config
    private static int timeout = 10000;

    public static int getTimeout() {
        return timeout;
    }

}
