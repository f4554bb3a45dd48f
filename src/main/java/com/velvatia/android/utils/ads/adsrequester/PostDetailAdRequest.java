/*
 * Requests a native ad for the post detail slot, logs each step under the TapsellPlus tag, and
 * reports the outcome on the event bus.
 */
package com.velvatia.android.utils.ads.adsrequester;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.velvatia.android.utils.EventBus;
import com.velvatia.android.utils.tapsellads.TapsellPlusSlot;

import ir.tapsell.plus.TapsellPlus;

public class PostDetailAdRequest extends BaseAdRequest {

    public PostDetailAdRequest(String adCode) {
        super(adCode);
    }

    @Override
    protected void onAdError(String error) {
        // Failure sends only the slot; the error text is neither logged nor passed on.
        Log.d("TapsellPlus", "postError: ");
        EventBus.getInstance().notify(EventBus.AD_FAILED, TapsellPlusSlot.TapsellPlusPostDetail);
    }

    @Override
    protected void onAdLoaded(Object ob) {
        Log.d("TapsellPlus", "postSuccess: ");
        EventBus.getInstance().notify(EventBus.AD_LOADED, TapsellPlusSlot.TapsellPlusPostDetail, ob);
    }

    @Override
    protected void startRequest(@NonNull Context context) {
        Log.d("TapsellPlus", "request: " + adCode);
        // The context is cast to Activity, so any other Context throws ClassCastException; the
        // listener feeds the base callback.
        TapsellPlus.requestNativeAd((Activity) context, adCode, new TapsellPlusAdListener(callback));
    }
}
