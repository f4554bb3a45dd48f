/*
 * Abstract holder for a settings layout with two matching rows, each a RelativeLayout holding a
 * TextView label and a SwitchCompat. A subclass maps the views, passes them in, and applies a
 * SettingViewModel in setViewModel.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.setting.SettingViewModel;

public abstract class SettingBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final SwitchCompat switchOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final SwitchCompat switchTwo;

  @Bindable
  protected SettingViewModel viewModel;

  /**
   * Arguments arrive row by row (label, row, switch, then the same again), so a subclass must pass
   * its views in this order or labels and switches get swapped between rows.
   */
  protected SettingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelOne, RelativeLayout rowOne, SwitchCompat switchOne, TextView labelTwo,
      RelativeLayout rowTwo, SwitchCompat switchTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOne = labelOne;
    this.rowOne = rowOne;
    this.switchOne = switchOne;
    this.labelTwo = labelTwo;
    this.rowTwo = rowTwo;
    this.switchTwo = switchTwo;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);
}
