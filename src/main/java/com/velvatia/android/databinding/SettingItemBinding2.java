/*
 * Concrete data binding for a setting item. It shows the user name and mobile number from
 * SettingViewModel's observable fields, toggles between two views based on hasAvatar, and sends
 * clicks on those two views to the view model. The three observables use dirty bits 0x1 to 0x4,
 * setViewModel uses 0x8 and invalidateAll uses 0x10. Change callbacks only set bits;
 * executeBindings reads and clears them under one lock and updates only the affected views. Clicks
 * go through two PositionClickListener instances that call onPositionClick with their source id,
 * which looks up the view model at click time.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvatia.android.R;
import com.velvatia.android.h.click.PositionClickListener;
import com.velvatia.android.ui.setting.SettingViewModel;

public class SettingItemBinding2 extends SettingItemBindingBase implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Views without binding expressions are looked up by id
        // into slots 5 to 9 of the 10-slot array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_button, 5);
        sViewsWithIds.put(R.id.small_avatar, 6);
        sViewsWithIds.put(R.id.setting_module_container, 7);
        sViewsWithIds.put(R.id.setting_image, 8);
        sViewsWithIds.put(R.id.option_avatar, 9);
    }
    // One bit per observed value that still has to be re-bound
    private long mDirtyFlags = -1L;
    /**
     * The root (slot 0) and the RelativeLayout in slot 1 are held here because executeBindings
     * sets their listener and visibility.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public SettingItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SettingItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: hasAvatar, mobileNumber and userName, in slots
        // 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (View) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.defaultText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.secondaryText.setTag(null);
        this.settingTitle.setTag(null);
        this.setRootTag(root);
        // Each listener passes its id back to onPositionClick: 1 for the RelativeLayout and 2 for
        // defaultText.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings and is the only bit that attaches
                // the click listeners.
                mDirtyFlags = 0x10L;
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
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new or null view model re-reads all
            // three observables. The click listeners are left alone, since they read mViewModel
            // when clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration. For fieldId 0, meaning the
        // whole value changed, the handler sets that field's bit; for example, slot 1 sets 0x2 for
        // mobileNumber.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasAvatar((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMobileNumber((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasAvatar(ObservableBoolean ViewModelHasAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileNumber(ObservableField<String> ViewModelMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        SettingViewModel viewModel = mViewModel;
        ObservableField<String> viewModelUserName = null;
        boolean viewModelHasAvatarGet = false;
        int viewModelHasAvatarGetViewGONEViewVISIBLE = 0;
        ObservableField<String> viewModelMobileNumber = null;
        int viewModelHasAvatarGetViewVISIBLEViewGONE = 0;
        String viewModelMobileNumberGet = null;
        String viewModelUserNameGet = null;

        // 0x1f is the union of every bit, and each inner mask pairs one field's bit with 0x8 and
        // 0x10. Example: userName changes, so dirtyFlags is 0x4, only 0x1c matches, and only
        // settingTitle is updated.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean viewModelHasAvatar = null;
                if (viewModel != null) {
                    viewModelHasAvatar = viewModel.hasAvatar;
                }
                // Moves the observer in slot 0 to the current hasAvatar object, or removes it when
                // the view model is null.
                updateRegistration(0, viewModelHasAvatar);
                if (viewModelHasAvatar != null) {
                    viewModelHasAvatarGet = viewModelHasAvatar.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelHasAvatarGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                    if(viewModelHasAvatarGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // True gives defaultText 0 (View.VISIBLE) and the RelativeLayout 8 (View.GONE).
                // False, including a null view model, swaps them, so exactly one of the two is set
                // visible.
                viewModelHasAvatarGetViewGONEViewVISIBLE = viewModelHasAvatarGet ? 8 : 0;
                viewModelHasAvatarGetViewVISIBLEViewGONE = viewModelHasAvatarGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelMobileNumber = viewModel.mobileNumber;
                }
                updateRegistration(1, viewModelMobileNumber);
                if (viewModelMobileNumber != null) {
                    viewModelMobileNumberGet = viewModelMobileNumber.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelUserName = viewModel.userName;
                }
                updateRegistration(2, viewModelUserName);
                if (viewModelUserName != null) {
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
        }
        // Listeners are attached only on a full rebind. They do not depend on the view model
        // because onPositionClick reads it at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.defaultText.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.defaultText.setVisibility(viewModelHasAvatarGetViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelHasAvatarGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, viewModelMobileNumberGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.settingTitle, viewModelUserNameGet);
        }
    };

    /**
     * sourceId 1, from the RelativeLayout, calls onFeedbackClick, and 2, from defaultText, calls
     * onSignUpClick. With no view model set, or for any other id, the click does nothing.
     */
    @Override
    public final void onPositionClick(int sourceId , View callbackArg_0) {
        if (sourceId == 1) {
            SettingViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.onFeedbackClick();
            }
        }
        else if (sourceId == 2) {
            SettingViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.onSignUpClick();
            }
        }
    }
}
