/*
 * Holds two lazily inflated stubs inside a card and forwards rebinding to whichever of them has
 * been inflated. The relatedPost variable is accepted through setVariable but not stored, and no
 * observables are registered. As a result, the only dirty state is the full-refresh bit set by
 * invalidateAll.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvatia.android.R;

public class RelatedPostsBinding extends ViewStubHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; slots 1 to 3 are id-tagged views and slot 0 is the root card.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.recent_post_holder_second, 2);
        sViewsWithIds.put(R.id.top_divider, 3);
    }

    private long mDirtyFlags = -1;

    public RelatedPostsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RelatedPostsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each ViewStub is wrapped in a ViewStubProxy so its layout can be inflated later and its
        // binding reached through the proxy.
        super(bindingComponent, root, 0, new ViewStubProxy((android.view.ViewStub) bindings[1]),
                (androidx.cardview.widget.CardView) bindings[0], new ViewStubProxy((android.view.ViewStub) bindings[2]),
                (android.view.View) bindings[3]);
        // setContainingBinding gives each proxy this binding as the parent of the binding it
        // creates when the stub inflates.
        this.stubFirst.setContainingBinding(this);
        this.card.setTag(null);
        this.stubSecond.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setRelatedPost((com.velvatia.android.ui.post_details.related.RelatedPostItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so no field change is ever marked.
        return false;
    }

    public void setRelatedPost(@Nullable com.velvatia.android.ui.post_details.related.RelatedPostItemViewModel relatedPost) {
        // Nothing in this layout reads the variable.
    }

    @Override
    protected void executeBindings() {
        // Flags are only cleared, since this binding has no views of its own to update.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so these checks skip stubs not yet
        // shown.
        if (this.stubFirst.getBinding() != null) {
            executeBindingsOn(this.stubFirst.getBinding());
        }
        if (this.stubSecond.getBinding() != null) {
            executeBindingsOn(this.stubSecond.getBinding());
        }
    }
}
