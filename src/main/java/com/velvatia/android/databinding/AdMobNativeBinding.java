/*
 * Holds direct references to the views of a native ad layout, so code that fills an ad can set the
 * title, icon, headline, call-to-action, body, media, advertiser, rating and price without looking
 * any view up. A subclass passes the concrete views to the protected constructor, which stores
 * each one in a final field, so the references are fixed for the life of the binding. Binding a
 * TelegramItem is left to the abstract setViewModel, so the subclass decides which item values
 * reach which views.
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

import com.velvatia.android.ui.base.recyclerview.telegram.TelegramItem;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AdMobNativeBinding extends ViewDataBinding {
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
   * Each view parameter maps one to one onto the field of the same name. Two parameters of the
   * same type, such as titleText and headlineText, can be swapped without a compile error and
   * would wire the wrong views.
   */
  protected AdMobNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RoundedImageView iconImage, TextView headlineText, Button callToActionButton,
      TextView bodyText, UnifiedNativeAdView nativeAdView, MediaView mediaView, TextView advertiserText,
      RatingBar ratingBar, TextView priceText, RelativeLayout container, LinearLayout contentLayout) {
    // The base class receives the binding component, root view and count of observed local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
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
   * Accepts null, so an implementation has to handle a binding that has no item.
   */
  public abstract void setViewModel(@Nullable TelegramItem viewModel);
}
