/*
 * Abstract binding that exposes two FrameLayouts, leftFrame and rightFrame, from its layout. It
 * declares no variables, so a subclass only supplies the root view and these frames.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutPairBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout rightFrame;

    protected FrameLayoutPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout leftFrame, FrameLayout rightFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }

}
