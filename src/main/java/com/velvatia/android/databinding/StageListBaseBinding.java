/*
 * Base type for the day scores list binding. It holds the empty-text view, the RecyclerView and
 * the DayScoresViewModel variable. A subclass maps the views, passes them through the constructor
 * and implements setViewModel.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Day scores list with its empty text, bound to a DayScoresViewModel.
 */
public abstract class StageListBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView emptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    @Bindable
    protected com.velvatia.android.ui.live_score.day_scores.DayScoresViewModel viewModel;

    /**
     * Stores both views; _localFieldCount is passed to ViewDataBinding as the number of observable
     * fields a subclass may register.
     */
    protected StageListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptyView
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.velvatia.android.ui.live_score.day_scores.DayScoresViewModel viewModel);
}
