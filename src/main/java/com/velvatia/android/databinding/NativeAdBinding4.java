/*
 * Abstract data-binding base that holds the views of a native ad layout, from containers and an
 * action row to a UnifiedNativeAdView, a Tapsell RatioImageView and a RoundedImageView. It
 * declares no bound variable and no setter, so a subclass only passes the found views to the
 * constructor and fills them from code.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;

import ir.tapsell.sdk.nativeads.views.RatioImageView;

public abstract class NativeAdBinding4 extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final RelativeLayout body;
    @NonNull
    public final UnifiedNativeAdView adView;
    @NonNull
    public final LinearLayout actions;
    @NonNull
    public final RatioImageView mediaView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final RoundedImageView icon;
    @NonNull
    public final TextView headline;

    /**
     * Each reference is final and assigned once here; the views arrive already found by a
     * subclass, and _localFieldCount sizes the base class's observer slots for that subclass's
     * observables.
     */
    protected NativeAdBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frame,
        RelativeLayout header,
        RelativeLayout body,
        UnifiedNativeAdView adView,
        LinearLayout actions,
        RatioImageView mediaView,
        Button actionButton,
        RoundedImageView icon,
        TextView headline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.header = header;
        this.body = body;
        this.adView = adView;
        this.actions = actions;
        this.mediaView = mediaView;
        this.actionButton = actionButton;
        this.icon = icon;
        this.headline = headline;
    }
}
