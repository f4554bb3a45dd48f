/*
 * Binds a ForeignNewsViewModel's channel list to a RecyclerView and wires two click targets. The
 * channel LiveData is registered in observable slot 0, and each value it holds is passed to
 * BindingUtils.bindForeignChannelAdapter together with the list view. Pending work is kept as bits
 * in pendingFlags: 1 means the channels changed, 2 means the model was replaced, and 4 means a
 * full invalidation. executeBindings consumes these bits; the retry button and the container get
 * their listeners only on a full-invalidation pass, and both clicks call finishWithSplash on the
 * model.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;
import com.velvatia.android.h.click.PositionClickListener;

public class ForeignChannelsBinding extends ForeignNewsBinding implements PositionClickListener.PositionClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // The card has no binding expressions, so it is found by its id and stored in slot 4 of the
    // mapped array.
    VIEW_IDS.put(R.id.card_channels, 4);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  @Nullable
  private final View.OnClickListener retryClickListener;

  @Nullable
  private final View.OnClickListener clickListener;

  private long pendingFlags = -1L;

  public ForeignChannelsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root_) {
    // There are five slots: 0 is the root layout, 1 to 3 are tagged views, and 4 is the card found
    // through VIEW_IDS.
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 5, INCLUDES, VIEW_IDS));
  }

  private ForeignChannelsBinding(DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    super(bindingComponent, root_, 1
        , (android.widget.Button) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.button.setTag(null);
    this.container.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.list.setTag(null);
    setRootTag(root_);
    // listeners
    retryClickListener = new PositionClickListener(this, 2);
    // The numbers 2 and 1 are the positions that onPositionClick switches on, and both lead to the
    // same model call.
    clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 4 alone passes both masks in executeBindings, so the channel list and the listeners
        // are all rebound.
        pendingFlags = 4L;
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
        // The cast matches the registration in executeBindings, where slot 0 only ever receives
        // the channels LiveData.
        return onChannelsChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.velvatia.android.data.model.db.ForeignChannel>>) object, fieldId);
    }
    return false;
  }
  private boolean onChannelsChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.velvatia.android.data.model.db.ForeignChannel>> ViewModelChannels, int fieldId) {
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
    if (2 == variableId) {
      setViewModel((com.velvatia.android.ui.language.foreign_news.ForeignNewsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.velvatia.android.ui.language.foreign_news.ForeignNewsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      pendingFlags |= 2L;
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
    com.velvatia.android.ui.language.foreign_news.ForeignNewsViewModel viewModel = this.viewModel;
    java.util.List viewModelChannelsValue = null;
    androidx.lifecycle.LiveData<java.util.List<com.velvatia.android.data.model.db.ForeignChannel>> viewModelChannels = null;

    if ((dirtyFlags & 0x7L) != 0) {



      if (viewModel != null) {
        // read viewModel.getChannels()
        viewModelChannels = viewModel.getChannels();
      }
      // A LiveData registration observes through the binding's lifecycle owner, so list updates
      // reach this binding only after setLifecycleOwner has been called.
      updateLiveDataRegistration(0, viewModelChannels);


      if (viewModelChannels != null) {
        // read viewModel.getChannels().getValue()
        viewModelChannelsValue = viewModelChannels.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // This runs whenever bit 1, 2 or 4 is set. A null model, a null LiveData or an unset value
      // passes null to the adapter helper.
      com.velvatia.android.utils.BindingUtils.bindForeignChannelAdapter(this.list, viewModelChannelsValue);
    }
    // For example, a channel update sets only bit 1; since 1 & 4 is 0, the listeners are not
    // attached again.
    if ((dirtyFlags & 0x4L) != 0) {

      this.button.setOnClickListener(retryClickListener);
      this.container.setOnClickListener(clickListener);
    }
  }
  // Listener Stub Implementations

  @Override
  public final void onPositionClick(int positionValue, android.view.View callbackArg0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    com.velvatia.android.ui.language.foreign_news.ForeignNewsViewModel viewModel = this.viewModel;



    // Clicks are dropped while no model is set.
    switch(positionValue) {
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.finishWithSplash();
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.finishWithSplash();
        }
        break;
      }
    }
  }
}
