/*
 * Abstract binding for a layout with an image, a card, title and subtitle texts, a container, an
 * action button and a RecyclerView, plus a bindable InterestViewModel. No setter is declared, so
 * assigning the view model is left to subclasses.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.ui.interest.InterestViewModel;

public abstract class InterestBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected InterestViewModel viewModel;

    /**
     * Arguments must follow this parameter order, which differs from the field order: recyclerView
     * is passed before actionButton, and both come after subtitleText.
     */
    protected InterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, CardView cardView, TextView titleText, RelativeLayout container,
        TextView subtitleText, RecyclerView recyclerView, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.cardView = cardView;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

}
