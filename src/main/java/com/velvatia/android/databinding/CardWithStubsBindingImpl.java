/*
 * Binds a card layout whose root CardView holds two ViewStubs, a header and a footer, each wrapped
 * in a ViewStubProxy. The constructor maps the views, links each proxy back to this binding and
 * calls invalidateAll, which sets the dirty bit and requests a rebind. executeBindings then clears
 * the flags and runs a pending pass on whichever stub bindings already exist. The item setter
 * binds nothing of its own.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;
import com.velvatia.android.ui.base.recyclerview.twitter.TwitterItemViewModel;

public class CardWithStubsBindingImpl extends ViewStubCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts; only main_card and card are looked up by id, into slots 1
        // and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_card, 1);
        sViewsWithIds.put(R.id.card, 2);
    }

    public CardWithStubsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardWithStubsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CardView, and slots 1 and 2 are the ViewStubs, each wrapped in a
        // ViewStubProxy so the binding of an inflated stub can be reached later.
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , (androidx.cardview.widget.CardView) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
        );
        // setContainingBinding gives the proxy this binding as the parent for the binding it
        // creates when its stub inflates; the footer proxy gets the same call below.
        this.headerStub.setContainingBinding(this);
        this.cardView.setTag(null);
        this.footerStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this binding uses, and setting it replaces any earlier
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false so the caller knows the
        // variable was not set here.
        if (2 == variableId) {
            setTweetItem((TwitterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTweetItem(@Nullable TwitterItemViewModel TweetItem) {
        // Nothing in this layout is bound to the item.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only stubs that have been inflated carry a binding.
        if (headerStub.getBinding() != null) {
            executeBindingsOn(headerStub.getBinding());
        }
        if (footerStub.getBinding() != null) {
            executeBindingsOn(footerStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
