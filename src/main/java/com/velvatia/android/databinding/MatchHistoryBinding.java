/*
 * Binds a MatchHistoryViewModel to a scrolling screen. The view model's history LiveData feeds the
 * RecyclerView through bindMatchHistoryAdapter, and the view model itself is handed to the
 * included face-to-face statistic layout. Invalidation, pending checks, the lifecycle owner and
 * executeBindings are all passed on to the included binding, so both parts update in the same
 * pass.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

public class MatchHistoryBinding extends MatchDetailBinding2{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included layout sits inside view 1, the LinearLayout, and takes slot 3 of the 7-slot
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"face_to_face_statistic_layout"},
            new int[] {3},
            new int[] {R.layout.face_to_face_statistic_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_status, 4);
        sViewsWithIds.put(R.id.competition_container, 5);
        sViewsWithIds.put(R.id.image_competition, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public MatchHistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MatchHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the history LiveData and 1 for the included binding, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.velvatia.android.databinding.FaceToFaceStatisticBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; 0x4 marks the view model, 0x1 the history LiveData
                // and 0x2 the included binding.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well so its own bindings are fully rerun.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting on this binding
        // waits for the whole screen.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.velvatia.android.ui.match_detail.history.MatchHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvatia.android.ui.match_detail.history.MatchHistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHistory((androidx.lifecycle.MutableLiveData<java.util.List<com.velvatia.android.data.model.others.match_detail.MatchHistory>>) object, fieldId);
            case 1 :
                return onChangeStatistic((com.velvatia.android.databinding.FaceToFaceStatisticBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistory(androidx.lifecycle.MutableLiveData<java.util.List<com.velvatia.android.data.model.others.match_detail.MatchHistory>> History, int fieldId) {
        // Only fieldId 0 counts as a change to the history LiveData; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStatistic(com.velvatia.android.databinding.FaceToFaceStatisticBinding Statistic, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
        androidx.lifecycle.LiveData<java.util.List<com.velvatia.android.data.model.others.match_detail.MatchHistory>> historyGetValue = null;
        java.util.List<com.velvatia.android.data.model.others.match_detail.MatchHistory> historyGetValueJavaUtilListCom_velvatia_android_data_model_others_match_detail_MatchHistoryViewModelHistory = null;
        com.velvatia.android.ui.match_detail.history.MatchHistoryViewModel viewModel = this.viewModel;

        // 0xd = 0x8 | 0x4 | 0x1, so history is reread on a full rebind, a new view model or a
        // LiveData change; registering even a null LiveData drops the observer on a previous view
        // model's history.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.history
                    historyGetValue = viewModel.historyLiveData;
                }
                updateLiveDataRegistration(0, historyGetValue);


                // getValue is null until the LiveData holds a value, and a null list is then
                // passed to bindMatchHistoryAdapter.
                if (historyGetValue != null) {
                    // read viewModel.history.getValue()
                    historyGetValueJavaUtilListCom_velvatia_android_data_model_others_match_detail_MatchHistoryViewModelHistory = historyGetValue.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Under mask 0xc the included binding gets the view model only on a full rebind or a
            // new view model, not on history changes.
            this.includedHeader.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.velvatia.android.utils.BindingUtils.bindMatchHistoryAdapter(this.recyclerList, historyGetValueJavaUtilListCom_velvatia_android_data_model_others_match_detail_MatchHistoryViewModelHistory);
        }
        // Runs the included binding's pending work now, after its view model was set above, so
        // both parts are updated in this same pass.
        executeBindingsOn(includedHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
