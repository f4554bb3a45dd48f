/*
 * Abstract binding for the item_telegram_post_vertical layout: a card and two ViewStubProxy
 * references, which stand in for stub views that exist only after the stub is inflated. Both
 * inflate overloads build it through ViewDataBinding.inflateInternal, and the three-argument one
 * passes the default binding component.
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

public abstract class CardStubBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy firstStub;

  @NonNull
  public final CardView card;

  @NonNull
  public final ViewStubProxy secondStub;

  protected CardStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy firstStub, CardView card, ViewStubProxy secondStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstStub = firstStub;
    this.card = card;
    this.secondStub = secondStub;
  }

  @NonNull
  public static CardStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding generated for this fixed layout.
    return (CardStubBinding)ViewDataBinding.<CardStubBinding>inflateInternal(inflater, R.layout.item_telegram_post_vertical, root, attachToRoot, component);
  }
}
