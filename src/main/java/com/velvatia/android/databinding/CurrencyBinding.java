/*
 * Declares the view fields and the CurrencyViewModel variable for a currency layout, as an
 * abstract ViewDataBinding with no bind logic of its own. The constructor first hands the
 * component, root and local field count to ViewDataBinding and then stores each view passed in.
 * The views are a RelativeLayout root, several TextViews, a divider, a RecyclerView and an inner
 * RelativeLayout container.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.currency.CurrencyViewModel;

public abstract class CurrencyBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final android.widget.TextView secondaryText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.TextView footerText;
    // variables
    @Bindable
    protected CurrencyViewModel mCurrency;

    protected CurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView primaryText
        , android.widget.TextView secondaryText
        , android.view.View divider
        , android.widget.TextView titleText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView emptyText
        , android.widget.TextView valueText
        , android.widget.RelativeLayout container
        , android.widget.TextView footerText
    ) {
        // Java requires the super call to come first, so every view field is still null while
        // ViewDataBinding's constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.divider = divider;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.valueText = valueText;
        this.container = container;
        this.footerText = footerText;
    }
}
