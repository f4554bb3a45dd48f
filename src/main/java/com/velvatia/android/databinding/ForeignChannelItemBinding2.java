/*
 * Abstract binding for the foreign_channel_item layout. It exposes the included header binding, an
 * icon, two cards and the name text, plus a bindable ForeignChannelItemViewModel that subclasses
 * receive through setViewModel. The static inflate methods build it from
 * R.layout.foreign_channel_item, and the shorter one uses the default DataBindingComponent.
 */
package com.velvatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;
import com.velvatia.android.ui.language.foreign_news.ForeignChannelItemViewModel;

public abstract class ForeignChannelItemBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameBinding header;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final CardView cardFirst;
    @NonNull
    public final CardView cardSecond;
    @NonNull
    public final TextView nameText;
    @Bindable
    protected ForeignChannelItemViewModel viewModel;

    protected ForeignChannelItemBinding2(Object bindingComponent, View root, int localFieldCount
        , FrameBinding header
        , ImageView icon
        , CardView cardFirst
        , CardView cardSecond
        , TextView nameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        // Links the included header binding to this one so that the header's rebind requests pass
        // through this binding.
        setContainedBinding(this.header);
        this.icon = icon;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.nameText = nameText;
    }
    @NonNull
    public static ForeignChannelItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ForeignChannelItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.foreign_channel_item producing this binding type; any other
        // binding type throws ClassCastException.
        return (ForeignChannelItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.foreign_channel_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract: the concrete class decides how a new model reaches the views.
     */
    public abstract void setViewModel(@Nullable ForeignChannelItemViewModel viewModel);

}
