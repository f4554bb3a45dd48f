/*
 * Holds a FrameLayout, the binding of an included MainHomeBinding toolbar, and a bindable
 * ProfileViewModel for a subclass to bind. It has no inflate method or setter of its own.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.main.profile.ProfileViewModel;

public abstract class FrameLayoutBinding2 extends ViewDataBinding {

    @Bindable
    protected ProfileViewModel mViewModel;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final MainHomeBinding toolbar;

    protected FrameLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , MainHomeBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
        // Registers the toolbar binding as contained by this one, so the library routes the
        // toolbar's rebind requests through this binding.
        setContainedBinding(this.toolbar);
    }
}
