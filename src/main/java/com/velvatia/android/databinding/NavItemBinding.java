/*
 * Declares a bindable ProfileViewModel field and an abstract setter for a subclass to implement.
 * It holds no view references, and its constructor only forwards the observable slot count to
 * ViewDataBinding.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NavItemBinding extends ViewDataBinding {

    @Bindable
    protected com.velvatia.android.ui.main.profile.ProfileViewModel mNavItem;

    protected NavItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setNavItem(
        @Nullable com.velvatia.android.ui.main.profile.ProfileViewModel navItem);
}
