/*
 * Binds a live score view model to a screen with a header, tabs, a view pager and a loading
 * progress bar. The view model's loading LiveData is registered as local field 0. When its value
 * changes, onFieldChange sets bit 0x1, and the next executeBindings recomputes the progress bar's
 * visibility. Only the progress bar gets a bound value; the other views are looked up by id and
 * handed to the superclass.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import com.velvatia.android.R;
import com.velvatia.android.ui.live_score.LiveScoreViewModel;

public class LiveScoreBinding2 extends LiveScoreBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These seven views are looked up by id into slots 2 to 8; slots 0 and 1 hold the constraint
    // layout and the progress bar cast below.
    sViewsWithIds.put(R.id.loading_root, 2);
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.flag, 4);
    sViewsWithIds.put(R.id.app_bar, 5);
    sViewsWithIds.put(R.id.tabs, 6);
    sViewsWithIds.put(R.id.body, 7);
    sViewsWithIds.put(R.id.view_pager, 8);
  }

  @NonNull
  private final ConstraintLayout constraintLayout;

  @NonNull
  private final ProgressBar progressBar;

  // 0x1: loading changed, 0x2: view model set, 0x4: everything invalidated
  private long mDirtyFlags = -1L;

  public LiveScoreBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LiveScoreBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local field, the loading LiveData.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[7]
        , (AppBarLayout) bindings[5]
        , (TextView) bindings[3]
        , (View) bindings[4]
        , (TabLayout) bindings[6]
        , (RelativeLayout) bindings[2]
        , (ViewPager) bindings[8]
        );
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[1];
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is within mask 0x7, so the first pass reads loading and sets the visibility.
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
      setViewModel((LiveScoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable LiveScoreViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveScoreViewModel viewModel = this.viewModel;

    // Holds the visibility to apply, starting at 0, which is View.VISIBLE.
    int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingAndroidDatabindingObservableCastGetInt = 0;
    if ((dirtyFlags & 0x7L) != 0) {
        LiveData<Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;

        if (viewModel != null) {
          viewModelLoading = viewModel.getLoading();
        }
        // Registers the LiveData as local field 0 so its changes reach onFieldChange; registering
        // null drops any earlier registration.
        updateLiveDataRegistration(0, viewModelLoading);

        // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or value
        // counts as not loading.
        androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = ViewDataBinding.safeUnbox((Boolean) (viewModelLoading == null?null:viewModelLoading.getValue()));

        if((dirtyFlags & 0x7L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }

        // the progress bar is gone while nothing is loading
        if (!androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
          androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingAndroidDatabindingObservableCastGetInt = 8;
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Example: setting the view model leaves 0x2, and 0x2 & 0x7 is nonzero; if loading is
        // true, the visibility stays 0 and the bar is shown.
        this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingAndroidDatabindingObservableCastGetInt);
    }
  }

  /**
   * Marks bit 0x1 only for the whole-value change id 0; any other id is ignored.
   */
  private boolean onLiveDataChanged(MutableLiveData<Boolean> androidxLifecycleMutableLiveDataAndroidxDatabindingObservableBooleanFieldId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
}
