/*
 * Binds a help tutorial page view model to a layout with a label, an aspect-ratio image and a
 * subtitle. The description and title ObservableFields are registered as local fields 0 and 1 and
 * drive the subtitle and the label. The imageRes value is read without being observed, so only a
 * new view model or full invalidation reloads the image. executeBindings uses the dirty bits to
 * choose which of the three views to update; the layout has no click handling.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvatia.android.R;
import com.velvatia.android.ui.custom.AspectRatioImageView;
import com.velvatia.android.ui.help.tutorial.HelpPageViewModel;
import com.velvatia.android.utils.BindingUtils;

public class HelpItemBinding2 extends HelpItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // side_line is looked up by id into slot 4 of the five-slot array and gets no bound value.
    sViewsWithIds.put(R.id.side_line, 4);
  }

  // 0x1: description, 0x2: title, 0x4: view model set, 0x8: everything invalidated
  private long mDirtyFlags = -1L;

  public HelpItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HelpItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable local fields; imageRes is a plain value and is not one of them.
    super(bindingComponent, root, 2
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (AspectRatioImageView) bindings[1]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[3]
        );
    this.label.setTag(null);
    this.image.setTag(null);
    this.container.setTag(null);
    this.subtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in masks 0xd, 0xe and 0xc, so the first pass sets all three views.
      mDirtyFlags = 0x8L;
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
      setViewModel((HelpPageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable HelpPageViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
    HelpPageViewModel viewModel = this.viewModel;
    String viewModelDescriptionGet = null;
    String viewModelTitleGet = null;
    // Stays 0 when there is no view model, so loadResourceImage is then called with 0.
    int viewModelImageRes = 0;
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelDescription = null;
                if (viewModel != null) {
                  viewModelDescription = viewModel.description;
                }
                updateRegistration(0, viewModelDescription);

                if (viewModelDescription != null) {
                  viewModelDescriptionGet = viewModelDescription.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                  viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                  viewModelTitleGet = viewModelTitle.get();
                }
        }
        // Mask 0xc holds only the view-model and full-invalidation bits, so a description or title
        // change does not reload the image.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
          viewModelImageRes = viewModel.imageRes;
        }
    }
    // Example: a title change leaves 0x2; 0x2 & 0xe is nonzero, so the label updates, while 0x2 &
    // 0xc and 0x2 & 0xd are 0, so the image and subtitle are left alone.
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.label, viewModelTitleGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        BindingUtils.loadResourceImage(this.image, viewModelImageRes);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.subtitle, viewModelDescriptionGet);
    }
  }

  /**
   * Handles local field 0, the description observable, and sets bit 0x1 so the next pass refreshes
   * the subtitle.
   */
  private boolean onTitleChanged(ObservableField<String> description, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handles local field 1, the title observable, and sets bit 0x2 so the next pass refreshes the
   * label.
   */
  private boolean onSubtitleChanged(ObservableField<String> title, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any local id other than 0 or 1 reports no change and schedules no rebind.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onSubtitleChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
}
