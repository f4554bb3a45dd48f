/*
 * Builds the binding for an item layout whose root includes two child layouts and two id-only
 * views, and passes all four to the base class. Its own dirty flags only record invalidation and a
 * newly set view model, since no view here reads from the model. Invalidation, pending-work
 * checks, binding passes and the lifecycle owner are all passed on to headerBinding and
 * listBinding, so the two includes move in step with this binding.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

/**
 * Binds the Twitter post ad container with its ad header and list.
 * The views are found by id and handed to ContainerBinding2.
 */
public class ItemTwitterPostBinding extends ContainerBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Included layouts sit under the root (slot 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The three arrays run in parallel: ad_twitter_post_admob fills slot 1 and
        // ad_container_twitter_post fills slot 2, each inflated from the layout id at the same
        // index. These slots must match the casts in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"ad_twitter_post_admob", "ad_container_twitter_post"},
            new int[] {1, 2},
            new int[] {R.layout.ad_twitter_post_admob, R.layout.ad_container_twitter_post});
        // Views with no binding expression are found by id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_layout, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    public ItemTwitterPostBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root, the two includes and the two id-only views; mapBindings fills
        // the array once and the private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTwitterPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.velvatia.android.databinding.NativeAdItemBinding) bindings[1]
            , (com.velvatia.android.databinding.FrameContainerBinding2) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[4]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; setViewModel adds 0x1.
                mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        listBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with pending work counts as pending here too, so a caller that waits on this
        // method sees the whole tree.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.velvatia.android.BR.viewModel == variableId) {
            setViewModel((com.velvatia.android.ui.base.recyclerview.twitter.TwitterSpacer) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false for any other id tells the caller the variable is not part of this
            // layout; a value of the wrong type throws ClassCastException at the cast.
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvatia.android.ui.base.recyclerview.twitter.TwitterSpacer viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velvatia.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        listBinding.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(headerBinding);
        executeBindingsOn(listBinding);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
