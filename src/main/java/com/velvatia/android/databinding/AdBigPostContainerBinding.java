/*
 * Wraps a big post ad container holding two included layouts: an AdMob-style header and a
 * frame-pair footer. It keeps a BigPostItemMarker but binds no value from it to any view. All the
 * work lies in passing calls on to the two children. Invalidation, pending checks and the
 * lifecycle owner are forwarded to them, and each pass of executeBindings runs both. Setting a
 * model only marks bit 0x1 and requests a rebind.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

/**
 * Binds the big post ad container with its ad header and frame footer.
 * The views are found by id and handed to BigPostBinding2.
 */
public class AdBigPostContainerBinding extends BigPostBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Included layouts sit under the root (slot 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The two included layouts go into slots 1 and 2 under the root. The constructor casts
        // these to the header and footer binding types.
        sIncludes.setIncludes(0, 
            new String[] {"ad_big_post_admob", "ad_big_post_tapsell"},
            new int[] {1, 2},
            new int[] {R.layout.ad_big_post_admob, R.layout.ad_big_post_tapsell});
        // Views with no binding expression are found by id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    public AdBigPostContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the two included bindings, and the container and divider found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdBigPostContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields that the base class is given.
        super(bindingComponent, root, 2
            , (com.velvatia.android.databinding.NativeAdBigPostBinding) bindings[1]
            , (com.velvatia.android.databinding.FrameLayoutPairBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[4]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Each child is invalidated too, so a full invalidate also refreshes the ad header and
        // footer.
        headerInclude.invalidateAll();
        footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child keeps the container pending, even after its own bits are
        // cleared.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.velvatia.android.BR.viewModel == variableId) {
            setViewModel((com.velvatia.android.ui.base.recyclerview.big_post.BigPostItemMarker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvatia.android.ui.base.recyclerview.big_post.BigPostItemMarker viewModel) {
        // The model is stored and bit 0x1 is set; executeBindings never tests the bits, so the
        // pass that follows only runs the children.
        this.mBigPostViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velvatia.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as the container.
        headerInclude.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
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
        // The bits are cleared without being read, because no view here depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header runs before the footer, on every pass.
        executeBindingsOn(headerInclude);
        executeBindingsOn(footerInclude);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
