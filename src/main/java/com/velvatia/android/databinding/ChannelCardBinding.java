/*
 * Declares an abstract binding for the item_top_post layout. It holds eleven view references and a
 * bindable PostViewModel item. The static inflate methods hand the layout id to
 * ViewDataBinding.inflateInternal and cast the result to this type. A concrete subclass supplies
 * setItem and the binding logic.
 */
package com.velvatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;
import com.velvatia.android.ui.base.item.PostViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ChannelCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imagePoster;

  @NonNull
  public final RoundedImageView imageThumb;

  @NonNull
  public final RelativeLayout layoutOverlay;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final ImageView imageMore;

  @Bindable
  protected PostViewModel item;

  protected ChannelCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView imagePoster, RoundedImageView imageThumb,
      RelativeLayout layoutOverlay, TextView textTitle, ImageView imageBadge, ImageView imageIcon,
      CardView cardView, TextView textDate, TextView textAuthor, ImageView imageMore) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imagePoster = imagePoster;
    this.imageThumb = imageThumb;
    this.layoutOverlay = layoutOverlay;
    this.textTitle = textTitle;
    this.imageBadge = imageBadge;
    this.imageIcon = imageIcon;
    this.cardView = cardView;
    this.textDate = textDate;
    this.textAuthor = textAuthor;
    this.imageMore = imageMore;
  }

  @NonNull
  public static ChannelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the binding class that is registered for R.layout.item_top_post being a
    // subclass of this type.
    return (ChannelCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_top_post, root, attachToRoot, component);
  }

  /**
   * Implemented by the generated subclass, which stores the item and schedules a rebind.
   */
  public abstract void setItem(@Nullable PostViewModel item);
}
