/*
 * Abstract binding for a list item layout made of two included layouts, a NativeAdBinding header
 * and a FrameContainerBinding footer, plus a divider and a bindable SmallPostEmpty.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.base.recyclerview.small_post.SmallPostEmpty;

public abstract class PostListItemBinding extends ViewDataBinding {
  @NonNull
  public final NativeAdBinding header;

  @NonNull
  public final FrameContainerBinding footer;

  @NonNull
  public final View divider;

  @Bindable
  protected SmallPostEmpty mViewModel;

  protected PostListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdBinding header, FrameContainerBinding footer, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    // Both included bindings are registered as contained, so their rebinds run through this
    // binding.
    setContainedBinding(this.header);
    this.footer = footer;
    setContainedBinding(this.footer);
    this.divider = divider;
  }
}
