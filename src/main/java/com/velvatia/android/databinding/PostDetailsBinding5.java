/*
 * Abstract holder for a post-detail row. It keeps the avatar, container and title views handed in
 * by a subclass constructor and exposes a bindable CommentsViewModel, which subclasses store and
 * react to in setDetail.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.post_details_new.CommentsViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PostDetailsBinding5 extends ViewDataBinding {

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView title;

  @Bindable
  protected CommentsViewModel detail;

  protected PostDetailsBinding5(Object bindingComponent, View root, int localFieldCount,
      RoundedImageView avatar, RelativeLayout container, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.title = title;
  }

  public abstract void setDetail(@Nullable CommentsViewModel detail);

}
