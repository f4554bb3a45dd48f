/*
 * Declares the view references and the bindable StageBinder item for the item_live_score layout,
 * leaving setItem to a subclass such as LiveScoreHeaderBinding. The constructor only forwards the
 * observable slot count to ViewDataBinding and stores the four views it is given. The two inflate
 * overloads differ only in the binding component: the short form passes DataBindingUtil's default
 * component into the long form, which inflates item_live_score through inflateInternal.
 */
package com.velvatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;

public abstract class LiveScoreItemBinding extends ViewDataBinding {

    @Bindable
    protected com.velvatia.android.ui.live_score.stage.StageBinder item;

    protected LiveScoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, ImageView icon, TextView titleText, LinearLayout scoreContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.scoreContainer = scoreContainer;
    }

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout scoreContainer;

    public abstract void setItem(@Nullable com.velvatia.android.ui.live_score.stage.StageBinder item);

    @NonNull
    public static LiveScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use the overload without a binding component instead
     */
    @NonNull
    @Deprecated
    public static LiveScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast requires the layout's binding class to extend LiveScoreItemBinding; otherwise
        // this line throws ClassCastException.
        return (LiveScoreItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_score, root, attachToParent, bindingComponent);
    }
}
