/*
 * Binds a card whose two halves are ViewStubs. Each stub is wrapped in a ViewStubProxy with this
 * binding as its container. executeBindings runs the bindings of whichever stubs have already been
 * inflated. The item variable, id 2, is accepted by setVariable but changes no flag and no view.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvatia.android.R;
import com.velvatia.android.ui.base.recyclerview.telegram.TelegramItemViewModel;

public class TelegramBinding extends CardStubsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Both stubs are looked up by id into slots 1 and 2; slot 0 is the card.
    sViewsWithIds.put(R.id.left_stub, 1);
    sViewsWithIds.put(R.id.right_stub, 2);
  }

  // the item is not bound to any view of this layout
  public void setItem(@Nullable TelegramItemViewModel item) {
  }

  private long mDirtyFlags = -1L;

  public TelegramBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TelegramBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields; the stubs are wrapped in proxies so that layouts inflated later can
    // carry their own bindings.
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , new ViewStubProxy((ViewStub) bindings[1])
        , new ViewStubProxy((ViewStub) bindings[2])
        );
    this.card.setTag(null);
    // Each proxy is given this binding as its container before either stub is inflated.
    this.leftStub.setContainingBinding(this);
    this.rightStub.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidation bit; executeBindings only clears it.
      mDirtyFlags = 0x2L;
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
      setItem((TelegramItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // A stub that has not been inflated has no binding and is skipped; an inflated one runs its
    // pending bindings in this same pass.
    if (this.leftStub.getBinding() != null) {
        executeBindingsOn(this.leftStub.getBinding());
    }
    if (this.rightStub.getBinding() != null) {
        executeBindingsOn(this.rightStub.getBinding());
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
