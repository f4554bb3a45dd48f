/*
 * Declares an abstract binding for the item_match_fact layout. It shows a label, a value and a
 * subtitle inside a container, and is bound to a MatchFactItem. Both inflate overloads resolve to
 * ViewDataBinding.inflateInternal with that layout id. The concrete subclass implements
 * setViewModel.
 */
package com.velvatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;
import com.velvatia.android.ui.match_detail.adapters.MatchFactItem;

public abstract class MatchDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Despite its name, this field holds a MatchFactItem. The subclass's expressions read it after
   * setViewModel stores it.
   */
  @Bindable
  protected MatchFactItem viewModel;

  protected MatchDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, RelativeLayout container, TextView valueText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.container = container;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static MatchDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the class generated for R.layout.item_match_fact extends this type.
    // attachToRoot decides whether the inflated view is added to root.
    return (MatchDetailHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_match_fact, root, attachToRoot, component);
  }

  /**
   * The subclass stores the item and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MatchFactItem viewModel);
}
