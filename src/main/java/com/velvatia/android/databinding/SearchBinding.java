/*
 * Declares the views and the SearchActivityViewModel variable for a search screen layout, as an
 * abstract ViewDataBinding. The views are a ConstraintLayout root, a frame container, two icons, a
 * card holding an AutoCompleteTextView, and a results container. The constructor passes the
 * component, root and local field count up first and then stores each view.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.search.SearchActivityViewModel;

public abstract class SearchBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout containerLayout;
    @NonNull
    public final android.widget.ImageView leadingIcon;
    @NonNull
    public final android.widget.ImageView trailingIcon;
    @NonNull
    public final androidx.cardview.widget.CardView searchCard;
    @NonNull
    public final android.widget.AutoCompleteTextView searchInput;
    @NonNull
    public final android.widget.RelativeLayout resultsContainer;
    // variables
    @Bindable
    protected SearchActivityViewModel viewModel;

    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.FrameLayout containerLayout
        , android.widget.ImageView leadingIcon
        , android.widget.ImageView trailingIcon
        , androidx.cardview.widget.CardView searchCard
        , android.widget.AutoCompleteTextView searchInput
        , android.widget.RelativeLayout resultsContainer
    ) {
        // Java requires this call first, so the view fields are assigned only after
        // ViewDataBinding's constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.searchCard = searchCard;
        this.searchInput = searchInput;
        this.resultsContainer = resultsContainer;
    }
}
