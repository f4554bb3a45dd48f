/*
 * Declares an item layout made of two included child bindings and a divider view, plus a
 * TelegramItem variable. Each child is registered with setContainedBinding right after it is
 * stored, which makes it a child binding of this one.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.base.recyclerview.telegram.TelegramItem;

public abstract class TelegramItemBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final com.velvatia.android.databinding.AdMobNativeBinding headerLayout;
    @NonNull
    public final com.velvatia.android.databinding.TapsellAdBinding contentLayout;
    @NonNull
    public final android.view.View divider;
    // variables
    @Bindable
    protected TelegramItem viewModel;

    protected TelegramItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvatia.android.databinding.AdMobNativeBinding headerLayout
        , com.velvatia.android.databinding.TapsellAdBinding contentLayout
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        // setContainedBinding records this binding as the header binding's container;
        // contentLayout gets the same call right after it is stored.
        setContainedBinding(this.headerLayout);
        this.contentLayout = contentLayout;
        setContainedBinding(this.contentLayout);
        this.divider = divider;
    }
}
