/*
 * Holds typed references to the explore screen's views (header, content frame, footer, divider,
 * list, empty-state image, card and search area) along with the explore view model. The
 * constructor only stores the views it is given. No model setter is declared here, so reading and
 * binding the model is left to a concrete subclass.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.ui.main.explore.ExploreViewModel;

public abstract class ExploreFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * Protected and bindable so a subclass can read the model during its rebinds and announce
     * changes to it.
     */
    @Bindable
    protected ExploreViewModel mViewModel;
    /**
     * Views are stored in parameter order without checks. Swapping two same-typed arguments, such
     * as the three relative layouts, still compiles but wires the wrong views.
     */
    protected ExploreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout headerLayout, FrameLayout contentFrame, RelativeLayout footerLayout, View divider, RecyclerView recyclerView, ImageView emptyImage, CardView cardView, RelativeLayout searchLayout, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentFrame = contentFrame;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.emptyImage = emptyImage;
        this.cardView = cardView;
        this.searchLayout = searchLayout;
        this.constraintLayout = constraintLayout;
    }
}
