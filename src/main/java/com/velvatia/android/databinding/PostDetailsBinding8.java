/*
 * Exposes the title, rounded image and description views of a post details layout together with
 * the post details view model, which a subclass binds through setViewModel.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.post_details_new.PostDetailsViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PostDetailsBinding8 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RoundedImageView imageView;
    @NonNull
    public final TextView descriptionText;
    /**
     * Protected and bindable so the implementing subclass can read it when it rebinds.
     */
    @Bindable
    protected PostDetailsViewModel mViewModel;
    /**
     * Views are kept in the order passed, with no checks.
     */
    protected PostDetailsBinding8(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, RoundedImageView imageView, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.imageView = imageView;
        this.descriptionText = descriptionText;
    }
    public abstract void setViewModel(@Nullable PostDetailsViewModel viewModel);
}
