/*
 * Binds a three-button bar to an AvatarViewModel: the neutral button is shown only while the
 * model's hasAvatar flag is true, and each button's click is routed through onPositionClick to a
 * different model action. Changes are recorded as bits in pendingFlags under the object lock: 1
 * means the observed flag changed, 2 means a new model was set, and 4 means a full invalidation.
 * executeBindings later takes and clears these bits in one step, so setters and observer callbacks
 * only schedule work. Click listeners are attached only in a pass that follows invalidateAll.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.avatar.AvatarViewModel;
import com.velvatia.android.h.click.PositionClickListener;

public class ActionButtonsBinding extends ButtonBarBinding2 implements PositionClickListener.PositionClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEW_IDS = null;

  @NonNull
  private final LinearLayout buttonBar;

  @Nullable
  private final View.OnClickListener firstClickListener;

  @Nullable
  private final View.OnClickListener secondClickListener;

  @Nullable
  private final View.OnClickListener thirdClickListener;

  private long pendingFlags = -1L;

  public ActionButtonsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root_) {
    // mapBindings fills a four-slot array with the layout's views; with no include or id table,
    // slot 0 is the root bar and slots 1 to 3 are the three buttons passed to the superclass
    // below.
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 4, INCLUDES, VIEW_IDS));
  }

  private ActionButtonsBinding(DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    // The 1 is the number of observable slots this binding tracks; slot 0 holds hasAvatar, which
    // is registered in executeBindings.
    super(bindingComponent, root_, 1
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[1]
        );
    // Clearing the tags removes the markers that mapBindings used to find these views.
    this.positiveButton.setTag(null);
    this.negativeButton.setTag(null);
    this.buttonBar = (android.widget.LinearLayout) bindings[0];
    this.buttonBar.setTag(null);
    this.neutralButton.setTag(null);
    setRootTag(root_);
    // listeners
    firstClickListener = new PositionClickListener(this, 2);
    // Each listener carries the number passed to it, and onPositionClick switches on that number.
    // As wired in executeBindings, 2 goes to the negative button, 3 to the positive button and 1
    // to the neutral button.
    secondClickListener = new PositionClickListener(this, 3);
    thirdClickListener = new PositionClickListener(this, 1);
    // Sets the full-invalidation bit so that the first pass binds the visibility and attaches the
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 4 alone satisfies both masks in executeBindings and
        // so rebinds everything.
        pendingFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones starting value, means a rebind is still owed.
        if (pendingFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0, the whole-object change, sets bit 1 and returns true, which asks the base
   * class to schedule a rebind; any other id is ignored.
   */
  private boolean onEnabledChanged(androidx.databinding.ObservableBoolean ViewModelHasAvatar, int fieldId) {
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 2 belongs to this layout; a false return tells the caller that the variable
    // was not set here.
    if (2 == variableId) {
      setViewModel((AvatarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AvatarViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      pendingFlags |= 2L;
    }
    // The rebind is only requested, so the views update on the next binding pass and not inside
    // this call.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under one lock means a flag set by another thread after this point is
      // kept for the next pass instead of being lost.
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    AvatarViewModel viewModel = this.viewModel;
    int viewModelHasAvatarGetVISIBLEGone = 0;
    boolean viewModelHasAvatarGet = false;
    androidx.databinding.ObservableBoolean viewModelHasAvatar = null;

    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.hasAvatar
          viewModelHasAvatar = viewModel.hasAvatar;
        }
        // Slot 0 is re-registered on each pass, so a new model's hasAvatar replaces the old
        // observer; with a null model, the slot is registered with null.
        updateRegistration(0, viewModelHasAvatar);


        if (viewModelHasAvatar != null) {
          // read viewModel.hasAvatar.get()
          viewModelHasAvatarGet = viewModelHasAvatar.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(viewModelHasAvatarGet) {
              dirtyFlags |= 0x10L;
          }
          else {
              dirtyFlags |= 0x8L;
          }
        }
        // A null model or a null flag leaves the value false, so the neutral button becomes GONE.
        viewModelHasAvatarGetVISIBLEGone = ((viewModelHasAvatarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.neutralButton.setVisibility(viewModelHasAvatarGetVISIBLEGone);
    }
    // Bit 4 is set only by invalidateAll, so listeners are attached on the first pass and after
    // later full invalidations, not on every flag change.
    if ((dirtyFlags & 0x4L) != 0) {

      this.positiveButton.setOnClickListener(secondClickListener);
      this.negativeButton.setOnClickListener(firstClickListener);
      this.neutralButton.setOnClickListener(thirdClickListener);
    }
  }
  // Listener Stub Implementations

  @Override
  public final void onPositionClick(int positionValue, android.view.View callbackArg0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    AvatarViewModel viewModel = this.viewModel;



    // With a null model every case does nothing, so clicks before setViewModel are dropped. For
    // example, the neutral button's listener carries 1 and so calls onViewAvatarClicked.
    switch(positionValue) {
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onViewAvatarClicked();
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onGalleryClicked();
        }
        break;
      }
      case 3: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onCameraClicked();
        }
        break;
      }
    }
  }
}
