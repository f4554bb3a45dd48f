/*
 * Binds a night-mode settings block: switchOne is enabled only while the view model's
 * autoNightModeEnabled flag is true, and clicks on the two switches are routed to the view model's
 * auto and manual handlers. Changes to that flag or to the view model set bits in mDirtyFlags (0x1
 * flag changed, 0x2 view model replaced, 0x4 full refresh). executeBindings reads and clears those
 * bits under the lock before updating the views.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;
import com.velvatia.android.h.click.PositionClickListener;

public class SettingSwitchBinding3 extends SettingBinding2 implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; slots 3 to 6 are id-tagged views handed to the superclass.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auto_night_mode_caption, 3);
        sViewsWithIds.put(R.id.auto_night_mode_explanation, 4);
        sViewsWithIds.put(R.id.auto_night_mode, 5);
        sViewsWithIds.put(R.id.manual_night_mode, 6);
    }

    private final android.widget.LinearLayout mRootLayout;
    /**
     * All bits start set until invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1;

    public SettingSwitchBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SettingSwitchBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the two SwitchCompat views, slots 3 to 6 the id-tagged views, and slot
        // 0 the root layout held only here.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[6],
                (android.widget.RelativeLayout) bindings[5], (androidx.appcompat.widget.SwitchCompat) bindings[2],
                (android.widget.TextView) bindings[4], (android.widget.RelativeLayout) bindings[3],
                (androidx.appcompat.widget.SwitchCompat) bindings[1]);
        this.switchOne.setTag(null);
        this.switchTwo.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mSwitchClickCallback = new PositionClickListener(this, 2);
        mRowClickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; anything else returns false.
        if (2 == variableId) {
            setViewModel((com.velvatia.android.ui.setting.SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the autoNightModeEnabled flag registered in executeBindings; other slots
        // report no change.
        switch (localFieldId) {
            case 0:
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean enabled, int fieldId) {
        // Only field id 0 marks the bit; other ids cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.velvatia.android.ui.setting.SettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvatia.android.ui.setting.SettingViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean enabled = null;
        boolean enabledGet = false;

        // 0x7 covers every state bit, so any change re-reads the flag.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.autoNightModeEnabled
                    enabled = viewModel.autoNightModeEnabled;
                }
                // Registering on each pass moves the listener to the current view model's flag; a
                // null view model registers null and stops observing.
                updateRegistration(0, enabled);


                // read viewModel.autoNightModeEnabled.get()
                if (enabled != null) {
                    // Example: a flag holding true enables switchOne; false, a null flag or a null
                    // view model leaves enabledGet false and disables it.
                    enabledGet = enabled.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(enabledGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.switchOne.setEnabled(enabledGet);
        }
        // The listeners are fixed, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.switchOne.setOnClickListener(mSwitchClickCallback);
            this.switchTwo.setOnClickListener(mRowClickCallback);
        }
    }
    // Listener Stub Implementations
    private final View.OnClickListener mSwitchClickCallback;
    private final View.OnClickListener mRowClickCallback;
    // callback impls
    @Override
    public final void onPositionClick(int position, View view) {
        // Each case copies the view model into a local and skips the call when it is null, so
        // clicks before a view model is set do nothing.
        switch (position) {
            case 1: {
                com.velvatia.android.ui.setting.SettingViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNightModeManualClick();
                }
                break;
            }
            case 2: {
                com.velvatia.android.ui.setting.SettingViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNightModeAutoClick();
                }
                break;
            }
        }
    }
}
