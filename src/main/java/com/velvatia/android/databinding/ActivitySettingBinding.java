/*
 * Connects the settings screen to SettingViewModel through four included row layouts; the screen's
 * own icon and label take no model value. Calls cascade from this binding to the four child
 * bindings: invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the children.
 * executeBindings hands them the view model when bit 0x1 (new model) or 0x2 (full invalidate) is
 * set. It then runs each child's bindings on every pass. The view model is held here and shared by
 * all four children.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

/**
 * Binds the settings screen and its included rows.
 * The views are found by id and handed to SettingBinding.
 */
public class ActivitySettingBinding extends SettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Included layouts sit under the root (slot 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Four layouts are included under the root at slots 3 to 6, in the same order as their
        // names and resource ids. The table is sized for 7 slots, matching the count passed to
        // mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"setting_day_night_layout", "setting_customization_layout", "setting_customization_notification", "setting_delete_cache_memory"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.setting_day_night_layout, R.layout.setting_customization_layout, R.layout.setting_customization_notification, R.layout.setting_delete_cache_memory});
        // Views with no binding expression are found by id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon and label take slots 1 and 2, which leaves 3 to 6 for the included bindings.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.label, 2);
    }

    public ActivitySettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.velvatia.android.databinding.SettingBinding2) bindings[3]
            , (com.velvatia.android.databinding.SettingItemBinding) bindings[4]
            , (com.velvatia.android.databinding.SettingSwitchBaseBinding) bindings[5]
            , (com.velvatia.android.databinding.SettingBinding3) bindings[6]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Each child is invalidated too, so a full rebind of the screen also rebinds every row.
        settingList.invalidateAll();
        settingRow.invalidateAll();
        settingSwitch.invalidateAll();
        switchRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if any child still has changes, not only when its own bits
        // are set.
        if (settingList.hasPendingBindings()) {
            return true;
        }
        if (settingRow.hasPendingBindings()) {
            return true;
        }
        if (settingSwitch.hasPendingBindings()) {
            return true;
        }
        if (switchRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.velvatia.android.BR.viewModel == variableId) {
            setViewModel((com.velvatia.android.ui.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvatia.android.ui.setting.SettingViewModel viewModel) {
        this.mSetting = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velvatia.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down so any lifecycle-aware values in the rows follow the
        // screen's lifecycle.
        settingList.setLifecycleOwner(lifecycleOwner);
        settingRow.setLifecycleOwner(lifecycleOwner);
        settingSwitch.setLifecycleOwner(lifecycleOwner);
        switchRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the view model is observed here, so a field change never causes a rebind of
        // this binding.
        return false;
    }

    /**
     * No view of its own takes a value from the model; on a new model (0x1) or a full rebind
     * (0x2) the four included bindings get it, and then run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvatia.android.ui.setting.SettingViewModel setting = mSetting;
        // 0x3 covers a new model and a full invalidate. setViewModel(null) sets 0x1, so all four
        // children are given null as well.
        if ((dirtyFlags & 0x3L) != 0) {
            // The included bindings share this view model.
            this.settingList.setViewModel(setting);
            // The row and switch layouts name their variable setting, while the other two use
            // viewModel, which is why the setter names differ.
            this.settingRow.setSetting(setting);
            this.settingSwitch.setSetting(setting);
            this.switchRow.setViewModel(setting);
        }
        // These calls run even when this binding's own bits were clear, so changes pending only in
        // a child are still applied.
        executeBindingsOn(settingList);
        executeBindingsOn(settingRow);
        executeBindingsOn(settingSwitch);
        executeBindingsOn(switchRow);
    }

    /**
     * Starts with every bit set, which invalidateAll in the constructor replaces with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
