/*
 * Binds a post layout whose root RelativeLayout holds two ViewStubs and a separator view, and
 * evaluates no expressions of its own. The constructor wraps each stub in a ViewStubProxy and
 * links it back to this binding, so a stub that has been inflated exposes its child binding
 * through getBinding. executeBindings only clears the dirty mask and then runs the pending
 * bindings of whichever stub children exist, so inflated children are refreshed in the same pass
 * as this binding.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;

public class BigPostBinding extends StubLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go into the bindings array at the given index; index 0 is kept for the
        // root layout, which the constructor reads from bindings[0].
        sViewsWithIds.put(R.id.ad_stub, 1);
        sViewsWithIds.put(R.id.related_stub, 2);
        sViewsWithIds.put(R.id.separator, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // Other Invalidate Flag
    private long mDirtyFlags = -1L;

    public BigPostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array that mapBindings fills: slot 0 for the root and slots 1 to 3
        // for the two stubs and the separator listed in sViewsWithIds.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BigPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (android.view.View) bindings[3]
            );
        // Setting the containing binding lets the proxy attach the stub's inflated child binding
        // to this one, so getBinding in executeBindings can return it.
        this.viewStubFirst.setContainingBinding(this);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding marker that mapBindings used to locate this view, leaving the tag
        // free for other use.
        this.rootLayout.setTag(null);
        this.viewStubSecond.setContainingBinding(this);
        setRootTag(root);
        // Starts with the full-invalidation bit set so that the first pass runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // A stub that has not been inflated yet returns null here and is skipped;
        // executeBindingsOn runs the child's pending bindings right away.
        if (viewStubFirst.getBinding() != null) { // has child
            executeBindingsOn(viewStubFirst.getBinding());
        }
        if (viewStubSecond.getBinding() != null) { // has child
            executeBindingsOn(viewStubSecond.getBinding());
        }
    }
    /**
     * Sets the variable.
     * @param variableId variable id in the BR file.
     * @param variable variable to set
     * @return true if the variable is set, false if variableId is not found in the Binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false, so callers can tell that the variable
        // does not belong to this layout.
        if (2 == variableId) {
            setViewModel((com.velvatia.android.ui.base.recyclerview.big_post.BigPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(@Nullable com.velvatia.android.ui.base.recyclerview.big_post.BigPostViewModel ViewModel) {
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }
}
