/*
 * Receives one ad request outcome: either the loaded ad object or the failure cause.
 */
package com.velvatia.android.utils.ads.adsrequester;

public interface AdsCallback {
    void onSuccess(Object success);

    void onError(Throwable throwable);
}
