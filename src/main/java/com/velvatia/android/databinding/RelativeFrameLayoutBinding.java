/*
 * Wraps a relative layout that holds one frame. It has no variables or observed fields, so a
 * binding pass only resets the dirty flag.
 */
package com.velvatia.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RelativeFrameLayoutBinding extends FrameContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // postsFrame goes to slot 1 of the two-slot bindings array. Slot 0 is the root
        // RelativeLayout, which is passed as container and has its tag cleared.
        sViewsWithIds.put(com.velvatia.android.R.id.postsFrame, 1);
    }
    /**
     * One bit, 0x1, is set by invalidateAll and cleared by executeBindings. hasPendingBindings
     * reports true while it is set.
     */
    private long mDirtyFlags = -1L;

    public RelativeFrameLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RelativeFrameLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable local fields are declared, so no field is ever registered and
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
    }
}
