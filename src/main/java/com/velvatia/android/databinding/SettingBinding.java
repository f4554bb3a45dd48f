/*
 * Holds an icon, a label, four nested bindings for included layouts and a bindable
 * SettingViewModel. The constructor stores each nested binding and registers it with
 * setContainedBinding, which makes this binding its parent.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.setting.SettingViewModel;

public abstract class SettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final SettingBinding2 settingList;

  @NonNull
  public final SettingItemBinding settingRow;

  @NonNull
  public final SettingSwitchBaseBinding settingSwitch;

  @NonNull
  public final SettingBinding3 switchRow;

  @Bindable
  protected SettingViewModel mSetting;

  protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView label, SettingBinding2 settingList, SettingItemBinding settingRow, SettingSwitchBaseBinding settingSwitch, SettingBinding3 switchRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.settingList = settingList;
    // Each nested binding is registered right after it is stored. A nested binding left
    // unregistered would not route its rebind requests through this parent.
    setContainedBinding(this.settingList);
    this.settingRow = settingRow;
    setContainedBinding(this.settingRow);
    this.settingSwitch = settingSwitch;
    setContainedBinding(this.settingSwitch);
    this.switchRow = switchRow;
    setContainedBinding(this.switchRow);
  }
}
