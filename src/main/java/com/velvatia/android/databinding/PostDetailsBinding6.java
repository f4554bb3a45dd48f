/*
 * Abstract data-binding base for a post details item: it holds an avatar image, a container and a
 * text view together with the bound PostDetailsViewModel. A concrete subclass implements
 * setViewModel, which stores the model and requests a rebind that reads mViewModel into these
 * views.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.post_details_new.PostDetailsViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PostDetailsBinding6 extends ViewDataBinding {

    /**
     * The bound variable com.velvatia.android.ui.post_details_new.PostDetailsViewModel PostDetailsViewModel
     */
    @Bindable
    protected PostDetailsViewModel mViewModel;

    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView text;

    /**
     * View references are final and set once; _localFieldCount tells the base class how many
     * observer slots the subclass will register.
     */
    protected PostDetailsBinding6(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView avatar,
        RelativeLayout container,
        TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.text = text;
    }
    /**
     * Sets the variable PostDetailsViewModel to the bound class
     *
     * @param PostDetailsViewModel bound variable to set
     */
    public abstract void setViewModel(@Nullable PostDetailsViewModel PostDetailsViewModel);
}
