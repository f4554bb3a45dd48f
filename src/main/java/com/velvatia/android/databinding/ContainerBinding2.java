/*
 * Holds the views and two included bindings of a container layout with a header and a list, for a
 * subclass to bind a TwitterSpacer view model to. The constructor takes views a subclass has
 * already located and stores them in final public fields.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.base.recyclerview.twitter.TwitterSpacer;

public abstract class ContainerBinding2 extends ViewDataBinding {

  @NonNull
  public final NativeAdItemBinding headerBinding;

  @NonNull
  public final FrameContainerBinding2 listBinding;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final View divider;

  @Bindable
  protected TwitterSpacer viewModel;

  protected ContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdItemBinding headerBinding, FrameContainerBinding2 listBinding,
      RelativeLayout containerLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Marking each included binding as contained lets this binding drive its rebinding, instead of
    // the included binding rebinding on its own schedule.
    setContainedBinding(this.headerBinding);
    this.listBinding = listBinding;
    setContainedBinding(this.listBinding);
    this.containerLayout = containerLayout;
    this.divider = divider;
  }
}
