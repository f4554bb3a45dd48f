/*
 * Holds a small post layout made of two ViewStub placeholders, a divider and a root
 * RelativeLayout, with no model variable. inflate builds it from R.layout.item_small_post. Each
 * stub is wrapped in a ViewStubProxy, so its content is inflated only on demand and can be reached
 * afterwards.
 */
package com.velvatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvatia.android.R;

public abstract class ViewStubsBinding extends ViewDataBinding {
  /**
   * The content of this stub does not exist until the stub is inflated. ViewStubProxy reports
   * whether that has happened and, afterwards, gives access to the inflated view.
   */
  @NonNull
  public final ViewStubProxy stubFirst;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ViewStubProxy stubSecond;

  protected ViewStubsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy stubFirst, ViewStubProxy stubSecond, View divider, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stubFirst = stubFirst;
    this.stubSecond = stubSecond;
    this.divider = divider;
    this.rootLayout = rootLayout;
  }

  /**
   * Takes the same path as the four-argument form and supplies the default component from
   * DataBindingUtil.
   */
  @NonNull
  public static ViewStubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to inflateInternal, which inflates item_small_post and returns its
   * binding as a ViewStubsBinding.
   */
  @Deprecated
  @NonNull
  public static ViewStubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewStubsBinding>inflateInternal(inflater, R.layout.item_small_post, parent, attachToParent, component);
  }
}
