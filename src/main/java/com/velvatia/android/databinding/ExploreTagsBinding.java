/*
 * Binds an explore screen to its view model. The model's loading LiveData decides whether the
 * divider is visible, its tag-list LiveData is handed to BindingUtils.bindExploreTagAdapter for
 * the recycler view, and a click on emptyImage calls onSearch. Slot 0 observes loading and slot 1
 * observes tags, and a change in either sets its own dirty bit; setting the model sets 0x4, and
 * invalidateAll sets 0x8. executeBindings reruns only the paths whose masks match the set bits, so
 * a tag change alone leaves the divider untouched.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;

public class ExploreTagsBinding extends ExploreFragmentBinding implements com.velvatia.android.h.click.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 8 are found by id; slots 0 to 2 are tagged views and are not listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.footer_layout, 3);
        sViewsWithIds.put(R.id.anchor, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.articles_layout, 6);
        sViewsWithIds.put(R.id.filters_layout, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    // General variables
    // bit 0x1: viewModel.loading changed, 0x2: viewModel.tags changed, 0x4: viewModel set, 0x8: invalidate all
    private long mDirtyFlags = -1L;

    public ExploreTagsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ExploreTagsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, matching the two updateLiveDataRegistration ids in
        // executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.view.View) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        );
        // Removes the binding tags that let mapBindings find these views.
        this.footerLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.velvatia.android.h.click.PositionClickListener(this, 1);
        // mCallback must exist before this call, because the full-invalidate pass it schedules
        // attaches the listener to emptyImage.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the loading LiveData and slot 1 the tag list; unknown slots return false
        // and trigger no rebind.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onTagsChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.velvatia.android.data.model.db.ExploreTag>>) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MutableLiveData, int fieldId) {
        // Only field id 0, which LiveData changes report, sets bit 0x1 and makes the base class
        // request a rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onTagsChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.velvatia.android.data.model.db.ExploreTag>> MutableLiveData, int fieldId) {
        // Same rule as onLoadingChanged, but sets bit 0x2 so only the tag path reruns.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velvatia.android.ui.main.explore.ExploreViewModel viewModel = mViewModel;



        // The model was read once into a local so the check and the onSearch call see the same
        // object; without a model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSearch();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setExploreViewModel((com.velvatia.android.ui.main.explore.ExploreViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExploreViewModel(@Nullable com.velvatia.android.ui.main.explore.ExploreViewModel ExploreViewModel) {
        this.mViewModel = ExploreViewModel;
        synchronized (this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so a new model refreshes both the divider and
            // the tag adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock lets changes that arrive during the pass set new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // androidx.databinding.ViewDataBinding.safeUnbox(mViewModelLoadingGetValue)
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        // viewModel
        com.velvatia.android.ui.main.explore.ExploreViewModel viewModel = mViewModel;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        // viewModel.tags.getValue()
        java.util.List<com.velvatia.android.data.model.db.ExploreTag> viewModelTagsGetValue = null;
        // viewModel.tags
        androidx.lifecycle.LiveData<java.util.List<com.velvatia.android.data.model.db.ExploreTag>> viewModelTags = null;
        // viewModel.loading.getValue()
        java.lang.Boolean viewModelLoadingGetValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.loading
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;

        // 0xf is any of the four bits.
        if ((dirtyFlags & 0xfL) != 0) {



            // 0xd combines 0x1, 0x4 and 0x8, the bits that can change loading; for example, flags
            // 0x2 from a tag change give 0x2 & 0xd = 0 and skip this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }


                // Passing null when no model is set removes any earlier observer in slot 0.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // safeUnbox has mapped null to false, so loading true makes the divider VISIBLE,
                // and false or unset makes it GONE.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe combines 0x2, 0x4 and 0x8, the bits that can change the tag list; flags 0x1 from
            // a loading change give 0x1 & 0xe = 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tags
                        viewModelTags = viewModel.getExploreTags();
                    }


                // Registers slot 1 so later changes to the tag list reach onTagsChanged.
                updateLiveDataRegistration(1, viewModelTags);


                if (viewModelTags != null) {
                    // read viewModel.tags.getValue()
                    viewModelTagsGetValue = viewModelTags.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.divider.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when the model, its LiveData or its value is missing.
            com.velvatia.android.utils.BindingUtils.bindExploreTagAdapter(this.recyclerView, viewModelTagsGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the full-invalidate bit, because mCallback never changes after
            // construction.
            this.emptyImage.setOnClickListener(mCallback);
        }
    }
}
