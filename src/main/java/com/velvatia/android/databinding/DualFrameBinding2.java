/*
 * Base binding for a layout with a primary and a secondary FrameLayout container. The constructor
 * passes the root and local field count up and stores the two views, which a subclass supplies.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualFrameBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout primaryContainer;

  @NonNull
  public final FrameLayout secondaryContainer;

  protected DualFrameBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout primaryContainer, FrameLayout secondaryContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryContainer = primaryContainer;
    this.secondaryContainer = secondaryContainer;
  }
}
