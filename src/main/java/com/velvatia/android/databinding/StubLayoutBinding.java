/*
 * Abstract data-binding base for the item_big_post layout: it holds two ViewStubProxy wrappers and
 * a separate root view reference, and inflates the layout through the Data Binding library. Each
 * proxy lets the code reach its stub's view and binding once that stub has been inflated. Callers
 * normally use the three-argument inflate, which supplies the default binding component.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvatia.android.R;

public abstract class StubLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ViewStubProxy viewStubFirst;
    @NonNull
    public final ViewStubProxy viewStubSecond;
    @NonNull
    public final View root;

    protected StubLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewStubProxy viewStubFirst,
        ViewStubProxy viewStubSecond,
        View root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewStubFirst = viewStubFirst;
        this.viewStubSecond = viewStubSecond;
        this.root = root;
    }
    @NonNull
    public static StubLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so any component set globally applies here.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StubLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if item_big_post maps to a subclass of this type; attachToRoot true
        // adds the new view to root.
        return (StubLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_big_post, root, attachToRoot, bindingComponent);
    }
}
