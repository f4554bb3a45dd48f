/*
 * Adapts Tapsell Plus request results to AdsCallback, calling the library base method before
 * forwarding each result.
 */
package com.velvatia.android.utils.ads.adsrequester;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.model.TapsellPlusAdModel;

public class TapsellPlusAdListener extends AdRequestCallback {

    private final AdsCallback callback;

    public TapsellPlusAdListener(AdsCallback callback) {

        this.callback = callback;
    }

    @Override
    public void error(String error) {

        super.error(error);
        // The error string becomes the Throwable's message, which BaseAdRequest passes to
        // onAdError through getMessage.
        callback.onError(new Throwable(error));
    }

    @Override
    public void response(TapsellPlusAdModel tapsellPlusAdModel) {

        super.response(tapsellPlusAdModel);
        // The whole ad model is the success value that subclasses publish on the event bus.
        callback.onSuccess(tapsellPlusAdModel);
    }
}
