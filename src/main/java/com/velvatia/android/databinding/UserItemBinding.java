/*
 * Holds the views of a comment row: text views for the name, username, time and follow label, a
 * circular avatar inside a frame, a badge image and a row of actions. It also has a slot for a
 * CommentItemViewModel. Callers create it with inflate, which inflates R.layout.item_comment and
 * returns the binding for it, and then attach a model through setUser.
 */
package com.velvatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;
import com.velvatia.android.ui.comment.adapter.CommentItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView timeText;

  /**
   * Set through the abstract setUser and null until a model is given.
   */
  @Bindable
  protected CommentItemViewModel mUser;

  /**
   * The parameters follow the field order. A subclass passes the views in this sequence.
   */
  protected UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView usernameText, FrameLayout avatarContainer,
      CircleImageView avatarImage, ConstraintLayout rootLayout, TextView followText,
      ImageView badgeImage, LinearLayout actionsLayout, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.usernameText = usernameText;
    this.avatarContainer = avatarContainer;
    this.avatarImage = avatarImage;
    this.rootLayout = rootLayout;
    this.followText = followText;
    this.badgeImage = badgeImage;
    this.actionsLayout = actionsLayout;
    this.timeText = timeText;
  }

  public abstract void setUser(@Nullable CommentItemViewModel user);

  /**
   * Uses the default binding component from DataBindingUtil. As with LayoutInflater, parent
   * supplies the layout parameters, and attachToParent set to true adds the new root view to
   * parent.
   */
  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to inflateInternal, which inflates the layout and returns its binding as
   * a UserItemBinding. The component may be null.
   */
  @Deprecated
  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<UserItemBinding>inflateInternal(inflater, R.layout.item_comment, parent, attachToParent, component);
  }
}
