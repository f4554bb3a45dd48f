/*
 * Holds the views of a native ad layout. The views are a UnifiedNativeAdView with a MediaView, a
 * rounded icon, a rating bar, a call-to-action button, and text views for the headline, body,
 * advertiser, price and store. The layout also has a container for the ad choices and a root
 * LinearLayout. A subclass passes the views in through the constructor and implements
 * setRelatedItem to attach a RelatedPostItemViewModel.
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

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velvatia.android.ui.post_details.related.RelatedPostItemViewModel;

public abstract class NativeAdItemBinding3 extends ViewDataBinding {
  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView storeView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final TextView headlineView;

  @NonNull
  public final RelativeLayout adChoicesContainer;

  @NonNull
  public final Button callToActionView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView advertiserView;

  @NonNull
  public final RoundedImageView iconView;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * The ad view from the Google Mobile Ads library. The other ad views in this binding sit inside
   * its layout.
   */
  @NonNull
  public final UnifiedNativeAdView adView;

  /**
   * The parameters follow a different order from the field declarations, with headlineView first
   * and rootLayout last. A subclass must pass the views in this parameter order.
   */
  protected NativeAdItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headlineView, RoundedImageView iconView, TextView bodyView, Button callToActionView,
      TextView advertiserView, UnifiedNativeAdView adView, MediaView mediaView, TextView priceView,
      RatingBar ratingBar, TextView storeView, RelativeLayout adChoicesContainer,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headlineView = headlineView;
    this.iconView = iconView;
    this.bodyView = bodyView;
    this.callToActionView = callToActionView;
    this.advertiserView = advertiserView;
    this.adView = adView;
    this.mediaView = mediaView;
    this.priceView = priceView;
    this.ratingBar = ratingBar;
    this.storeView = storeView;
    this.adChoicesContainer = adChoicesContainer;
    this.rootLayout = rootLayout;
  }

  /**
   * Null is allowed. This class declares no field for the item, so storing it is left to the
   * implementing subclass.
   */
  public abstract void setRelatedItem(@Nullable RelatedPostItemViewModel viewModel);
}
