/*
 * Holds typed references to the views of a native ad row. These include the Google Mobile Ads
 * UnifiedNativeAdView container and MediaView, a RoundedImageView icon, and the text, rating and
 * button views around them. It declares no bindable field. The only binding entry point is the
 * abstract setItem, which takes a SmallPostEmpty, so the concrete subclass decides what is bound.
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

public abstract class NativeAdBinding extends ViewDataBinding {
  @NonNull
  public final TextView advertiserText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Button callToActionButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RoundedImageView iconImage;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final com.google.android.gms.ads.formats.UnifiedNativeAdView nativeAdView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView storeText;

  /**
   * The twelve views arrive in a different order from the field declarations. Five of them are
   * TextViews, so they must be passed in exactly this sequence, or headline, body, price, store
   * and advertiser text would land in one another's fields.
   */
  protected NativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headlineText, RoundedImageView iconImage, TextView bodyText, Button callToActionButton, TextView priceText, UnifiedNativeAdView nativeAdView, MediaView mediaView, TextView storeText, RatingBar ratingBar, TextView advertiserText, RelativeLayout contentLayout, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headlineText = headlineText;
    this.iconImage = iconImage;
    this.bodyText = bodyText;
    this.callToActionButton = callToActionButton;
    this.priceText = priceText;
    this.nativeAdView = nativeAdView;
    this.mediaView = mediaView;
    this.storeText = storeText;
    this.ratingBar = ratingBar;
    this.advertiserText = advertiserText;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract, so each concrete subclass defines how the item reaches the views; the annotation
   * allows null.
   */
  public abstract void setItem(
      @androidx.annotation.Nullable com.velvatia.android.ui.base.recyclerview.small_post.SmallPostEmpty item);
}
