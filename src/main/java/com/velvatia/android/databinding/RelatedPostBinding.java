/*
 * Holds the views of a related-post card: a thumbnail, a title and a subtitle in a text column, a
 * channel avatar and a time label, inside a CardView under a root layout. The concrete subclass
 * receives the views through the constructor and binds a RelatedPostItemViewModel set through
 * setViewModel and kept in the @Bindable viewModel field.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.post_details.related.RelatedPostItemViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RelatedPostBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RoundedImageView thumbnailImage;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView channelAvatar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected RelatedPostItemViewModel viewModel;

  protected RelatedPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, RoundedImageView thumbnailImage, LinearLayout textContainer,
      TextView titleText, TextView subtitleText, ImageView channelAvatar, CardView cardView,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.thumbnailImage = thumbnailImage;
    this.textContainer = textContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.channelAvatar = channelAvatar;
    this.cardView = cardView;
    this.timeText = timeText;
  }

  /**
   * Left abstract, so the subclass decides how the model is stored and how it reaches these views;
   * the annotation permits a null model.
   */
  public abstract void setViewModel(@Nullable RelatedPostItemViewModel viewModel);
}
