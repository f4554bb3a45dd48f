/*
 * Binds a header row of the post details screen to a PostDetailsViewModel's LiveData. The follow
 * state picks a follow or unfollow label for titleText, channelName fills descriptionText,
 * channelImage loads into imageView and initialLoading enables or disables the root. Changes
 * arrive through setViewModel, invalidateAll or the LiveData handlers behind onFieldChange, which
 * only set dirty bits. executeBindings then takes those bits and refreshes only the matching
 * sections. Clicks on the root and on titleText come back through onPositionClick, which calls the
 * channel or follow action on the current view model.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;
import com.velvatia.android.h.click.PositionClickListener;
import com.velvatia.android.ui.post_details_new.PostDetailsViewModel;
import com.velvatia.android.utils.BindingUtils;

/**
 * Fills the three bound views of PostDetailsBinding8 plus the root, and is the click callback for
 * both of its listeners.
 */
public class PostDetailsBindingImpl3 extends PostDetailsBinding8 implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no included layouts and no views looked up by id alone, so the bindings array
        // holds only bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit 0x1 marks followed, 0x2 channelName, 0x4 initialLoading, 0x8 channelImage, 0x10 a new
     * view model and 0x20 a full refresh. The all-ones start value is replaced by invalidateAll in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public PostDetailsBindingImpl3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots, 0 to 3; slot 0 is the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PostDetailsBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the number of LiveData slots, one for each case of onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[3], (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.TextView) bindings[2]);
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // This runs after both listeners exist, since the first full pass (bit 0x20) attaches
        // them.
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, which every mask in executeBindings includes, so every section runs and
            // the listeners are set again.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the viewModel variable id; any other id returns false.
        if (2 == variableId) {
            setViewModel((PostDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 re-reads all four LiveData from the new view model and moves the observers
            // to them, while the click listeners stay as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is followed, 1
        // channelName, 2 initialLoading and 3 channelImage, matched by slot and not by handler
        // name.
        switch (localFieldId) {
            case 0:
                return onEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onTitleTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onSubtitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFollowed, int fieldId) {
        // Only fieldId 0 sets the bit; returning true lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleTextChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelChannelName, int fieldId) {
        // The other three handlers follow the same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInitialLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelChannelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a LiveData change during binding
            // gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelInitialLoadingGetValue = null;
        PostDetailsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelFollowedGetValue = null;
        java.lang.String viewModelChannelNameGetValue = null;
        boolean viewModelFollowedSafeUnboxViewModelFollowedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInitialLoading = null;
        java.lang.String viewModelFollowedViewTitleTextGetResourcesGetStringViewTitleTextGetResourcesGetString = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFollowed = null;
        java.lang.String viewModelChannelImageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelChannelImage = null;
        boolean viewModelInitialLoadingSafeUnboxViewModelInitialLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelChannelName = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The followed section reads the LiveData through its getter, registers it in slot 0
            // and turns its value into a label.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.followed
                    viewModelFollowed = viewModel.getFollowed();
                }
                // The LiveData is observed through the binding's lifecycle owner, so its changes
                // reach onFieldChange only while one is set.
                updateLiveDataRegistration(0, viewModelFollowed);


                if (viewModelFollowed != null) {
                    // read viewModel.followed.getValue()
                    viewModelFollowedGetValue = viewModelFollowed.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.followed.getValue())
                viewModelFollowedSafeUnboxViewModelFollowedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFollowedGetValue);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelFollowedSafeUnboxViewModelFollowedGetValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // safeUnbox turns a null LiveData or a null value into false, so the label
                // defaults to R.string.follow, and true gives R.string.unfollow. Example: followed
                // holds true, flag 0x1 matches mask 0x31, and titleText is set to the unfollow
                // string from its own resources.
                viewModelFollowedViewTitleTextGetResourcesGetStringViewTitleTextGetResourcesGetString = titleText.getResources().getString(viewModelFollowedSafeUnboxViewModelFollowedGetValue ? R.string.unfollow : R.string.follow);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.channelName
                    viewModelChannelName = viewModel.getChannelName();
                }
                updateLiveDataRegistration(1, viewModelChannelName);


                if (viewModelChannelName != null) {
                    // read viewModel.channelName.getValue()
                    viewModelChannelNameGetValue = viewModelChannelName.getValue();
                }
            }
            // initialLoading is unboxed the same way, with null meaning false, and later drives
            // setEnabled on the root.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.initialLoading
                    viewModelInitialLoading = viewModel.getInitialLoading();
                }
                updateLiveDataRegistration(2, viewModelInitialLoading);


                if (viewModelInitialLoading != null) {
                    // read viewModel.initialLoading.getValue()
                    viewModelInitialLoadingGetValue = viewModelInitialLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.initialLoading.getValue())
                viewModelInitialLoadingSafeUnboxViewModelInitialLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInitialLoadingGetValue);
            }
            // channelImage is read as a string URL for imageView.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.channelImage
                    viewModelChannelImage = viewModel.getChannelImage();
                }
                updateLiveDataRegistration(3, viewModelChannelImage);


                if (viewModelChannelImage != null) {
                    // read viewModel.channelImage.getValue()
                    viewModelChannelImageGetValue = viewModelChannelImage.getValue();
                }
            }
        }
        // The root gets mCallback1 (channel) and titleText gets mCallback2 (follow), only on a
        // full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.titleText.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelFollowedViewTitleTextGetResourcesGetStringViewTitleTextGetResourcesGetString);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A missing view model or value passes null on to BindingUtils.loadImageUrl.
            BindingUtils.loadImageUrl(this.imageView, viewModelChannelImageGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The root is enabled while initialLoading holds true, and disabled when it is false,
            // null or missing.
            this.mboundView0.setEnabled(viewModelInitialLoadingSafeUnboxViewModelInitialLoadingGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // descriptionText shows the channel name; a missing value sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelChannelNameGetValue);
        }
    }

    // source 1 is the root view, source 2 the follow text
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 runs onChannelClicked and source 2 runs onFollowClicked. With no view model set
        // the click is dropped, and any other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                PostDetailsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChannelClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PostDetailsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFollowClicked();
                }
                break;
            }
        }
    }
}
