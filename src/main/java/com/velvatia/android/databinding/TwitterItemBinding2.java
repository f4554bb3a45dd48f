/*
 * Abstract holder for a timeline item layout. A subclass constructor maps twelve views and passes
 * them in, and this class keeps them as public final fields for direct access. The item view model
 * lives in the @Bindable mItem field, which subclasses assign and react to in setItem.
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

public abstract class TwitterItemBinding2 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final TextView username;

  @NonNull
  public final RelativeLayout mediaContainer;

  @NonNull
  public final ImageView verifiedBadge;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final ImageView replyIcon;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeIcon;

  @Bindable
  protected TwitterItemViewModel mItem;

  /**
   * A subclass must pass views in this exact order. Views of the same type, such as displayName
   * and username or verifiedBadge and replyIcon, could be swapped without any compile error, and
   * the wrong view would then be updated.
   */
  protected TwitterItemBinding2(Object bindingComponent, View root, int localFieldCount,
      RelativeLayout container, RoundedImageView avatar, LinearLayout infoRow,
      TextView displayName, TextView username, RelativeLayout mediaContainer,
      ImageView verifiedBadge, TextView timestamp, ImageView replyIcon, CardView cardView,
      TextView likeCount, ImageView likeIcon) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.avatar = avatar;
    this.infoRow = infoRow;
    this.displayName = displayName;
    this.username = username;
    this.mediaContainer = mediaContainer;
    this.verifiedBadge = verifiedBadge;
    this.timestamp = timestamp;
    this.replyIcon = replyIcon;
    this.cardView = cardView;
    this.likeCount = likeCount;
    this.likeIcon = likeIcon;
  }

  public abstract void setItem(@Nullable TwitterItemViewModel item);
}
