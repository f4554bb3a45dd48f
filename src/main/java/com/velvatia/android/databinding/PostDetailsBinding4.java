/*
 * Binds the related news screen to a PostDetailsViewModel2. The constructor maps seven views by id
 * into slots and passes them to the superclass. Later, setViewModel (bit 0x1), invalidateAll (0x2)
 * and changes to the two observed LiveData fields (0x4 and 0x8) mark the work for the next
 * executeBindings pass. In that pass, relatedPosts feeds the list through
 * BindingUtils.bindRelatedPostAdapter, and loading decides whether the progress indicator is
 * shown. Each block re-registers its LiveData under a fixed local id, so onFieldChange can map the
 * id back to its bit.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

/**
 * Binds the related news screen.
 * The views are found by id and handed to PostDetailsBinding3.
 */
public class PostDetailsBinding4 extends PostDetailsBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.coordinator, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        // Slots 1 to 7 are read in this order by the private constructor; the casts there must
        // match the view types in the layout.
        sViewsWithIds.put(R.id.card_view, 7);
    }

    public PostDetailsBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root in slot 0 and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PostDetailsBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: relatedPosts on local id 0 and loading on local id 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which passes both masks in executeBindings,
                // so the next pass refreshes the list and the progress.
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (com.velvatia.android.BR.viewModel == variableId) {
            setViewModel((com.velvatia.android.ui.post_details_new.PostDetailsViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvatia.android.ui.post_details_new.PostDetailsViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velvatia.android.BR.viewModel);
        super.requestRebind();
    }

    /** Local id 0 is viewModel.relatedPosts (bit 0x4), local id 1 viewModel.loading (bit 0x8). */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the LiveData value itself (fieldId 0) marks work; other field ids are
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Example: loading changes on local id 1, which sets 0x8; mask 0x7 misses it and mask
            // 0xb hits it, so only the progress visibility is recomputed.
            mDirtyFlags |= localFieldId == 0 ? 0x4L : 0x8L;
        }
        return true;
    }

    /** The related posts fill the list through its adapter; the progress shows while loading. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes made during the pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvatia.android.ui.post_details_new.PostDetailsViewModel2 viewModel = this.viewModel;
        // 0x7 covers a new model (0x1), an invalidate (0x2) and a relatedPosts change (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<java.util.List<com.velvatia.android.data.model.db.LitePost>> related =
                    viewModel == null ? null : viewModel.relatedPosts;
            updateLiveDataRegistration(0, related);
            // Passes null when there is no model or the LiveData holds no value yet, so
            // bindRelatedPostAdapter receives that case as null.
            com.velvatia.android.utils.BindingUtils.bindRelatedPostAdapter(this.recyclerView, related == null ? null : related.getValue());
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.lifecycle.LiveData<Boolean> loading = viewModel == null ? null : viewModel.loading;
            updateLiveDataRegistration(1, loading);
            // Example: loading true gives VISIBLE; false, no value or no model gives GONE through
            // safeUnbox.
            this.progress.setVisibility(safeUnbox(loading == null ? null : loading.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    /**
     * All bits start set; the constructor's invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
