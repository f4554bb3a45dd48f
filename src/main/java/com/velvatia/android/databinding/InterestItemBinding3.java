/*
 * Binds an InterestViewModel to an interest card made of a title, an image, an action button and a
 * RecyclerView of interests. It observes the fromOnboarding flag in slot 0 and the interests
 * LiveData in slot 1. pendingFlags records what changed: bit 1 the flag, bit 2 the list, bit 4 a
 * replaced model, and bit 8 a full invalidation. executeBindings uses masks so that the
 * onboarding-dependent views and the list are rebound independently. It attaches the image and
 * button click listeners only on a full-invalidation pass, and those clicks call requestBack and
 * requestSubmit.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;
import com.velvatia.android.h.click.PositionClickListener;

public class InterestItemBinding3 extends InterestBinding implements PositionClickListener.PositionClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // The card and the subtitle have no expressions, so they are found by their ids and placed in
    // slots 5 and 6 of the mapped array.
    VIEW_IDS.put(R.id.activity_card, 5);
    VIEW_IDS.put(R.id.message_subtitle, 6);
  }

  @Nullable
  private final View.OnClickListener showClickListener;

  @Nullable
  private final View.OnClickListener hideClickListener;

  private long pendingFlags = -1L;

  public InterestItemBinding3(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root_) {
    // There are seven slots: the root and four tagged views in 0 to 4, plus the two views found by
    // id.
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 7, INCLUDES, VIEW_IDS));
  }

  private InterestItemBinding3(DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    // There are two observable slots: 0 for fromOnboarding and 1 for the interests LiveData.
    super(bindingComponent, root_, 2
        , (android.widget.ImageView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.Button) bindings[4]
        );
    this.image.setTag(null);
    this.titleText.setTag(null);
    this.container.setTag(null);
    this.recyclerView.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root_);
    // listeners
    showClickListener = new PositionClickListener(this, 1);
    // Position 1 is given to the image and position 2 to the action button in executeBindings.
    hideClickListener = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 8 is in every mask below, so a full invalidation rebinds the title, the
        // visibilities, the list and the listeners.
        pendingFlags = 8L;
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
    switch (localFieldId) {
      case 0 :
        return onExpandedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.velvatia.android.data.model.db.Interest>>) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 sets bit 1, and that bit reruns only the onboarding-dependent part.
   */
  private boolean onExpandedChanged(androidx.databinding.ObservableBoolean ViewModelFromOnboarding, int fieldId) {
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
   * Bit 2 appears only in mask 0xe, so a list change leaves the title and the visibilities
   * untouched.
   */
  private boolean onListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.velvatia.android.data.model.db.Interest>> ViewModelInterests, int fieldId) {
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((com.velvatia.android.ui.interest.InterestViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.velvatia.android.ui.interest.InterestViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 4 is in both 0xd and 0xe, so a new model causes both the flag and the list to be read
      // again.
      pendingFlags |= 4L;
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
    com.velvatia.android.ui.interest.InterestViewModel viewModel = this.viewModel;
    java.lang.String viewModelTitleValueResourcesGetStringViewModelFromOnboardingGetTitle2131821318ViewModelTitleValueResourcesGetString2131821319 = null;
    int viewModelFromOnboardingGetGoneVISIBLE = 0;
    boolean viewModelFromOnboardingGet = false;
    java.util.List viewModelInterestsValue = null;
    androidx.databinding.ObservableBoolean viewModelFromOnboarding = null;
    int viewModelFromOnboardingGetVISIBLEGone = 0;
    androidx.lifecycle.LiveData<java.util.List<com.velvatia.android.data.model.db.Interest>> viewModelInterests = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd covers bits 1, 4 and 8. For example, flags of 0x2 give 0x2 & 0xd = 0, so this block is
      // skipped.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.fromOnboarding
          viewModelFromOnboarding = viewModel.fromOnboarding;
        }
        // Re-registers slot 0 with the current model's flag, replacing any earlier observer; a
        // null flag clears the slot.
        updateRegistration(0, viewModelFromOnboarding);


        // A null model or a null flag leaves the value false, which counts as not coming from
        // onboarding.
        if (viewModelFromOnboarding != null) {
          // read viewModel.fromOnboarding.get()
          viewModelFromOnboardingGet = viewModelFromOnboarding.get();
        }
        if((dirtyFlags & 0xdL) != 0) {
          if(viewModelFromOnboardingGet) {
              dirtyFlags |= 0x20L;
              dirtyFlags |= 0x80L;
              dirtyFlags |= 0x200L;
          }
          else {
              dirtyFlags |= 0x10L;
              dirtyFlags |= 0x40L;
              dirtyFlags |= 0x100L;
          }
        }
        // The two visibilities are opposites. From onboarding, the image is GONE and the action
        // button VISIBLE; otherwise it is the reverse.
        viewModelFromOnboardingGetGoneVISIBLE = ((viewModelFromOnboardingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        viewModelFromOnboardingGetVISIBLEGone = ((viewModelFromOnboardingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        // The title is resolved through titleText's resources: the onboarding title when the flag
        // is true, and the plain interests title otherwise.
        viewModelTitleValueResourcesGetStringViewModelFromOnboardingGetTitle2131821318ViewModelTitleValueResourcesGetString2131821319 = ((viewModelFromOnboardingGet) ? (titleText.getResources().getString(R.string.title_interests_onboarding)) : (titleText.getResources().getString(R.string.title_interests)));


      }
      // 0xe covers bits 2, 4 and 8.
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.interests
          viewModelInterests = viewModel.interests;
        }
        // The LiveData is observed through the lifecycle owner, so list updates arrive only once
        // an owner has been set.
        updateLiveDataRegistration(1, viewModelInterests);


        if (viewModelInterests != null) {
          // read viewModel.interests.getValue()
          viewModelInterestsValue = viewModelInterests.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.image.setVisibility(viewModelFromOnboardingGetGoneVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleValueResourcesGetStringViewModelFromOnboardingGetTitle2131821318ViewModelTitleValueResourcesGetString2131821319);
      this.actionButton.setVisibility(viewModelFromOnboardingGetVISIBLEGone);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // A null model, a null LiveData or an unset value passes null to the adapter helper.
      com.velvatia.android.utils.BindingUtils.bindBigInterestAdapter(this.recyclerView, viewModelInterestsValue);
    }
    // Only a full invalidation attaches the listeners again.
    if ((dirtyFlags & 0x8L) != 0) {

      this.image.setOnClickListener(showClickListener);
      this.actionButton.setOnClickListener(hideClickListener);
    }
  }
  // Listener Stub Implementations

  @Override
  public final void onPositionClick(int positionValue, android.view.View callbackArg0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    com.velvatia.android.ui.interest.InterestViewModel viewModel = this.viewModel;



    // While no model is set, clicks do nothing.
    switch(positionValue) {
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.requestBack();
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.requestSubmit();
        }
        break;
      }
    }
  }
}
