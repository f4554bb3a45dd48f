/*
 * Binds the dashboard post list layout to a DashboardViewModel. Twelve views are looked up by id
 * and passed in order to the parent. setViewModel stores the model in the parent's field and
 * requests a pass. The pass sets no view values; it attaches three click listeners that call into
 * the model, or removes them when there is no model, so taps always follow the latest model set.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

/**
 * Binds the dashboard post list.
 * The views are found by id and handed to MainFragmentBinding.
 */
public class FragmentPostListBinding extends MainFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.icon_image, 4);
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.constraint_root, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.action_button, 9);
        sViewsWithIds.put(R.id.close_image, 10);
        sViewsWithIds.put(R.id.empty_layout, 11);
        sViewsWithIds.put(R.id.empty_text, 12);
    }

    public FragmentPostListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 and the twelve ids above, which the private constructor
        // casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPostListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing here is observed, so the local field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full rebind, and the 0x3 test in executeBindings accepts it as well
                // as 0x1 from setViewModel.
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
            setViewModel((com.velvatia.android.ui.main.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvatia.android.ui.main.dashboard.DashboardViewModel viewModel) {
        // The model goes into the parent's viewModel field, which executeBindings reads back.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velvatia.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view takes a value from the model; a pass clears the flags and, on a new model, points
     * the weather card at the forecast, the location button at the permission request and the
     * search bar (mainContainer) at search.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is copied into a final local so the lambdas capture this pass's model instead
        // of reading the field at tap time.
        final com.velvatia.android.ui.main.dashboard.DashboardViewModel viewModel = this.viewModel;
        // Example: after setViewModel(null) the flags hold 0x1, so this block sets all three
        // listeners to null and taps do nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.weatherLayout.setOnClickListener(viewModel == null ? null : v -> viewModel.showWeatherForecast());
            this.locationPrompt.setOnClickListener(viewModel == null ? null : v -> viewModel.askLocationPermission());
            this.mainContainer.setOnClickListener(viewModel == null ? null : v -> viewModel.refreshView());
        }
    }

    /**
     * Starts fully set; the constructor's invalidateAll narrows it to 0x2 before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
