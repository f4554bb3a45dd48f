/*
 * Holds typed references to the views of a large post card and to the view model bound to them. A
 * concrete subclass passes in the views it has already located, and the constructor stores each
 * one in a final field. The subclass also implements setViewModel, so it decides how the model
 * reaches the views.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.base.recyclerview.big_post.BigPostViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class BigPostItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView bookmarkIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView moreIcon;
    /**
     * The currently bound model. It is protected so the implementing subclass can read it when it
     * rebinds, and bindable so a change to it can be announced.
     */
    @Bindable
    protected BigPostViewModel mViewModel;
    /**
     * Each view is stored exactly as passed, with no null checks, so callers must keep this
     * parameter order. _localFieldCount goes to the base class as the number of observable fields
     * the subclass will track.
     */
    protected BigPostItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, ImageView coverImage, RoundedImageView avatarImage, RelativeLayout infoLayout, TextView titleText, TextView subtitleText, ImageView bookmarkIcon, ImageView shareIcon, CardView cardView, TextView dateText, ImageView moreIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bookmarkIcon = bookmarkIcon;
        this.shareIcon = shareIcon;
        this.cardView = cardView;
        this.dateText = dateText;
        this.moreIcon = moreIcon;
    }
    public abstract void setViewModel(@Nullable BigPostViewModel viewModel);
}
