/*
 * Declares a list layout with an included header binding, an included footer binding, a
 * RelativeLayout container and a divider, plus a TelegramItem variable. Both included bindings are
 * stored and registered with setContainedBinding in the constructor, after the ViewDataBinding
 * super call.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.base.recyclerview.telegram.TelegramItem;

public abstract class TelegramListBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final com.velvatia.android.databinding.AdMobNativeBinding headerLayout;
    @NonNull
    public final com.velvatia.android.databinding.SplitFrameBinding footerLayout;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.view.View divider;
    // variables
    @Bindable
    protected TelegramItem viewModel;

    protected TelegramListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvatia.android.databinding.AdMobNativeBinding headerLayout
        , com.velvatia.android.databinding.SplitFrameBinding footerLayout
        , android.widget.RelativeLayout container
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        // setContainedBinding records this binding as the header binding's container; footerLayout
        // gets the same call below.
        setContainedBinding(this.headerLayout);
        this.footerLayout = footerLayout;
        setContainedBinding(this.footerLayout);
        this.container = container;
        this.divider = divider;
    }
}
