/*
 * Abstract binding base for a layout whose single exposed view is a FrameLayout named container,
 * which subclasses pass in and which stays fixed.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    protected ContainerBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

}
