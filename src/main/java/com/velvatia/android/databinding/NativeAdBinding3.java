/*
 * Holds the views of a native ad item: nested frame, container and body layouts around a
 * UnifiedNativeAdView, whose content row shows a media image, an icon, a headline and a
 * call-to-action button. It has no view model variable, so callers fill the ad views through the
 * public fields.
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

public abstract class NativeAdBinding3 extends ViewDataBinding {

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final RelativeLayout adBody;

  @NonNull
  public final UnifiedNativeAdView nativeAdView;

  @NonNull
  public final LinearLayout adContent;

  @NonNull
  public final RatioImageView adMediaImage;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final RoundedImageView adIcon;

  @NonNull
  public final TextView adHeadline;

  protected NativeAdBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame, RelativeLayout adContainer, RelativeLayout adBody,
      UnifiedNativeAdView nativeAdView, LinearLayout adContent, RatioImageView adMediaImage,
      Button adCallToAction, RoundedImageView adIcon, TextView adHeadline) {
    // Every field is final and assigned once from views a subclass has already found in the
    // inflated layout; the only count passed up is the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.adContainer = adContainer;
    this.adBody = adBody;
    this.nativeAdView = nativeAdView;
    this.adContent = adContent;
    this.adMediaImage = adMediaImage;
    this.adCallToAction = adCallToAction;
    this.adIcon = adIcon;
    this.adHeadline = adHeadline;
  }
}
