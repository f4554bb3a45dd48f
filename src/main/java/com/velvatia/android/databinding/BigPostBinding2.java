/*
 * Wraps a post row made of two included layouts, a container and a divider, with a slot for a
 * BigPostItemMarker. The constructor stores each included binding and links it to this one before
 * storing the plain views.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.base.recyclerview.big_post.BigPostItemMarker;

public abstract class BigPostBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayoutPairBinding footerInclude;

  @NonNull
  public final NativeAdBigPostBinding headerInclude;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View divider;

  @Bindable
  protected BigPostItemMarker mBigPostViewModel;

  protected BigPostBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdBigPostBinding headerInclude, FrameLayoutPairBinding footerInclude,
      RelativeLayout container, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    // Makes this binding the containing binding of the included one. The header and footer are
    // then handled as part of this binding instead of on their own.
    setContainedBinding(this.headerInclude);
    this.footerInclude = footerInclude;
    setContainedBinding(this.footerInclude);
    this.container = container;
    this.divider = divider;
  }
}
