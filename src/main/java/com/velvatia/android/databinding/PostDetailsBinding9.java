/*
 * Declares the views and the bindable PostDetailsViewModel field of a post details layout, for a
 * subclass to bind through setViewModel. The constructor forwards the observable slot count to
 * ViewDataBinding and stores the title text, container and date text views it receives. These
 * views stay fixed for the binding's lifetime as final fields.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PostDetailsBinding9 extends ViewDataBinding {

    @Bindable
    protected com.velvatia.android.ui.post_details_new.PostDetailsViewModel mViewModel;

    protected PostDetailsBinding9(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, RelativeLayout container, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.dateText = dateText;
    }

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView dateText;

    public abstract void setViewModel(
        @Nullable com.velvatia.android.ui.post_details_new.PostDetailsViewModel viewModel);
}
