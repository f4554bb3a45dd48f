/*
 * Gives typed access to a native ad block: outer frame, top and bottom containers, the ad view, a
 * call-to-action row with its button, an icon, a headline, a media view and a ratio image view.
 * The constructor stores each view once. setViewModel is left abstract and takes the post details
 * view model.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.post_details_new.PostDetailsViewModel;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;

import ir.tapsell.sdk.nativeads.views.RatioImageView;

public abstract class NativeAdBinding5 extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final RelativeLayout topContainer;
    @NonNull
    public final RelativeLayout bottomContainer;
    @NonNull
    public final UnifiedNativeAdView nativeAdView;
    @NonNull
    public final LinearLayout ctaContainer;
    /**
     * Comes from the Tapsell native ads package, while the ad view and media view come from Google
     * Mobile Ads, so this layout mixes views from both libraries.
     */
    @NonNull
    public final RatioImageView ratioImageView;
    @NonNull
    public final MediaView mediaView;
    @NonNull
    public final Button callToActionButton;
    @NonNull
    public final RoundedImageView iconView;
    @NonNull
    public final TextView headlineView;
    /**
     * Each view is stored exactly as passed and in this order, with no null checks.
     */
    protected NativeAdBinding5(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, RelativeLayout topContainer, RelativeLayout bottomContainer, UnifiedNativeAdView nativeAdView, LinearLayout ctaContainer, RatioImageView ratioImageView, MediaView mediaView, Button callToActionButton, RoundedImageView iconView, TextView headlineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.nativeAdView = nativeAdView;
        this.ctaContainer = ctaContainer;
        this.ratioImageView = ratioImageView;
        this.mediaView = mediaView;
        this.callToActionButton = callToActionButton;
        this.iconView = iconView;
        this.headlineView = headlineView;
    }
    /**
     * No matching protected model field is declared in this class, so the subclass must hold the
     * model itself.
     */
    public abstract void setViewModel(@Nullable PostDetailsViewModel viewModel);
}
