/*
 * Binds a layout with a content area and a footer, each holding a WebView, to the fields of
 * ContentWebBinding, and tracks whether a rebind is pending. The public constructor fills a slot
 * array through mapBindings using the id map below and hands it to the private constructor. That
 * constructor passes the views up, tags the root and calls invalidateAll. No observables are
 * tracked, so the dirty flag only moves between 0x2 after invalidation and 0 after
 * executeBindings.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;

public class ChannelDetailBinding extends ContentWebBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps four view ids to slots 1 to 4 of the five-slot array that mapBindings fills; slot 0 is
    // read separately by the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentLayout, 1);
    sViewsWithIds.put(R.id.footerLayout, 2);
    sViewsWithIds.put(R.id.contentWeb, 3);
    sViewsWithIds.put(R.id.footerWeb, 4);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  public ChannelDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots cover indices 0 to 4, the highest index in sViewsWithIds being 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ChannelDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1], (android.widget.LinearLayout) bindings[0], (android.webkit.WebView) bindings[3], (android.widget.LinearLayout) bindings[2], (android.webkit.WebView) bindings[4]
        );
    this.contentLayout.setTag(null);
    setRootTag(root);
    // Leaves the binding pending, so hasPendingBindings returns true until the first
    // executeBindings clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted; any other id returns false, which tells the caller this
    // layout has no such variable.
    if (2 == variableId) {
      setViewModel((com.velvatia.android.ui.language.channel_detail.ForeignChannelDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.velvatia.android.ui.language.channel_detail.ForeignChannelDetailsViewModel ViewModel) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the superclass is 0, so nothing observable is registered and
    // no change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a pass only ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
