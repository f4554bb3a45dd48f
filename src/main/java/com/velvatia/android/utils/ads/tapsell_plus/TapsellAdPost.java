package com.velvatia.android.utils.ads.tapsell_plus;

import com.velvatia.android.utils.tapsellads.AdvertisePost;

import ir.tapsell.plus.model.TapsellPlusAdModel;

/**
 * An ad slot in a post list that already holds its loaded Tapsell Plus ad.
 */
public class TapsellAdPost extends AdvertisePost {

    private final TapsellPlusAdModel adModel;

    public TapsellAdPost(TapsellPlusAdModel adModel) {
        this.adModel = adModel;
    }

    public TapsellPlusAdModel getAdModel() {
        return adModel;
    }
}
