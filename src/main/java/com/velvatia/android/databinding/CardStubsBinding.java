/*
 * Holds the views of a card layout with two view stubs, inflated from R.layout.item_telegram_post.
 * The three-argument inflate passes the default binding component to the four-argument overload,
 * which hands the layout id to the data binding library's internal inflater. The left and right
 * stubs are ViewStubProxy objects, so the views behind them are reached through each proxy rather
 * than held directly.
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

public abstract class CardStubsBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ViewStubProxy leftStub;

  @NonNull
  public final ViewStubProxy rightStub;

  protected CardStubsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ViewStubProxy leftStub, ViewStubProxy rightStub) {
    // The superclass keeps the root and the number of observed local fields; this class only
    // stores the views a subclass passes in.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.leftStub = leftStub;
    this.rightStub = rightStub;
  }

  @NonNull
  public static CardStubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set as the data binding default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that inflates R.layout.item_telegram_post with an explicit component, which may be
   * null.
   */
  @Deprecated
  @NonNull
  public static CardStubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardStubsBinding>inflateInternal(inflater, R.layout.item_telegram_post, root, attachToRoot, component);
  }
}
