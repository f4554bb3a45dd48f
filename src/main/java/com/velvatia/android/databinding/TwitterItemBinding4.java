/*
 * Abstract data-binding base for a spacer item that embeds two included layouts as child bindings,
 * a native ad item and a frame container, next to a container and a divider view. The protected
 * TwitterSpacer is read by a subclass when it binds.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TwitterItemBinding4 extends ViewDataBinding {

    /**
     * The bound variable com.velvatia.android.ui.base.recyclerview.twitter.TwitterSpacer TwitterSpacer
     */
    @Bindable
    protected com.velvatia.android.ui.base.recyclerview.twitter.TwitterSpacer mViewModel;

    @NonNull
    public final NativeAdItemBinding header;
    @NonNull
    public final FrameContainerBinding2 footer;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final View divider;

    protected TwitterItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        NativeAdItemBinding header,
        FrameContainerBinding2 footer,
        RelativeLayout container,
        View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // Registering each included binding as contained ties its pending bindings to this
        // binding, so a subclass updates the header and footer through these fields.
        setContainedBinding(this.header);
        this.footer = footer;
        setContainedBinding(this.footer);
        this.container = container;
        this.divider = divider;
    }
}
