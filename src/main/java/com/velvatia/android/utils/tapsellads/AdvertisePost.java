/*
 * Marks a post-list entry as an advertisement: a LitePost whose constructor only sets isAdvertise
 * to true.
 */
package com.velvatia.android.utils.tapsellads;

import androidx.annotation.Nullable;

import com.velvatia.android.data.model.db.LitePost;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdvertisePost extends LitePost {
    public AdvertisePost(@Nullable String imageUrl, @Nullable UnifiedNativeAd ad) {
        isAdvertise = true;
    }

    public AdvertisePost() {
        this(null,null);
    }
}
