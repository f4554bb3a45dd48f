/*
 * Exposes a list layout's container, header text, divider, recycler view and footer as final
 * fields, each set once by the protected constructor. A WeatherForecastViewModel is kept in the
 * protected @Bindable field telegramModel and is assigned through the abstract setViewModel, so
 * the subclass holds the binding logic.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.ui.weather.WeatherForecastViewModel;

public abstract class TelegramListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * The field name differs from the setter's name, so a subclass must write telegramModel itself
   * in its setViewModel.
   */
  @Bindable
  protected WeatherForecastViewModel telegramModel;

  protected TelegramListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView headerText, View divider, RecyclerView recyclerView,
      RelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerText = headerText;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
  }

  /**
   * Accepts null, so an implementation must decide what the list shows without a view model.
   */
  public abstract void setViewModel(@Nullable WeatherForecastViewModel viewModel);
}
