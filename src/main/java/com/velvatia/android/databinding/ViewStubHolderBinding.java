/*
 * Abstract binding base for the item_related_post layout with a card, a divider view and two
 * ViewStubProxy wrappers whose stubs stay uninflated until inflated through the proxy. The static
 * inflate methods create it from R.layout.item_related_post, and the shorter one uses the default
 * DataBindingComponent.
 */
package com.velvatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvatia.android.R;

public abstract class ViewStubHolderBinding extends ViewDataBinding {

    /**
     * ViewStubProxy wraps the stub; its view or binding exists only after inflation, so callers
     * can check isInflated before using it.
     */
    @NonNull
    public final ViewStubProxy stubFirst;
    @NonNull
    public final CardView card;
    @NonNull
    public final ViewStubProxy stubSecond;
    @NonNull
    public final View divider;

    protected ViewStubHolderBinding(Object bindingComponent, View root, int localFieldCount
        , ViewStubProxy stubFirst
        , CardView card
        , ViewStubProxy stubSecond
        , View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.stubFirst = stubFirst;
        this.card = card;
        this.stubSecond = stubSecond;
        this.divider = divider;
    }
    @NonNull
    public static ViewStubHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewStubHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.item_related_post producing this binding type; any other
        // binding type throws ClassCastException.
        return (ViewStubHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_related_post, root, attachToRoot, bindingComponent);
    }

}
