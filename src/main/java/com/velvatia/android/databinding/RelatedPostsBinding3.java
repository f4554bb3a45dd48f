/*
 * Binds a RelatedPostItemViewModel to a related-post row whose root container includes two child
 * layouts. The model's isVisible field is observed in slot 0 and controls the container's
 * visibility, and the model is passed to itemBinding. Invalidation, pending checks, the lifecycle
 * owner and each binding pass are forwarded to both included bindings, so the row and its children
 * are rebound together. The bits in pendingFlags are: 1 for isVisible, 2 and 4 for the included
 * bindings, 8 for a replaced model, and 16 for a full invalidation.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velvatia.android.R;

public class RelatedPostsBinding3 extends RelatedPostsBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_IDS;

  static {
    // Index 0 is the root container; the two includes go into mapped slots 2 and 3, with their
    // layouts listed in the same order.
    INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    INCLUDES.setIncludes(0, 
        new String[] {"ad_related_post_admob", "ad_related_post_tapsell"},
        new int[] {2, 3},
        new int[] {R.layout.ad_related_post_admob,
          R.layout.ad_related_post_tapsell});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.separator_view, 1);
  }

  private long pendingFlags = -1L;

  public RelatedPostsBinding3(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root_) {
    // There are four slots: 0 is the root, 1 is the separator found by id, and 2 and 3 are the
    // included bindings.
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 4, INCLUDES, VIEW_IDS));
  }

  private RelatedPostsBinding3(DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    // There are three observable slots: 0 for isVisible, and 1 and 2 for the included bindings,
    // matching the cases in onFieldChange.
    super(bindingComponent, root_, 3
        , (com.velvatia.android.databinding.NativeAdItemBinding3) bindings[2]
        , (com.velvatia.android.databinding.DualFrameBinding2) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.view.View) bindings[1]
        );
    this.container.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 16L;
    }
    // The children are invalidated too, so their own bindings rerun in the executeBindingsOn calls
    // at the end of the next pass.
    itemBinding.invalidateAll();
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (pendingFlags != 0) {
            return true;
        }
    }
    // Pending work in either child also counts, so the row reports pending until both children
    // have bound.
    if (itemBinding.hasPendingBindings()) {
        return true;
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((com.velvatia.android.ui.post_details.related.RelatedPostItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.velvatia.android.ui.post_details.related.RelatedPostItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 8 falls within masks 0x18 and 0x19, so a new model is passed to itemBinding and its
      // visibility is read again.
      pendingFlags |= 8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    com.velvatia.android.ui.post_details.related.RelatedPostItemViewModel viewModel = this.viewModel;
    int viewModelIsVisibleGetGoneVISIBLE = 0;
    boolean viewModelIsVisibleGet = false;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisible = null;

    if ((dirtyFlags & 0x19L) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.isVisible
          viewModelIsVisible = viewModel.isVisible;
        }
        updateRegistration(0, viewModelIsVisible);


        // safeUnbox turns a null Boolean into false, so an unset field leaves the container
        // VISIBLE.
        if (viewModelIsVisible != null) {
          // read viewModel.isVisible.get()
          viewModelIsVisibleGet = ViewDataBinding.safeUnbox(viewModelIsVisible.get());
        }
        if((dirtyFlags & 0x19L) != 0) {
          if(viewModelIsVisibleGet) {
              dirtyFlags |= 0x40L;
          }
          else {
              dirtyFlags |= 0x20L;
          }
        }
        // The mapping is inverted: a true isVisible hides the container with GONE, and false shows
        // it.
        viewModelIsVisibleGetGoneVISIBLE = ((viewModelIsVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
    }
    // 0x18 excludes bit 1, so an isVisible change alone does not pass the model to itemBinding
    // again.
    if ((dirtyFlags & 0x18L) != 0) {

      this.itemBinding.setRelatedItem(viewModel);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.container.setVisibility(viewModelIsVisibleGetGoneVISIBLE);
    }
    // These calls run on every pass, so the child bindings are executed together with this one.
    executeBindingsOn(itemBinding);
    executeBindingsOn(headerBinding);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets LiveData observed in the included layouts receive updates.
    itemBinding.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onTapsellChanged((com.velvatia.android.databinding.DualFrameBinding2) object, fieldId);
      case 2 :
        return onAdChanged((com.velvatia.android.databinding.NativeAdItemBinding3) object, fieldId);
    }
    return false;
  }
  private boolean onLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            pendingFlags |= 1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * The bits set here (2) and in the next handler (4) are in none of the masks in executeBindings,
   * so a rebind they trigger only reaches the two executeBindingsOn calls.
   */
  private boolean onTapsellChanged(com.velvatia.android.databinding.DualFrameBinding2 TapsellItem, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            pendingFlags |= 2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onAdChanged(com.velvatia.android.databinding.NativeAdItemBinding3 AdItem, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            pendingFlags |= 4L;
        }
        return true;
      }
    }
    return false;
  }
}
