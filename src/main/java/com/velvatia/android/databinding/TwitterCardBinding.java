/*
 * Binds a card layout that holds a left and a right view stub, each wrapped in a ViewStubProxy so
 * a binding can be made for it once the stub is inflated. The constructor maps three views, links
 * both proxies to this binding, tags the root and marks everything dirty. executeBindings clears
 * the flags and runs the pending bindings of whichever stubs are already inflated.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;

public class TwitterCardBinding extends CardStubBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.left_stub, 1);
    sViewsWithIds.put(R.id.right_stub, 2);
  }
  // dirty flag
  private long mDirtyFlags = -1;

  public TwitterCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                            @NonNull View root) {
    this(bindingComponent, root,
            mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TwitterCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
          , Object[]
          bindings) {
    // The card sits at slot 0 and the stubs at slots 1 and 2; the proxies are built here because
    // the base class takes ViewStubProxy rather than raw ViewStub.
    super(bindingComponent, root, 0, new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1]),
            (androidx.cardview.widget.CardView) bindings[0],
            new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
    );
    // setContainingBinding lets a stub's binding, once inflated, treat this one as its parent.
    this.leftStub.setContainingBinding(this);
    this.card.setTag(null);
    this.rightStub.setContainingBinding(this);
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

  public void setTweet(@Nullable com.velvatia.android.ui.base.recyclerview.twitter.TwitterItemViewModel Tweet) {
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
    // Id 2 is the only variable recognized; any other id returns false.
    if (2 == variableId) {
      setTweet((com.velvatia.android.ui.base.recyclerview.twitter.TwitterItemViewModel) variable);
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
    // getBinding stays null until the stub is inflated, so an uninflated side is skipped;
    // executeBindingsOn runs the child's pending bindings as part of this pass.
    if (leftStub.getBinding() != null) {
      executeBindingsOn(leftStub.getBinding());
    }
    if (rightStub.getBinding() != null) {
      executeBindingsOn(rightStub.getBinding());
    }
  }
}
