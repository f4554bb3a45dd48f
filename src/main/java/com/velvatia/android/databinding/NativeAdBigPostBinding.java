/*
 * Gives typed access to the views of a native ad laid out like a large post: headline, icon, body,
 * call-to-action button, advertiser, media, store, rating, price and their containers. The
 * constructor stores each view exactly as passed. The subclass implements setViewModel, which
 * takes a big-post item marker rather than a post model.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.base.recyclerview.big_post.BigPostItemMarker;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class NativeAdBigPostBinding extends ViewDataBinding {
    @NonNull
    public final TextView headlineView;
    @NonNull
    public final RoundedImageView iconView;
    @NonNull
    public final TextView bodyView;
    @NonNull
    public final Button callToActionButton;
    @NonNull
    public final TextView advertiserView;
    /**
     * The native ad container type from the Google Mobile Ads formats package.
     */
    @NonNull
    public final UnifiedNativeAdView nativeAdView;
    @NonNull
    public final MediaView mediaView;
    @NonNull
    public final TextView storeView;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final RelativeLayout innerContentLayout;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Views are kept in parameter order with no checks, so a swapped pair of same-typed arguments,
     * such as the text views, compiles but points fields at the wrong views.
     */
    protected NativeAdBigPostBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headlineView, RoundedImageView iconView, TextView bodyView, Button callToActionButton, TextView advertiserView, UnifiedNativeAdView nativeAdView, MediaView mediaView, TextView storeView, RatingBar ratingBar, TextView priceView, RelativeLayout innerContentLayout, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headlineView = headlineView;
        this.iconView = iconView;
        this.bodyView = bodyView;
        this.callToActionButton = callToActionButton;
        this.advertiserView = advertiserView;
        this.nativeAdView = nativeAdView;
        this.mediaView = mediaView;
        this.storeView = storeView;
        this.ratingBar = ratingBar;
        this.priceView = priceView;
        this.innerContentLayout = innerContentLayout;
        this.rootLayout = rootLayout;
    }
    /**
     * This class declares no protected model field, so whatever the subclass does with the marker
     * stays inside the subclass.
     */
    public abstract void setViewModel(@Nullable BigPostItemMarker markerViewModel);
}
