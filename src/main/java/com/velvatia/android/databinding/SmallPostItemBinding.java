/*
 * Base binding for a small post list item. It exposes the item's root and card, the image, rounded
 * avatar, text views, icons and a badge container, plus a bindable SmallPostViewModel. The
 * constructor only stores the twelve views a subclass has located. setViewModel is abstract, so
 * the subclass defines which views respond to the model.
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

import com.velvatia.android.ui.base.recyclerview.small_post.SmallPostViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SmallPostItemBinding extends ViewDataBinding {
  @Bindable
  protected SmallPostViewModel mViewModel;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayout badgeContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView badge;

  /**
   * Parameter order must match what the subclass passes from its mapped bindings. Four parameters
   * are ImageView and four are TextView, so a swapped order would still compile but store the
   * wrong views.
   */
  protected SmallPostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, ImageView image, RoundedImageView avatar,
      LinearLayout badgeContainer, TextView title, TextView subtitle, ImageView icon,
      TextView caption, ImageView arrow, CardView card, TextView count, ImageView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.image = image;
    this.avatar = avatar;
    this.badgeContainer = badgeContainer;
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
    this.caption = caption;
    this.arrow = arrow;
    this.card = card;
    this.count = count;
    this.badge = badge;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules the rebind.
   */
  public abstract void setViewModel(@Nullable SmallPostViewModel viewModel);
}
