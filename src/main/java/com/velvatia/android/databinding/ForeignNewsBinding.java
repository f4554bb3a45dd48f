/*
 * Abstract binding for a layout with a RecyclerView list, a Button, a CardView and a
 * RelativeLayout container, plus a bindable ForeignNewsViewModel. No setter is declared here, so
 * only subclasses can assign the view model.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.ui.language.foreign_news.ForeignNewsViewModel;

public abstract class ForeignNewsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final Button button;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RelativeLayout container;
    @Bindable
    protected ForeignNewsViewModel viewModel;

    /**
     * Parameters arrive in the order button, cardView, container, list, which differs from the
     * field order, so callers must pass the RecyclerView last.
     */
    protected ForeignNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button, CardView cardView, RelativeLayout container, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.cardView = cardView;
        this.container = container;
        this.list = list;
    }

}
