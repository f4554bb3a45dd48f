/*
 * Binds a settings row whose switch mirrors the receiveNotification flag of a SettingViewModel and
 * reports taps back to that model. setSetting and changes to that ObservableBoolean only set bits
 * in mDirtyFlags: 0x1 when the flag changes, 0x2 for a new setting and 0x4 for a full
 * invalidation. executeBindings takes and clears these bits, re-registers the flag and writes its
 * value into the toggle. A tap on the toggle goes through a PositionClickListener into
 * onPositionClick, which calls setting.onNotificationToggled.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.velvatia.android.R;
import com.velvatia.android.h.click.PositionClickListener;
import com.velvatia.android.ui.setting.SettingViewModel;

public class SettingSwitchBinding2 extends SettingSwitchBaseBinding implements PositionClickListener.PositionClickCallback {

    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views placed by resource id: SwitchTextLayout goes to slot 2 and TextSubtitle to slot 3 of
     * the four-slot bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.SwitchTextLayout, 2);
        sViewsWithIds.put(R.id.TextSubtitle, 3);
    }

    /**
     * Slot 0, the root LinearLayout, which is not passed to the superclass constructor and so is
     * kept here.
     */
    private final LinearLayout root;
    @Nullable
    private final View.OnClickListener mCallback3;
    

    public SettingSwitchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    private SettingSwitchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, slot 0, used for setting.receiveNotification; bindings
        // slot 1 is the toggle.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (SwitchCompat) bindings[1]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.toggle.setTag(null);
        // Associates this binding with the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 1);
        // Schedules the first full bind, which is the only kind of pass that attaches the click
        // listener.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so this bit alone reruns the checked-state section
                // and also triggers the listener attachment, which only this bit does.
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
        // Variable id 2 is the only one accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setSetting((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable SettingViewModel Setting) {
        this.setting = Setting;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread receiveNotification from the new setting and move
            // the listener to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean reports; it sets bit 0x1 and
        // returns true to ask for a rebind.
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
        // Copies and clears the flags under the lock, so a change made during binding sets new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelChecked = false;
        ObservableBoolean viewModel = null;
        SettingViewModel setting = this.setting;

        // Any of the three bits reruns the read. A null setting or flag unregisters slot 0 and
        // leaves viewModelChecked false, so the switch shows unchecked.
        if ((dirtyFlags & 0x7L) != 0) {



                if (setting != null) {
                    // read setting.receiveNotification
                    viewModel = setting.receiveNotification;
                }
                updateRegistration(0, viewModel);

                if (viewModel != null) {
                    // read setting.receiveNotification.get()
                    viewModelChecked = viewModel.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so writing the same value again does not toggle the switch.
            CompoundButtonBindingAdapter.setChecked(this.toggle, viewModelChecked);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation; the listener looks up this.setting at tap
            // time, so a new setting needs no new listener.
            this.toggle.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int position, View callbackArg_0) {
        // Reads the setting at tap time, and taps with no setting bound are ignored. position is
        // not checked, and the tapped view is passed on to onNotificationToggled.
        SettingViewModel setting = this.setting;
        // setting != null
        boolean settingJavaLangObjectNull = false;



        settingJavaLangObjectNull = (setting) != (null);
        if (settingJavaLangObjectNull) {


            setting.onNotificationToggled(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
