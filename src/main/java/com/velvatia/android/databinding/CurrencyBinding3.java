/*
 * Abstract binding for the item_currency layout, which holds four TextViews and a
 * CurrencyItemBinder listener that a subclass sets through setListener. The static inflate helpers
 * build the concrete binding by inflating that layout through the data-binding library. The
 * shorter overload only supplies the default binding component.
 */
package com.velvatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;
import com.velvatia.android.ui.currency.adapter.CurrencyItemBinder;

public abstract class CurrencyBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;

    protected CurrencyBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }


    public abstract void setListener(@Nullable CurrencyItemBinder listener);

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so the
   * result is the same as passing that component explicitly.
   */
  @NonNull
  public static CurrencyBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurrencyBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because item_currency is the layout whose generated binding extends this
    // type. Pointing this call at another layout would throw ClassCastException.
    return (CurrencyBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_currency, root, attachToRoot, component);
  }
}
