/*
 * Abstract binding for a related-post row: a RelativeLayout container, a divider View and two
 * included layouts, each with its own generated binding, plus a bindable RelatedPostItemViewModel.
 * No setter is declared here, so only subclasses assign the view model.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.post_details.related.RelatedPostItemViewModel;

public abstract class RelatedPostsBinding2 extends ViewDataBinding {
    @NonNull
    public final com.velvatia.android.databinding.NativeAdItemBinding3 itemBinding;
    @NonNull
    public final com.velvatia.android.databinding.DualFrameBinding2 headerBinding;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final View divider;
    @Bindable
    protected RelatedPostItemViewModel viewModel;

    protected RelatedPostsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        com.velvatia.android.databinding.NativeAdItemBinding3 itemBinding,
        com.velvatia.android.databinding.DualFrameBinding2 headerBinding, RelativeLayout container,
        View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBinding = itemBinding;
        // setContainedBinding records this binding as the parent of each include, so the includes'
        // rebind requests are routed through this binding. It runs right after each field is
        // assigned.
        setContainedBinding(this.itemBinding);
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);
        this.container = container;
        this.divider = divider;
    }

}
