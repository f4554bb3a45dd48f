/*
 * Gives typed access to a CardView and two ViewStubProxy fields of one layout, and inflates that
 * layout through the data binding library. The three-argument inflate supplies DataBindingUtil's
 * default component and delegates to the four-argument form. That form does the inflation and
 * casts the returned binding to this type. The stub proxies let callers inflate the left and right
 * stubs later, on demand.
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

public abstract class CardStubBinding2 extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final ViewStubProxy leftStub;

    @NonNull
    public final ViewStubProxy rightStub;

    protected CardStubBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ViewStubProxy leftStub
        , CardView card
        , ViewStubProxy rightStub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftStub = leftStub;
        this.card = card;
        this.rightStub = rightStub;
    }

    @NonNull
    public static CardStubBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardStubBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding the library creates for this layout resource
        // extends this class; otherwise a ClassCastException is thrown here.
        return (CardStubBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_twitter_post_vertical, root, attachToRoot, component);
    }
}
