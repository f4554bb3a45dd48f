/*
 * Requests a standard 320x50 banner and reports the outcome on the event bus under the comment
 * banner slot.
 */
package com.velvatia.android.utils.ads.adsrequester;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.velvatia.android.utils.EventBus;
import com.velvatia.android.utils.tapsellads.TapsellPlusSlot;

import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.TapsellPlusBannerType;

public class CommentBannerAdRequest extends BaseAdRequest {

    public CommentBannerAdRequest(String adCode) {
        super(adCode);
    }

    @Override
    protected void onAdError(String error) {
        // Only the slot is sent on failure; the error text is not passed on.
        EventBus.getInstance().notify(EventBus.AD_FAILED, TapsellPlusSlot.TapsellPlusBannerComment);
    }

    @Override
    protected void onAdLoaded(Object ob) {
        EventBus.getInstance().notify(EventBus.AD_LOADED, TapsellPlusSlot.TapsellPlusBannerComment, ob);
    }

    @Override
    protected void startRequest(@NonNull Context context) {
        // The context must be an Activity or the cast throws; results reach the base callback
        // through TapsellPlusAdListener.
        TapsellPlus.requestStandardBannerAd((Activity) context, adCode, TapsellPlusBannerType.BANNER_320x50, new TapsellPlusAdListener(callback));
    }
}
