/*
 * Holds the label, row and switch views of a toggle setting row together with a bindable
 * SettingViewModel. setSetting is left abstract, so the concrete binding decides how the model
 * drives the switch.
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

public abstract class SettingSwitchBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final SwitchCompat toggle;

  /**
   * Stores the model for subclasses; no setter is implemented here.
   */
  @Bindable
  protected SettingViewModel setting;

  protected SettingSwitchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, RelativeLayout row, SwitchCompat toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.row = row;
    this.toggle = toggle;
  }

  public abstract void setSetting(@Nullable SettingViewModel setting);
}
