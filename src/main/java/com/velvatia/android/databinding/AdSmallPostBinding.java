/*
 * Binds a small post ad row made of two included layouts, an ad header and a frame footer, plus a
 * divider, and drives the included bindings from its own. The constructor maps the views into four
 * slots, hands them to the parent and schedules a first pass. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to header and footer, so the included layouts
 * refresh, report pending work and observe a lifecycle together with this one. The view model is
 * stored, but no view reads it.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

/**
 * Binds the small post ad container with its ad header and frame footer.
 * The views are found by id and handed to PostListItemBinding.
 */
public class AdSmallPostBinding extends PostListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Included layouts sit under the root (slot 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Layout names, target slots and layout ids are parallel arrays: ad_small_post_admob fills
        // slot 1, which is later cast to the header, and ad_small_post_tapsell fills slot 2, the
        // footer.
        sIncludes.setIncludes(0, 
            new String[] {"ad_small_post_admob", "ad_small_post_tapsell"},
            new int[] {1, 2},
            new int[] {R.layout.ad_small_post_admob, R.layout.ad_small_post_tapsell});
        // Views with no binding expression are found by id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider takes slot 3, the last of the four slots that mapBindings allocates.
        sViewsWithIds.put(R.id.divider, 3);
    }

    public AdSmallPostBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of size 4: slot 0 the root, 1
        // and 2 the included bindings, 3 the divider. The private constructor casts each slot by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdSmallPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.velvatia.android.databinding.NativeAdBinding) bindings[1]
            , (com.velvatia.android.databinding.FrameContainerBinding) bindings[2]
            , (android.view.View) bindings[3]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, and setViewModel adds 0x1. The included bindings
                // are invalidated only after the lock is released.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, so a caller that waits on this
        // binding waits for all three.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.velvatia.android.BR.viewModel == variableId) {
            setViewModel((com.velvatia.android.ui.base.recyclerview.small_post.SmallPostEmpty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvatia.android.ui.base.recyclerview.small_post.SmallPostEmpty viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // executeBindings ignores which bit is set, so setting a model only causes a pass that
            // clears the flags and refreshes the includes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velvatia.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view takes a value from the model, so a pass only clears the flags and runs the
     * included bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
