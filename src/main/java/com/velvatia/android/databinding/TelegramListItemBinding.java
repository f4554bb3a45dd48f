/*
 * Binds a layout with a LinearLayout root, a TextView and a RecyclerView that has no binding
 * expressions, so nothing on screen depends on any variable. mDirtyFlags tracks only full
 * invalidation. executeBindings just clears it, which makes hasPendingBindings false after the
 * first pass. setVariable accepts the item variable, but setItem does nothing with it.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TelegramListItemBinding extends RecyclerLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only ids are mapped here. Slot 0 is the tagged root, and slots 1 and 2 come from this
        // table.
        sViewsWithIds.put(com.velvatia.android.R.id.layout_root, 1);
        sViewsWithIds.put(com.velvatia.android.R.id.recycler_list, 2);
    }

    public TelegramListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 3 covers indices 0 to 2 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TelegramListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable fields are registered, and
        // onFieldChange matches this by always returning false. The casts must follow the order of
        // the superclass constructor: slot 0 as the LinearLayout, slot 2 as the RecyclerView and
        // slot 1 as the TextView.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the mapping tag on the root view that the superclass stores.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag this binding uses. Any non-zero value makes hasPendingBindings
            // return true until executeBindings runs.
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
        // Variable id 2 is routed to setItem, and every other id returns false.
        if (2 == variableId) {
            setItem((com.velvatia.android.ui.base.recyclerview.telegram.TelegramListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.velvatia.android.ui.base.recyclerview.telegram.TelegramListItem Item) {
        // no binding expression of this layout reads the item
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding observes no fields and so no change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, binding only resets the flags under the lock.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
