/*
 * Maps a list layout's root, error text and recycler view into base-class fields but binds no
 * data. Its one variable is accepted and discarded, nothing is observed, and executeBindings only
 * clears the flag set by the constructor's invalidateAll.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;

public class BigPostListBinding extends ListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The error group and list are found by id in slots 1 and 2; the root in slot 0 is found by
     * its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.error_group, 1);
        sViewsWithIds.put(R.id.articles_list, 2);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;

    // General variables
    private long mDirtyFlags = -1L;

    public BigPostListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BigPostListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 only keeps hasPendingBindings true until the next pass clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 reports success even though setBigPostGroup stores nothing.
        if (2 == variableId) {
            setBigPostGroup((com.velvatia.android.ui.base.recyclerview.big_post.BigPostPlaceholder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Ignores its argument and sets no dirty bit, so no rebind is requested.
     */
    public void setBigPostGroup(@Nullable com.velvatia.android.ui.base.recyclerview.big_post.BigPostPlaceholder BigPostGroup) {
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only resets the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
