/*
 * Holds the views of a settings row, a title and a subtitle text with an action button in a
 * ConstraintLayout, plus the SettingViewModel a subclass binds to them through setViewModel.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.setting.SettingViewModel;

public abstract class SettingBinding3 extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected SettingViewModel viewModel;

  protected SettingBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Button actionButton, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Abstract: how the model is stored and when the views refresh is up to the concrete subclass,
   * and null is permitted.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);
}
