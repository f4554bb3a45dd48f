/*
 * Holds the views of a native ad card so that ad-filling code can set them directly: a root and a
 * content layout inside a card, an image view, a media view, an action button, a title, a rounded
 * icon, body text and price text. The protected constructor assigns each view once to a final
 * field. The class declares no variables, setters or inflate helpers of its own.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ir.tapsell.plus.adNetworks.admob.AdMobMediaView;
import ir.tapsell.sdk.nativeads.views.RatioImageView;

public abstract class TapsellAdBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RatioImageView imageView;

  @NonNull
  public final AdMobMediaView mediaView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundedImageView iconImage;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView priceText;

  /**
   * Parameters map one to one onto the fields in order. Three are TextViews (title, body and
   * price) and two are RelativeLayouts, so a swapped argument compiles and wires the wrong view.
   */
  protected TapsellAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, CardView cardView, RelativeLayout contentLayout, RatioImageView imageView,
      AdMobMediaView mediaView, Button actionButton, TextView titleText, RoundedImageView iconImage,
      TextView bodyText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.mediaView = mediaView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.bodyText = bodyText;
    this.priceText = priceText;
  }
}
