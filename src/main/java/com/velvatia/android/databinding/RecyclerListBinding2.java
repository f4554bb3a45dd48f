/*
 * Binds a layout holding a container, a title and a recycler list, and accepts one variable, id 2,
 * through setItem. The constructor maps the views, fills the base class fields, tags the root and
 * calls invalidateAll. executeBindings then only clears the dirty flags and updates no view.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;

public class RecyclerListBinding2 extends RecyclerBinding {

  /**
   * Null means the layout has no included layouts to map.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array: title to 1 and recycler to 2, while slot 0 holds
   * the root container.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.recycler, 2);
  }
  // dirty flag
  private long mDirtyFlags = -1;

  public RecyclerListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                              @NonNull View root) {
    this(bindingComponent, root,
            mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RecyclerListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root
          , Object[]
          bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
    );
    this.container.setTag(null);
    setRootTag(root);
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

  public void setItem(@Nullable com.velvatia.android.ui.base.recyclerview.twitter.TwitterDivider Item) {
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the flags with 0x2, which drops any earlier value including the initial -1;
      // requestRebind then schedules executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 2 is accepted; any other id returns false so the caller knows it was not
    // handled.
    if (2 == variableId) {
      setItem((com.velvatia.android.ui.base.recyclerview.twitter.TwitterDivider) variable);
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
