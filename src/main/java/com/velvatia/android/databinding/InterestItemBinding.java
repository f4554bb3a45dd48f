/*
 * Holds the views of an interest list item with an avatar, a name and a follow button, plus the
 * InterestItemViewModel a subclass binds to them. Callers get an instance through inflate, which
 * inflates the item layout and returns the binding created for it. How setViewModel applies the
 * model is left to that subclass.
 */
package com.velvatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;
import com.velvatia.android.ui.interest.adapter.InterestItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class InterestItemBinding extends ViewDataBinding {

  @NonNull
  public final Button followButton;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected InterestItemViewModel viewModel;

  protected InterestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button followButton, CircleImageView avatarImage, RelativeLayout itemLayout,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.avatarImage = avatarImage;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
  }

  /**
   * The concrete subclass implements this; its annotation permits a null model.
   */
  public abstract void setViewModel(@Nullable InterestItemViewModel viewModel);

  @NonNull
  public static InterestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent set through DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.item_big_interest is bound to a subclass of this class.
    return (InterestItemBinding)inflateInternal(inflater, R.layout.item_big_interest, root, attachToRoot, component);
  }
}
