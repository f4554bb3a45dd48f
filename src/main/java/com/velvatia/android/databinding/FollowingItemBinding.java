/*
 * Holds final references to the image, text, card and layout views of one item layout, plus a
 * bindable ChannelFeedItem that a concrete subclass receives through setItem. Instances come from
 * the inflate methods. The short one fills in the library's default component and calls the long
 * one, which inflates the layout resource and casts the result.
 */
package com.velvatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;
import com.velvatia.android.ui.main.following.feed.ChannelFeedItem;

public abstract class FollowingItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView action;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final TextView caption;

    @NonNull
    public final CardView card;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView count;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView detail;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView select;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView thumbnail;

    @Bindable
    protected ChannelFeedItem mItem;

    /**
     * The parameter order differs from the field declaration order. A subclass must pass its views
     * in this constructor order, and each one is assigned to the field of the same name. Swapping
     * two views of the same type would compile, but bind the wrong view.
     */
    protected FollowingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView action
        , TextView title
        , TextView subtitle
        , ImageView image
        , CardView card
        , TextView name
        , ImageView thumbnail
        , TextView label
        , ImageView badge
        , TextView count
        , ImageView cover
        , TextView caption
        , ImageView select
        , TextView detail
        , RelativeLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.card = card;
        this.name = name;
        this.thumbnail = thumbnail;
        this.label = label;
        this.badge = badge;
        this.count = count;
        this.cover = cover;
        this.caption = caption;
        this.select = select;
        this.detail = detail;
        this.container = container;
    }

    /**
     * Has no body here, so code holding this abstract type can set the item without knowing which
     * subclass the library created.
     */
    public abstract void setItem(@Nullable ChannelFeedItem item);

    @NonNull
    public static FollowingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FollowingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast works only when inflateInternal returns a binding for this layout that extends
        // this class; anything else throws ClassCastException.
        return (FollowingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_following, root, attachToRoot, component);
    }
}
