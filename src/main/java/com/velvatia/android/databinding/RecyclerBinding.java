/*
 * Gives typed access to a LinearLayout, a RecyclerView and a TextView of one layout, and inflates
 * that layout through the data binding library. The three-argument inflate passes
 * DataBindingUtil's default component to the four-argument form, which inflates and casts the
 * result to this type.
 */
package com.velvatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.R;

public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Arguments arrive as container, recycler, emptyText, an order that differs from the fields;
     * subclasses must follow this order.
     */
    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , RecyclerView recycler
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recycler = recycler;
        this.emptyText = emptyText;
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the binding created for this layout does not extend this
        // class.
        return (RecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.twitter, root, attachToRoot, component);
    }
}
