/*
 * Binds a match screen: six id-only views, one included match-information layout and a root layout
 * are handed to the base class, and two RecyclerViews are filled from a MatchEventViewModel.
 * setViewModel stores the model and schedules a pass; executeBindings reads its events and facts
 * LiveData, observes them on slots 0 and 1 and passes their current values to BindingUtils. A
 * later LiveData change comes back through onFieldChange, which sets a dirty bit so the next pass
 * rebinds. Invalidation, pending checks, binding passes and the lifecycle owner are also forwarded
 * to includedContent.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

/**
 * Binds the match events screen and its included match information.
 * The views are found by id and handed to MatchDetailContentBinding.
 */
public class MatchDetailBinding extends MatchDetailContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Included layouts sit under the root (slot 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include takes slot 7, between the id-only views; the slot numbers here and below
        // must match the casts in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"layout_match_information"},
            new int[] {7},
            new int[] {R.layout.layout_match_information});
        // Views with no binding expression are found by id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.list_top, 2);
        sViewsWithIds.put(R.id.list_bottom, 3);
        sViewsWithIds.put(R.id.info_container, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.root_layout, 8);
    }

    public MatchDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MatchDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, one for each LiveData watched in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.velvatia.android.databinding.MatchDetailBindingBase) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here; the bits above it (0x4 for events, 0x8 for facts) come
                // from onFieldChange.
                mDirtyFlags = 0x2L;
        }
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.velvatia.android.BR.viewModel == variableId) {
            setViewModel((com.velvatia.android.ui.match_detail.events.MatchEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvatia.android.ui.match_detail.events.MatchEventViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velvatia.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observed by the included layout then follows the same owner as this binding.
        includedContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 observes viewModel.events and slot 1 viewModel.facts; a change marks the pass dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-object change a LiveData observer reports; shifting 0x4 by the
        // slot gives 0x4 for events and 0x8 for facts.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * The events fill listTop (eventAdapter) and the facts listBottom (factAdapter).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps a change that lands during the
            // pass as fresh bits for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvatia.android.ui.match_detail.events.MatchEventViewModel viewModel = mViewModel;
        // 0xf spans all four bits (model set 0x1, invalidation 0x2, events 0x4, facts 0x8), so any
        // one of them rebinds both lists together.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.lifecycle.MutableLiveData<java.util.List<com.velvatia.android.data.model.others.match_detail.MatchEvent>> events =
                    viewModel == null ? null : viewModel.events;
            androidx.lifecycle.MutableLiveData<java.util.List<com.velvatia.android.data.model.others.match_detail.MatchFact>> facts =
                    viewModel == null ? null : viewModel.facts;
            // Passing null here drops the slot's earlier observer, so clearing or swapping the
            // model stops updates from the old LiveData.
            updateLiveDataRegistration(0, events);
            updateLiveDataRegistration(1, facts);
            // With no model or no value yet, the adapter helpers are called with null.
            com.velvatia.android.utils.BindingUtils.bindMatchEventAdapter(listTop, events == null ? null : events.getValue());
            com.velvatia.android.utils.BindingUtils.bindMatchFactAdapter(listBottom, facts == null ? null : facts.getValue());
        }
        // The included match information is run last, in the same pass.
        executeBindingsOn(includedContent);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
