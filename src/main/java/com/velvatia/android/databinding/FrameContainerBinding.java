/*
 * Declares an abstract binding that exposes a FrameLayout and its RelativeLayout container and has
 * no bindable variables.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RelativeLayout container;

  protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, RelativeLayout container) {
    // Base setup runs first, and then the two final view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.container = container;
  }
}
