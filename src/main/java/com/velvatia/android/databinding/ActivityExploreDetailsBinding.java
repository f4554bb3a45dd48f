/*
 * Connects the explore details layout to ExploreDetailsViewModel, and its only live value is the
 * title text. Three dirty bits drive rebinding: 0x1 when a view model is set, 0x2 for a full
 * invalidate, and 0x4 when the observed title field changes. setViewModel and onFieldChange set
 * bits and ask for a rebind. executeBindings then takes and clears the bits under the lock and, if
 * any of the three is set, reads the title, registers it for change callbacks and writes it to the
 * title view. Views found only by id are mapped once in the static table.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

/**
 * Binds the explore details screen.
 * The views are found by id and handed to ExploreDetailsBinding.
 */
public class ActivityExploreDetailsBinding extends ExploreDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the index of that view in the bindings array. The array has 9 slots
        // because slot 0 is the root and slots 1 to 8 are these ids.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.coordinator, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.card, 7);
        sViewsWithIds.put(R.id.subtitle, 8);
    }

    public ActivityExploreDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExploreDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the title ObservableField is watched,
        // as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, which also drops the all-ones value the field starts
                // with, so the first pass runs with 0x2 alone.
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
            setViewModel((com.velvatia.android.ui.explore_details.ExploreDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvatia.android.ui.explore_details.ExploreDetailsViewModel viewModel) {
        this.mExploreDetails = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velvatia.android.BR.viewModel);
        super.requestRebind();
    }

    /** Field 0 is viewModel.title (bit 0x4). */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other field or property id is ignored, so no rebind is requested.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /** The title shows viewModel.title, the tag's name. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 covers all three bits. For example, setViewModel alone leaves 0x1, and 0x1 & 0x7 is
        // nonzero, so the title is rebound.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model the title is null, and the text view is then cleared to null.
            androidx.databinding.ObservableField<java.lang.String> title = mExploreDetails != null ? mExploreDetails.title : null;
            // Re-registering on every pass moves the listener to the current title field, so a
            // later set on it calls onFieldChange with field 0.
            updateRegistration(0, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title != null ? title.get() : null);
        }
    }

    /**
     * Starts with every bit set, so the state counts as dirty even before invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
