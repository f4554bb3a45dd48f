/*
 * Binds a list of live-score stages from a DayScoresViewModel into a RecyclerView. Setting the
 * view model, or a new value in its observed stages LiveData, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then clears the bits under lock, observes the current view
 * model's stages in slot 0 and hands the current list to BindingUtils.bindStageAdapter. The
 * empty-stage text view is mapped but not bound here.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.R;
import com.velvatia.android.data.model.others.live_score.Stage;

import java.util.List;

public class StageListBinding extends StageListBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot 2 is found by id; slot 0 is the root and slot 1 is the tagged RecyclerView.
        viewIdMap.put(R.id.empty_stage_text, 2);
    }
    @NonNull
    private final LinearLayout container;

    public StageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private StageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the stages LiveData.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (2 == variableId) {
            setViewModel((com.velvatia.android.ui.live_score.day_scores.DayScoresViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvatia.android.ui.live_score.day_scores.DayScoresViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, and the next pass re-observes its stages.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((MutableLiveData<List<Stage>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(MutableLiveData<List<Stage>> items, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true; other ids request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        List<Stage> viewModelItemsValue = null;
        LiveData<List<Stage>> viewModelItems = null;
        com.velvatia.android.ui.live_score.day_scores.DayScoresViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stages
                    viewModelItems = viewModel.stages;
                }
                // LiveData registration delivers updates only while a lifecycle owner is set on
                // the binding; without one, later values are not observed. A null view model
                // registers null and drops the previous observation.
                updateLiveDataRegistration(0, viewModelItems);

                if (viewModelItems != null) {
                    // read viewModel.stages.getValue()
                    viewModelItemsValue = viewModelItems.getValue();
                }

                // Runs on any of 0x1, 0x2 or 0x4, and passes a null list when the view model, its
                // stages or their value is null. Example: stages gets a new list, onChangeItems
                // sets 0x1, and this call receives the new value.
                com.velvatia.android.utils.BindingUtils.bindStageAdapter(recyclerView, viewModelItemsValue);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
