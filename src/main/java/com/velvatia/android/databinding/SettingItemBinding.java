/*
 * Holds a label, a row layout and a SwitchCompat toggle from one layout, plus a bindable
 * SettingViewModel. A concrete subclass supplies setSetting and whatever binds the view model to
 * these views.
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

public abstract class SettingItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;

    @NonNull
    public final RelativeLayout row;

    @NonNull
    public final SwitchCompat toggle;

    @Bindable
    protected SettingViewModel mSetting;

    /**
     * Arguments follow the field order here: label, row, toggle; subclasses must pass the views in
     * that order.
     */
    protected SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label
        , RelativeLayout row
        , SwitchCompat toggle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.row = row;
        this.toggle = toggle;
    }

    /**
     * Has no body here; callers set the view model through this abstract method, and the subclass
     * decides what gets bound.
     */
    public abstract void setSetting(@Nullable SettingViewModel setting);
}
