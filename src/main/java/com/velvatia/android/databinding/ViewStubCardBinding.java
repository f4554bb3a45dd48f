/*
 * Binds a card layout that contains two ViewStubs, a header and a footer, each wrapped in a
 * ViewStubProxy, and builds itself from R.layout.item_twitter_post through static inflate helpers.
 * The three-argument inflate passes the default component to the deprecated four-argument one.
 */
package com.velvatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvatia.android.R;

public abstract class ViewStubCardBinding extends ViewDataBinding {
  /**
   * Until the stub is inflated, only the ViewStub itself is reachable through the proxy. Code that
   * needs the inflated view should check isInflated before using getRoot or getBinding.
   */
  @NonNull
  public final ViewStubProxy headerStub;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ViewStubProxy footerStub;

  protected ViewStubCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy headerStub, CardView cardView, ViewStubProxy footerStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerStub = headerStub;
    this.cardView = cardView;
    this.footerStub = footerStub;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), so a globally set component applies to every
   * binding inflated here.
   */
  @NonNull
  public static ViewStubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.item_twitter_post, whatever the caller passes as component.
    return ViewDataBinding.<ViewStubCardBinding>inflateInternal(inflater, R.layout.item_twitter_post, root, attachToRoot, component);
  }
}
