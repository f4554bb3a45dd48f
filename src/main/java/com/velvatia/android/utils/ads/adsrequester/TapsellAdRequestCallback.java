/*
 * Adapts a Tapsell SDK request listener to AdsCallback, running the library's own handler first in
 * each case.
 */
package com.velvatia.android.utils.ads.adsrequester;

import ir.tapsell.sdk.TapsellAdRequestListener;

public class TapsellAdRequestCallback extends TapsellAdRequestListener {

    private final AdsCallback adsCallback;

    public TapsellAdRequestCallback(AdsCallback adsCallback) {

        this.adsCallback = adsCallback;
    }

    @Override
    public void onAdAvailable(String adCode) {

        super.onAdAvailable(adCode);
        // The success value is the ad id string, not an ad model.
        adsCallback.onSuccess(adCode);
    }

    @Override
    public void onError(String error) {

        super.onError(error);
        // The error string is wrapped in a plain Throwable, whose message BaseAdRequest reads
        // back.
        adsCallback.onError(new Throwable(error));
    }
}
