/*
 * Binds the original-site post layout, whose web view shows the post from a PostDetailsViewModel.
 * The constructor maps three views by id into slots and passes them to the superclass together
 * with one observed field. setViewModel sets bit 0x1, invalidateAll sets 0x2, and a change to the
 * post LiveData sets 0x4. Any of these bits makes executeBindings re-register the post LiveData
 * and hand its current value to BindingUtils.bindPostWebView.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

/**
 * Binds the original site post web view.
 * The views are found by id and handed to PostDetailFragmentBinding.
 */
public class PostFullDetailOriginalSiteNoStickyBinding extends PostDetailFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        // Slots 1 to 3 become the root layout, the PostDetailWebView and the scroll view, in the
        // order the constructor casts them.
        sViewsWithIds.put(R.id.scroll_view, 3);
    }

    public PostFullDetailOriginalSiteNoStickyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PostFullDetailOriginalSiteNoStickyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the post LiveData on local id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (com.velvatia.android.ui.post_details_new.PostDetailWebView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x7 mask, so the next pass rebinds the web view.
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
        if (com.velvatia.android.BR.viewModel == variableId) {
            // Any other variable id returns false; a value of another type throws
            // ClassCastException in the cast.
            setViewModel((com.velvatia.android.ui.post_details_new.PostDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvatia.android.ui.post_details_new.PostDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velvatia.android.BR.viewModel);
        super.requestRebind();
    }

    /** Local id 0 is viewModel.post (bit 0x4). */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // With only one observed field, the local id needs no check; every value change of
            // post sets 0x4.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /** The web view shows viewModel.post, as in the sticky layout of the source site. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvatia.android.ui.post_details_new.PostDetailsViewModel viewModel = mViewModel;
        // 0x7 joins a new model (0x1), an invalidate (0x2) and a post change (0x4), so the web
        // view is rebound in each of these cases.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<com.velvatia.android.data.model.db.LitePost> post = viewModel == null ? null : viewModel.getPost();
            // Registration follows whichever LiveData the current model returns, so replacing the
            // model also moves the observer.
            updateLiveDataRegistration(0, post);
            // Passes null when there is no model or no post value yet.
            com.velvatia.android.utils.BindingUtils.bindPostWebView(this.webView, post == null ? null : post.getValue());
        }
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
