/*
 * Binds a settings row to a SettingViewModel: the subtitle shows the cache size LiveData, and taps
 * on the action button and the subtitle both call back into the view model. setViewModel or a new
 * LiveData value sets bits in mDirtyFlags and requests a rebind; executeBindings then clears the
 * bits under the lock, re-observes the LiveData and updates the text. Clicks reach onPositionClick
 * through two PositionClickListener instances that carry ids 2 and 1.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

public class SettingButtonsBinding extends SettingBinding3 implements com.velvatia.android.h.click.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only txtDescription is found by id, at slot 3; slots 0 to 2 are found through their
        // binding tags.
        sViewsWithIds.put(R.id.txtDescription, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // bit 0: cache size data, bit 1: view model, bit 2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingButtonsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, matching the three tagged slots plus the one
        // id-mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: slot 0, the cache size LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the binding tags removes the markers used during mapping; setRootTag stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // mCallback1 (id 2) goes to the action button and mCallback2 (id 1) to the subtitle in
        // executeBindings.
        mCallback1 = new com.velvatia.android.h.click.PositionClickListener(this, 2);
        mCallback2 = new com.velvatia.android.h.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 marks a full rebind; it lies inside mask 0x7, so the text is
                // refreshed, and it is the only bit that attaches the click listeners.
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
        // Variable id 2 is the view model; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (2 == variableId) {
            setViewModel((com.velvatia.android.ui.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvatia.android.ui.setting.SettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x7, so a new view model's cache size LiveData is
            // re-observed and its value shown.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        // The LiveData observer reports id 0 on each new value, which sets bit 0x1 and schedules a
        // text refresh.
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

    @Override
    public final void onPositionClick(int id, android.view.View view) {
        // Both ids call enableDebug, only when a view model is set; any other id does nothing.
        switch(id) {
            case 1: {
                com.velvatia.android.ui.setting.SettingViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                if ((viewModel) != (null)) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.enableDebug();
                }
                break;
            }
            case 2: {
                com.velvatia.android.ui.setting.SettingViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                if ((viewModel) != (null)) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.enableDebug();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock so a change arriving mid-pass schedules a new
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvatia.android.ui.setting.SettingViewModel viewModel = this.viewModel;
        java.lang.String androidxLifecycleLiveDataValueDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelData = null;

        // Example: a new cache size sets only 0x1; 0x1 & 0x7 is non-zero so the value is read and
        // shown, while 0x1 & 0x4 is zero so the click listeners are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelData = viewModel.getCacheSizeLiveData();
                }
                // Moves slot 0 to the current LiveData, or to none with no view model; it is
                // observed only while a lifecycle owner is set.
                updateLiveDataRegistration(0, viewModelData);

                if (viewModelData != null) {
                    androidxLifecycleLiveDataValueDataGetValue = viewModelData.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are final, so attaching them on a full rebind is enough.
            this.actionButton.setOnClickListener(mCallback1);
            this.subtitleText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Shows the LiveData's current value, which is null when there is no view model or no
            // value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, androidxLifecycleLiveDataValueDataGetValue);
        }
    }
}
