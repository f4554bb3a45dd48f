/*
 * Holds typed references to the views of a tweet-style list item: an avatar, text views for
 * channel name, date, caption and subtitle, image views and an image card, a bookmark icon, and
 * the layouts around them. It also holds a bindable TwitterItemViewModel. setTweet is abstract, so
 * the concrete binding decides how the model reaches these views.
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

import com.velvatia.android.ui.base.recyclerview.twitter.TwitterItemViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class TwitterItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView channelNameText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView bookmarkIcon;

  @NonNull
  public final TextView subtitleText;

  /**
   * Latest model passed to setTweet, kept for the subclass that binds it.
   */
  @Bindable
  protected com.velvatia.android.ui.base.recyclerview.twitter.TwitterItemViewModel tweet;

  /**
   * The RelativeLayout root argument goes into the root field below, separate from the View _root
   * given to the base class. Four TextViews, three ImageViews and two RelativeLayouts share types,
   * so arguments must come in exactly this order.
   */
  protected TwitterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, RoundedImageView avatarImage, LinearLayout headerLayout,
      TextView channelNameText, TextView dateText, RelativeLayout contentLayout,
      ImageView thumbnailImage, TextView captionText, ImageView playIcon, CardView imageCard,
      TextView subtitleText, ImageView bookmarkIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.channelNameText = channelNameText;
    this.dateText = dateText;
    this.contentLayout = contentLayout;
    this.thumbnailImage = thumbnailImage;
    this.captionText = captionText;
    this.playIcon = playIcon;
    this.imageCard = imageCard;
    this.subtitleText = subtitleText;
    this.bookmarkIcon = bookmarkIcon;
  }

  /**
   * Declared after the constructor, but it is still a final field assigned once in the
   * constructor.
   */
  @NonNull
  public final RelativeLayout root;

  public abstract void setTweet(@Nullable TwitterItemViewModel tweet);
}
