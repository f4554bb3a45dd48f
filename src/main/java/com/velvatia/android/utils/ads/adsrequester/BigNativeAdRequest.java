/*
 * Requests a native ad for the big slot and reports the outcome on the event bus under
 * TapsellPlusBig.
 */
package com.velvatia.android.utils.ads.adsrequester;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.velvatia.android.utils.EventBus;
import com.velvatia.android.utils.tapsellads.TapsellPlusSlot;

import ir.tapsell.plus.TapsellPlus;

public class BigNativeAdRequest extends BaseAdRequest {

    public BigNativeAdRequest(String adCode) {
        super(adCode);
    }

    @Override
    protected void onAdError(String error) {
        // The error text is dropped; listeners only learn that this slot failed.
        EventBus.getInstance().notify(EventBus.AD_FAILED, TapsellPlusSlot.TapsellPlusBig);
    }

    @Override
    protected void onAdLoaded(Object ad) {
        EventBus.getInstance().notify(EventBus.AD_LOADED, TapsellPlusSlot.TapsellPlusBig, ad);
    }

    @Override
    protected void startRequest(@NonNull Context context) {
        // The context is cast to Activity, so any other Context throws ClassCastException; the
        // listener forwards results into the base callback.
        TapsellPlus.requestNativeAd((Activity) context, adCode, new TapsellPlusAdListener(callback));
    }
}
