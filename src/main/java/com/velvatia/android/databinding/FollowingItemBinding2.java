/*
 * Declares the view fields and the bindable item for the item_suggested layout: an image, an
 * aspect-ratio avatar and a title, plus a FollowedChannelItem that a concrete subclass receives
 * through setItem. The static inflate methods build the binding from that layout.
 */
package com.velvatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;
import com.velvatia.android.ui.custom.AspectRatioImageView;
import com.velvatia.android.ui.main.following.followed.FollowedChannelItem;

public abstract class FollowingItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final AspectRatioImageView avatar;

  @NonNull
  public final TextView title;

  @Bindable
  protected FollowedChannelItem mItem;

  protected FollowingItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, AspectRatioImageView avatar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.avatar = avatar;
    this.title = title;
  }

  public abstract void setItem(@Nullable FollowedChannelItem item);

  @NonNull
  public static FollowingItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowingItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_suggested and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<FollowingItemBinding2>inflateInternal(inflater, R.layout.item_suggested, root, attachToRoot, component);
  }
}
