/*
 * Abstract binding base that gives typed access to the views of a native ad layout: headline,
 * body, call-to-action button, icon, media view, rating bar, price and advertiser text, inside a
 * UnifiedNativeAdView. It declares no bindable variable, so its fields only expose the views. The
 * constructor stores the twelve views it receives.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class NativeAdBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final RoundedImageView iconImage;
    @NonNull
    public final TextView headlineText;
    @NonNull
    public final Button callToActionButton;
    @NonNull
    public final TextView bodyText;
    /**
     * Container type from the Google Mobile Ads SDK for displaying a native ad.
     */
    @NonNull
    public final UnifiedNativeAdView nativeAdView;
    @NonNull
    public final MediaView mediaView;
    @NonNull
    public final TextView advertiserText;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Twelve views arrive in the same order as the fields and are each assigned once;
     * localFieldCount goes to ViewDataBinding.
     */
    protected NativeAdBinding2(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , RoundedImageView iconImage
        , TextView headlineText
        , Button callToActionButton
        , TextView bodyText
        , UnifiedNativeAdView nativeAdView
        , MediaView mediaView
        , TextView advertiserText
        , RatingBar ratingBar
        , TextView priceText
        , RelativeLayout container
        , LinearLayout contentLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.headlineText = headlineText;
        this.callToActionButton = callToActionButton;
        this.bodyText = bodyText;
        this.nativeAdView = nativeAdView;
        this.mediaView = mediaView;
        this.advertiserText = advertiserText;
        this.ratingBar = ratingBar;
        this.priceText = priceText;
        this.container = container;
        this.contentLayout = contentLayout;
    }

}
