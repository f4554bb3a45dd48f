/*
 * Backs one channel row through data binding: a regular channel gets its name in title, while a
 * row flagged isAdvertise tries to fill its header frame with a TapsellPlus native ad instead. The
 * constructor gathers the enabled native placement ids from the shared ad config, picks one at
 * random and requests an ad. The request callback hands the response to showNativeAd, which
 * inflates the dark native template into the binding captured at construction. Clicks go back
 * through onClick to the listener supplied by the view holder.
 */
package com.velvatia.android.ui.language.foreign_news;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velvatia.android.R;
import com.velvatia.android.data.enums.AdNetworkName;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.db.ForeignChannel;
import com.velvatia.android.databinding.ForeignChannelItemBinding2;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;
import com.velvatia.android.utils.ErrorLogger;
import com.velvatia.android.utils.ads.tapsell_plus.AdsUtilsTapsellPlus;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ForeignChannelItemViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final OnItemSelectedListener<ForeignChannel> clickListener;
    private final ForeignChannel channel;
    private Activity activity;
    private List<String> placementIds;
    /**
     * Set from channel.isAdvertise and never changed afterwards, so a row stays either an ad row
     * or a channel row.
     */
    public final ObservableBoolean advertisementVisible;

    public ForeignChannelItemViewModel(ForeignChannelItemBinding2 binding, Context context, Activity activity, ForeignChannel channel, OnItemSelectedListener<ForeignChannel> clickListener, ReceiverName name) {
        this.clickListener = clickListener;
        this.channel = channel;
        this.activity = activity;
        this.placementIds = new ArrayList<>();
        placementIds = buildPlacementIds();
        advertisementVisible = new ObservableBoolean(channel.isAdvertise);
        // Ad rows leave title unset, and each early return below ends construction without an ad
        // request.
        if (advertisementVisible.get()) {
            if (AdsUtilsTapsellPlus.getAdConfig() == null) return;
            if (placementIds.isEmpty()) return;
            // An ad is requested only when the configured network is TAPSELL_PLUS; with any other
            // network the ad row gets no ad.
            if (AdsUtilsTapsellPlus.getAdNetworkName() == AdNetworkName.TAPSELL_PLUS) {
                // pick one of the enabled native placements at random
                int n = new Random().nextInt(placementIds.size());
                // Example: if only nativeBig and nativeSmall are enabled, the list is [nativeBig,
                // nativeSmall] and nextInt(2) yields 0 or 1. A null entry, from an enabled flag
                // whose id is null, skips the request.
                if (placementIds.get(n) != null) {

                    TapsellPlus.requestNativeAd(activity, placementIds.get(n), new AdRequestCallback() {
                        @Override
                        public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                            super.response(tapsellPlusAdModel);
                            // Runs asynchronously, using the binding this callback captured from
                            // the constructor.
                            showNativeAd(tapsellPlusAdModel, binding);
                        }


                        @Override
                        public void error(@NonNull String message) {
                            // A failed request is only logged; the row stays without an ad and is
                            // not retried.
                            Log.i("TapsellPlus", "onOpened: " + message);
                        }
                    });
                }

            }
        } else {

            title.set(channel.name);
        }
    }


    /**
     * Fills binding.header.frameLayout using the dark native template. Any exception is logged and
     * swallowed, so a failed ad cannot break the row.
     */
    private void showNativeAd(TapsellPlusAdModel tapsellPlusAdModel, ForeignChannelItemBinding2 binding) {
        try {
            AdHolder adHolder = TapsellPlus.createAdHolder(activity, binding.header.frameLayout, R.layout.tapsell_plus_sdk_native_ad_template_dark);
            TapsellPlus.showNativeAd(activity, tapsellPlusAdModel.getResponseId(), adHolder, new AdShowListener() {
                @Override
                public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                    super.onError(tapsellPlusErrorModel);
                    Log.i("TapsellPlus", "onError: " + tapsellPlusErrorModel.getErrorMessage());

                }


                @Override
                public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                    super.onOpened(tapsellPlusAdModel);
                    Log.i("TapsellPlus", "onOpened: " + tapsellPlusAdModel.toString());

                }
            });
            binding.executePendingBindings();
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLogger.logException(e);
        }
    }

    /**
     * Returns the configured id of every enabled native placement, in this fixed order; a missing
     * config gives an empty list, which stops the constructor before any request.
     */
    private List<String> buildPlacementIds() {
        List<String> placementIds = new ArrayList<>();
        if (AdsUtilsTapsellPlus.getAdConfig() == null)
            return placementIds;
        if (AdsUtilsTapsellPlus.getAdConfig().nativeTelegramEnable)
            placementIds.add(AdsUtilsTapsellPlus.getAdConfig().nativeTelegram);
        if (AdsUtilsTapsellPlus.getAdConfig().nativeBookmarkEnable)
            placementIds.add(AdsUtilsTapsellPlus.getAdConfig().nativeBookmark);
        if (AdsUtilsTapsellPlus.getAdConfig().nativeBigEnable)
            placementIds.add(AdsUtilsTapsellPlus.getAdConfig().nativeBig);
        if (AdsUtilsTapsellPlus.getAdConfig().nativeTwitterEnable)
            placementIds.add(AdsUtilsTapsellPlus.getAdConfig().nativeTwitter);
        if (AdsUtilsTapsellPlus.getAdConfig().nativePostDetailsEnable)
            placementIds.add(AdsUtilsTapsellPlus.getAdConfig().nativePostDetails);
        if (AdsUtilsTapsellPlus.getAdConfig().nativeRelatedEnable)
            placementIds.add(AdsUtilsTapsellPlus.getAdConfig().nativeRelated);
        if (AdsUtilsTapsellPlus.getAdConfig().nativeSmallEnable)
            placementIds.add(AdsUtilsTapsellPlus.getAdConfig().nativeSmall);

        return placementIds;
    }


    /**
     * Always passes position 0; the view holder replaces it with its own adapter position before
     * it notifies the adapter listener.
     */
    public void onClick() {
        clickListener.onItemSelected(channel, 0);
    }
}
