/*
 * Base type for a settings row binding. It holds eight final view references, all TextViews except
 * a plain View for the module container, and the SettingViewModel variable. A subclass finds the
 * views and passes them through the constructor. That subclass also implements setViewModel, which
 * this class leaves abstract.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * User row of the settings screen, bound to a SettingViewModel.
 */
public abstract class SettingItemBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView defaultText;
    @NonNull
    public final android.widget.TextView optionAvatar;
    @NonNull
    public final android.widget.TextView smallAvatar;
    @NonNull
    public final android.widget.TextView settingImage;
    @NonNull
    public final android.widget.TextView secondaryText;
    /**
     * Typed as a plain View, so a caller can only use View methods on it without a cast.
     */
    @NonNull
    public final android.view.View settingModuleContainer;
    @NonNull
    public final android.widget.TextView settingButton;
    @NonNull
    public final android.widget.TextView settingTitle;
    // variables
    @Bindable
    protected com.velvatia.android.ui.setting.SettingViewModel mViewModel;

    /**
     * Stores each view passed in; _localFieldCount is handed to ViewDataBinding as the number of
     * observable fields the subclass will register.
     */
    protected SettingItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView defaultText
        , android.widget.TextView optionAvatar
        , android.widget.TextView smallAvatar
        , android.widget.TextView settingImage
        , android.widget.TextView secondaryText
        , android.view.View settingModuleContainer
        , android.widget.TextView settingButton
        , android.widget.TextView settingTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultText = defaultText;
        this.optionAvatar = optionAvatar;
        this.smallAvatar = smallAvatar;
        this.settingImage = settingImage;
        this.secondaryText = secondaryText;
        this.settingModuleContainer = settingModuleContainer;
        this.settingButton = settingButton;
        this.settingTitle = settingTitle;
    }

    /**
     * Left abstract so each subclass decides how setting the model marks its dirty bits and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.velvatia.android.ui.setting.SettingViewModel viewModel);
}
