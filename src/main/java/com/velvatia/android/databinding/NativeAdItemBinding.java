/*
 * Abstract binding base with the same twelve native ad views as NativeAdBinding2. It adds an
 * abstract setViewModel that takes a TwitterSpacer, which subclasses must implement. The
 * constructor only stores the views it receives.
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

import com.velvatia.android.ui.base.recyclerview.twitter.TwitterSpacer;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class NativeAdItemBinding extends ViewDataBinding {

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
     * MediaView from the Google Mobile Ads SDK, the view type that shows a native ad's main image
     * or video.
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
     * Views arrive by position. Swapping two of the same type, such as two TextViews, would still
     * compile but would bind the wrong view.
     */
    protected NativeAdItemBinding(Object bindingComponent, View root, int localFieldCount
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

    /**
     * No model field is declared here, so the concrete class keeps whatever it is given.
     */
    public abstract void setViewModel(@Nullable TwitterSpacer viewModel);

}
