/*
 * Binds a SettingViewModel to a switch row. setSetting stores the model, marks it dirty and
 * schedules a rebind. executeBindings then sets the switch's checked state from the model's
 * imageLoading value and, on a full invalidation, attaches a click listener. That listener is
 * built with this object as callback and id 1, and onPositionClick forwards the tapped view to the
 * model's onImageLoadingToggled. Every dirty-flag read and write is inside synchronized (this), so
 * a flag set by a setter is not lost while a bind pass reads the flags.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;

public class SettingSwitchBinding extends SettingItemBinding implements com.velvatia.android.h.click.PositionClickListener.PositionClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps toggle to slot 2 and label to slot 3. Slot 0 is the root LinearLayout, and slot 1, the
   * row layout, has no id entry here.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toggle, 2);
    sViewsWithIds.put(R.id.label, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Click listener for the switch; it is built once in the constructor and attached whenever flag
   * 0x2 is set.
   */
  @Nullable
  private final android.view.View.OnClickListener mboundView2androidCheckedAttrChanged;
  // dirty flag
  private long mDirtyFlags = -1;

  public SettingSwitchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                              @NonNull View root) {
    this(bindingComponent, root,
            mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SettingSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
          , Object[]
          bindings) {
    super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.toggle.setTag(null);
    setRootTag(root);
    // listeners
    mboundView2androidCheckedAttrChanged =
            new com.velvatia.android.h.click.PositionClickListener(this, 1);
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
  public void setSetting(@Nullable com.velvatia.android.ui.setting.SettingViewModel Setting) {
    this.mSetting = Setting;
    synchronized (this) {
      // ORs in 0x1 so a pending 0x2 from invalidateAll is kept; if both are set, executeBindings
      // sees 0x3 and runs both steps.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers with id 2, the same id that setVariable routes to this setter.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setSetting((com.velvatia.android.ui.setting.SettingViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Takes a snapshot of the flags and clears them under the lock, so a setSetting arriving
      // mid-bind sets a fresh flag and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velvatia.android.ui.setting.SettingViewModel setting = mSetting;

    // Mask 0x3 covers a new model (0x1) and a full invalidation (0x2). For example, after
    // setSetting alone the flags are 0x1, so the checked state updates but the listener step below
    // is skipped.
    if ((dirtyFlags & 0x3L) != 0) {



      // read setting.imageLoading
      boolean settingImageLoading = false;
      // read setting != null
      boolean settingJavaLangObjectNull = false;
      // read setting != null ? setting.imageLoading : false
      boolean settingImageLoadingJavaLangObjectNullSettingSettingImageLoadingBooleanFalse = false;


      // read setting != null
      settingJavaLangObjectNull = (setting) != (null);
      // A null model leaves the switch unchecked instead of keeping its last state.
      if (settingJavaLangObjectNull) {


        // read setting.imageLoading
        settingImageLoading = setting.isImageLoading();
        settingImageLoadingJavaLangObjectNullSettingSettingImageLoadingBooleanFalse = settingImageLoading;
      } else {
        settingImageLoadingJavaLangObjectNullSettingSettingImageLoadingBooleanFalse = false;
      }

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle
              , settingImageLoadingJavaLangObjectNullSettingSettingImageLoadingBooleanFalse);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.toggle.setOnClickListener(mboundView2androidCheckedAttrChanged);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onPositionClick(int position, View view) {
    com.velvatia.android.ui.setting.SettingViewModel setting = mSetting;
    // setting != null
    boolean settingJavaLangObjectNull = false;

    settingJavaLangObjectNull = (setting) != (null);
    // Taps are ignored until a model is set, and the position argument is not used.
    if (settingJavaLangObjectNull) {
      setting.onImageLoadingToggled(view);
    }
  }
  // dirty flag values
  /* flag mapping
      flag 0 (0x1L): setting
      flag 1 (0x2L): null
    flag mapping end*/
}
