/*
 * Inflates the small interest item layout and exposes its single text view together with the bound
 * interest item model. The short inflate overload fills in the default binding component and
 * delegates to the longer one, which hands the layout id to the base class. Setting the model is
 * left to the concrete subclass.
 */
package com.velvatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;
import com.velvatia.android.ui.main.profile.interests.InterestItemViewModel;

/**
 * Binds an InterestItemViewModel to a single TextView.
 */
public abstract class CategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @Bindable
    protected InterestItemViewModel mViewModel;
    protected CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    /**
     * Uses whatever component DataBindingUtil holds as its default, which may be null if none was
     * set.
     */
    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is null there is nothing to attach to, so attachToRoot has no effect and the
        // caller must add the returned view itself.
        return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.item_small_interest, root, attachToRoot, bindingComponent);
    }
    public abstract void setViewModel(@Nullable InterestItemViewModel viewModel);
}
