/*
 * Maps a layout of two frame layouts that has no variables and no observed values, so it only
 * locates its views and tracks one invalidation bit. The ad container is found by its id through
 * VIEW_IDS, and the root frame sits in slot 0.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;

public class FrameContainerBinding3 extends FrameLayoutPairBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.ad_container, 1);
  }

  private long pendingFlags = -1L;

  public FrameContainerBinding3(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root_) {
    // There are two slots: 0 is the root frame and 1 is the ad container found by its id.
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 2, INCLUDES, VIEW_IDS));
  }

  private FrameContainerBinding3(DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    // The count of observable slots is zero, which matches onFieldChange ignoring every change.
    super(bindingComponent, root_, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        );
    this.rightFrame.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (pendingFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Returns true for every id and stores nothing.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags, so hasPendingBindings returns false after the first pass; no views
    // are updated.
    synchronized(this) {
      pendingFlags = 0;
    }
  }
}
