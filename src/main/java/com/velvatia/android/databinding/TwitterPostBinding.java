/*
 * Binds a post item that includes two child layouts, held as header and footer, next to a
 * separator view. The TwitterSpacer model is forwarded to the header only, on setViewModel (0x4)
 * or invalidateAll (0x8). executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner
 * each pass through to both children, so the three bindings are refreshed, queried and invalidated
 * together.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;

public class TwitterPostBinding extends TwitterItemBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes attach to the view at slot 0; the two layouts fill slots 2 and 3 with their
        // child bindings, in the same order as the names.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0,
            new String[] {"ad_twitter_post_admob", "ad_container_twitter_post"},
            new int[] {2, 3},
            new int[] {R.layout.ad_twitter_post_admob,
                R.layout.ad_container_twitter_post});
        sViewsWithIds = new SparseIntArray();
        // Only the separator is found by id, and it takes slot 1.
        sViewsWithIds.put(R.id.separator_view, 1);
    }

    // Other Invalidate Flag
    private long mDirtyFlags = -1L;

    public TwitterPostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    private TwitterPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed fields, which are the two included bindings: id 0 for the
        // FrameContainerBinding2 and id 1 for the NativeAdItemBinding, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.velvatia.android.databinding.NativeAdItemBinding) bindings[2]
            , (com.velvatia.android.databinding.FrameContainerBinding2) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Reached for local field 1; fieldId 0 sets 0x2 and returns true so that the base class
     * schedules a pass.
     */
    private boolean onChangeAdPostAdmob(com.velvatia.android.databinding.NativeAdItemBinding AdPostAdmob, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Reached for local field 0; fieldId 0 sets 0x1 and returns true, and any other fieldId is
     * ignored.
     */
    private boolean onChangeAdContainer(com.velvatia.android.databinding.FrameContainerBinding2 AdContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvatia.android.ui.base.recyclerview.twitter.TwitterSpacer viewModel = mViewModel;
        // 0xc means a model swap or a full invalidation; the header receives the model only in
        // those cases.
        if ((dirtyFlags & 0xcL) != 0) {

            this.header.setViewModel(viewModel);
        }
        // Runs on every pass, whatever the mask, so pending changes inside the children are
        // applied in the same pass as this binding.
        executeBindingsOn(header);
        executeBindingsOn(footer);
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
        if (2 == variableId) {
            setViewModel((com.velvatia.android.ui.base.recyclerview.twitter.TwitterSpacer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(@Nullable com.velvatia.android.ui.base.recyclerview.twitter.TwitterSpacer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdContainer((com.velvatia.android.databinding.FrameContainerBinding2) object, fieldId);
            case 1 :
                return onChangeAdPostAdmob((com.velvatia.android.databinding.NativeAdItemBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, so callers that wait on this binding also wait
        // for the includes.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8;
        }
        // The children are invalidated too, since they are separate bindings with their own masks.
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both children so that any LiveData they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }
}
