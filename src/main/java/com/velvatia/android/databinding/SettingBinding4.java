/*
 * Abstract data-binding base for a settings layout with a title and a container, bound to a
 * SettingViewModel. A subclass implements setViewModel and reads mViewModel when it binds.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.setting.SettingViewModel;

public abstract class SettingBinding4 extends ViewDataBinding {

    /**
     * The bound variable com.velvatia.android.ui.setting.SettingViewModel SettingViewModel
     */
    @Bindable
    protected SettingViewModel mViewModel;

    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout container;

    /**
     * The views are fixed for the binding's life; _localFieldCount sizes the base class's observer
     * slots.
     */
    protected SettingBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        TextView title,
        LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.container = container;
    }
    /**
     * Sets the variable SettingViewModel to the bound class
     *
     * @param SettingViewModel bound variable to set
     */
    public abstract void setViewModel(@Nullable SettingViewModel SettingViewModel);
}
