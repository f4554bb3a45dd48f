/*
 * Binds an explore tag item view model to a card holding an image and a title. The view model's
 * imageUrl and title ObservableFields are registered as local fields 0 and 1. Their change
 * callbacks set bits 0x1 and 0x2, and executeBindings reloads the image or resets the text only
 * for the bits that are set. Setting the view model marks 0x4, which refreshes both views, and
 * full invalidation 0x8 also attaches the card's click listener. A card click reaches
 * onPositionClick, which calls the view model's onClick when one is set.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvatia.android.R;
import com.velvatia.android.h.click.PositionClickListener;
import com.velvatia.android.ui.main.explore.ExploreTagItemViewModel;
import com.velvatia.android.utils.BindingUtils;

public class ExploreItemBinding2 extends ExploreItemBinding implements PositionClickListener.PositionClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The inner layout is looked up by id into slot 3 of the four-slot array and gets no bound
    // value.
    sViewsWithIds.put(R.id.container, 3);
  }

  @Nullable
  private final View.OnClickListener clickListener;

  @Override
  public final void onPositionClick(int position, View view) {
    // The field is read into a local so the null check and the call act on the same view model.
    ExploreTagItemViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.onClick();
    }
  }

  // 0x1: imageUrl, 0x2: title, 0x4: view model set, 0x8: everything invalidated
  private long mDirtyFlags = -1L;

  public ExploreItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ExploreItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable local fields: imageUrl as 0 and title as 1.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[3]
        , (CardView) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.card.setTag(null);
    this.image.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Created once; executeBindings attaches it to the card only when the 0x8 bit is set.
    this.clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in masks 0xd and 0xe, so this single bit triggers the listener, image and title
      // updates.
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
      setViewModel((ExploreTagItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ExploreTagItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x4 is in both 0xd and 0xe, so both fields are re-registered against the new model.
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
    ExploreTagItemViewModel viewModel = this.viewModel;
    String viewModelImageUrlGet = null;
    String viewModelTitleGet = null;
    // Example: a title change alone leaves 0x2; 0x2 & 0xd is 0, so the image is not reloaded,
    // while 0x2 & 0xe is nonzero, so the title text is reset.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelImageUrl = null;
                if (viewModel != null) {
                  viewModelImageUrl = viewModel.imageUrl;
                }
                // With no view model, null is registered, which drops the old listener on slot 0,
                // and the image is loaded with a null url.
                updateRegistration(0, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                  viewModelImageUrlGet = viewModelImageUrl.get();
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
    }
    if ((dirtyFlags & 0x8L) != 0) {
        this.card.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        BindingUtils.loadImageUrl(this.image, viewModelImageUrlGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
    }
  }

  /**
   * Handles local field 0, the imageUrl observable, and sets bit 0x1 only for the whole-value
   * change id 0.
   */
  private boolean onTitleChanged(ObservableField<String> imageUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handles local field 1, the title observable, and sets bit 0x2 so that only the title is
   * refreshed.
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
    // Routes by the registration id passed to updateRegistration; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onSubtitleChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
}
