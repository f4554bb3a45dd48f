/*
 * Holds a top and a bottom FrameLayout for a layout that has no bindable variable.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final FrameLayout frameTop;

  /**
   * Takes frameTop before frameBottom, the reverse of field order, so swapped arguments would
   * still compile.
   */
  protected FrameContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameTop, FrameLayout frameBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
  }
}
