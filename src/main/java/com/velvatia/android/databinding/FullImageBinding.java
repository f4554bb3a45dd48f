/*
 * Drives the full-image screen from a FullImageViewModel. Three LiveData values and one
 * ObservableBoolean of the model set the visibility of the upload progress container, a progress
 * bar and the container, and the image path is handed to BindingUtils.bindFullSizeImage. Each
 * observable is registered under a local field id from 0 to 3, and a change arrives in
 * onFieldChange, which sets the matching dirty bit and lets the base class schedule
 * executeBindings. executeBindings snapshots and clears the mask under the lock, then re-reads and
 * re-registers only the observables whose mask matches, so a model swap or full invalidation
 * refreshes everything while a single value change touches only its own view. Clicks on the page
 * title and page number are routed through onPositionClick to whichever model is current at click
 * time.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.R;
import com.velvatia.android.h.click.PositionClickListener;

/**
 * Binds the full-image screen to a FullImageViewModel and receives both click callbacks through
 * onPositionClick. Dirty bits: 0x1 showSaveButton, 0x2 imagePath, 0x4 isUploading, 0x8 fromAvatarDialog,
 * 0x10 view model replaced, 0x20 full invalidation.
 */
public class FullImageBinding extends FullImageViewBinding implements PositionClickListener.PositionClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // round_progress is the only view located by id; it fills slot 7 of the eight-slot array
        // and goes to the superclass as its ProgressBar, which is a different view from the
        // progressBar field at slot 6.
        sViewsWithIds.put(R.id.round_progress, 7);
    }
    // views
    @NonNull
    private final RelativeLayout toolbarLayout;
    @NonNull
    private final TextView pageTitle;
    @NonNull
    private final TextView pageNumber;
    @NonNull
    private final RelativeLayout progressContainer;
    @NonNull
    private final ProgressBar progressBar;
    /**
     * Both listeners are created once in the constructor and carry ids 1 and 2, the values that
     * onPositionClick switches on.
     */
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;

    // Other Invalidate Flag
    private long mDirtyFlags = -1L;

    public FullImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FullImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching ids 0 to 3 used with
        // updateLiveDataRegistration and updateRegistration in executeBindings.
        super(bindingComponent, root, 4
            , (com.velvatia.android.ui.full_image_view.ZoomableImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.image.setTag(null);
        this.toolbarLayout = (android.widget.RelativeLayout) bindings[0];
        this.toolbarLayout.setTag(null);
        this.pageTitle = (android.widget.TextView) bindings[2];
        this.pageTitle.setTag(null);
        this.pageNumber = (android.widget.TextView) bindings[3];
        this.pageNumber.setTag(null);
        this.progressContainer = (android.widget.RelativeLayout) bindings[5];
        this.progressContainer.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new com.velvatia.android.h.click.PositionClickListener(this, 1);
        secondClickListener = new com.velvatia.android.h.click.PositionClickListener(this, 2);
        // Must come after the listeners are created, because the first pass (bit 0x20) attaches
        // them to the two text views.
        invalidateAll();
    }
    /**
     * Reached for local field 1, which executeBindings registers to the model's imagePath
     * LiveData; fieldId 0 means the value as a whole changed, so it sets 0x2 to rebind the image,
     * and any other fieldId returns false.
     */
    private boolean onChangeTitle(MutableLiveData<String> title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 3 (fromAvatarDialog) sets 0x8, so the container visibility is recomputed.
     */
    private boolean onChangeFromAvatarDialog(ObservableBoolean fromAvatarDialog, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Reached for local field 0, which is registered to getShowSaveButton; it sets 0x1 so that the
     * progressBar visibility is recomputed.
     */
    private boolean onChangeIsVisible(MutableLiveData<Boolean> isVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Reached for local field 2, which is registered to getUploading; it sets 0x4 so that only the
     * progressContainer visibility is recomputed.
     */
    private boolean onChangeIsRunning(LiveData<Boolean> isRunning, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPositionClick(int sourcePosition, View view) {
        // Id 1 comes from the page title's listener and cancels; id 2 comes from the page number's
        // listener and starts loadAndUpload; other values are ignored.
        switch(sourcePosition) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.velvatia.android.ui.full_image_view.FullImageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onCancel()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The model is read into a local at click time, so a click before setViewModel, or
                // after the model is set to null, does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.velvatia.android.ui.full_image_view.FullImageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.loadAndUpload()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.loadAndUpload();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means that a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvatia.android.ui.full_image_view.FullImageViewModel viewModel = mViewModel;
        int viewModelShowSaveButtonViewVISIBLEViewModelShowSaveButtonViewGONE = 0;
        java.lang.String imagePath = null;
        int viewModelIsUploadingViewVISIBLEViewModelIsUploadingViewGONE = 0;
        java.lang.Boolean viewModelShowSaveButtonGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImagePath = null;
        java.lang.Boolean viewModelFromAvatarDialogGet = false;
        androidx.databinding.ObservableBoolean viewModelFromAvatarDialog = null;
        boolean isRunningGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUploading = null;
        java.lang.Boolean isRunningGetValueViewModelIsUploadingView = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSaveButton = null;
        int viewModelFromAvatarDialogViewVISIBLEViewGONE = 0;

        // 0x3f covers all six input bits; the higher bits are only ever set inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means a showSaveButton change, a model swap or a full invalidation. Example:
            // setViewModel sets 0x10, which matches 0x31, 0x32, 0x34 and 0x38, so every observable
            // of the new model is re-registered and read; a change to isUploading alone sets 0x4,
            // and only the 0x34 block runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowSaveButton()
                        viewModelShowSaveButton = viewModel.getShowSaveButton();
                    }
                    // Registering under id 0 moves the observer to the current model's LiveData;
                    // when there is no model, null is passed and the registration is dropped.
                    updateLiveDataRegistration(0, viewModelShowSaveButton);


                    if (viewModelShowSaveButton != null) {
                        // read viewModel.getShowSaveButton().getValue()
                        viewModelShowSaveButtonGetValue = viewModelShowSaveButton.getValue();
                    }
                    // read safeUnbox(viewModel.getShowSaveButton().getValue())
                    viewModelShowSaveButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSaveButtonGetValue);

                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelShowSaveButtonGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.getShowSaveButton().getValue() ? View.VISIBLE : View.GONE
                    viewModelShowSaveButtonViewVISIBLEViewModelShowSaveButtonViewGONE = ((viewModelShowSaveButtonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imagePath
                        viewModelImagePath = viewModel.imagePath;
                    }
                    updateLiveDataRegistration(1, viewModelImagePath);


                    // imagePath stays null when the model or its LiveData is null, and that null
                    // is still passed to bindFullSizeImage below.
                    if (viewModelImagePath != null) {
                        // read viewModel.imagePath.getValue()
                        imagePath = viewModelImagePath.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUploading()
                        viewModelIsUploading = viewModel.getUploading();
                    }
                    updateLiveDataRegistration(2, viewModelIsUploading);


                    if (viewModelIsUploading != null) {
                        // read viewModel.isUploading().getValue()
                        isRunningGetValueViewModelIsUploadingView = viewModelIsUploading.getValue();
                    }
                    // read safeUnbox(viewModel.isUploading().getValue())
                    isRunningGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isRunningGetValueViewModelIsUploadingView);

                if((dirtyFlags & 0x34L) != 0) {
                    if(isRunningGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isUploading().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsUploadingViewVISIBLEViewModelIsUploadingViewGONE = ((isRunningGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromAvatarDialog
                        viewModelFromAvatarDialog = viewModel.fromAvatarDialog;
                    }
                    // ObservableBoolean is an Observable rather than a LiveData, so it is
                    // registered with updateRegistration; its changes come back as local field 3.
                    updateRegistration(3, viewModelFromAvatarDialog);


                    // Without a model the flag keeps its initial false, so the container is set to
                    // GONE.
                    if (viewModelFromAvatarDialog != null) {
                        // read viewModel.fromAvatarDialog.get()
                        viewModelFromAvatarDialogGet = viewModelFromAvatarDialog.get();
                    }

                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelFromAvatarDialogGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.fromAvatarDialog.get() ? View.VISIBLE : View.GONE
                    viewModelFromAvatarDialogViewVISIBLEViewGONE = ((viewModelFromAvatarDialogGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs on an imagePath change, a model swap or a full invalidation; the model is passed
        // along with the path, even when it is null.
        if ((dirtyFlags & 0x32L) != 0) {

            com.velvatia.android.utils.BindingUtils.bindFullSizeImage(this.image, imagePath, viewModel);
        }
        // The listeners do not depend on the model, so they are attached only on full invalidation
        // (0x20) and not on setViewModel.
        if ((dirtyFlags & 0x20L) != 0) {

            this.pageTitle.setOnClickListener(firstClickListener);
            this.pageNumber.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.progressContainer.setVisibility(viewModelIsUploadingViewVISIBLEViewModelIsUploadingViewGONE);
        }
        // progressBar visibility follows showSaveButton, not fromAvatarDialog.
        if ((dirtyFlags & 0x31L) != 0) {

            this.progressBar.setVisibility(viewModelShowSaveButtonViewVISIBLEViewModelShowSaveButtonViewGONE);
        }
        // container visibility follows fromAvatarDialog.
        if ((dirtyFlags & 0x38L) != 0) {

            this.container.setVisibility(viewModelFromAvatarDialogViewVISIBLEViewGONE);
        }
    }
    /**
     * Sets the variable.
     * @param variableId variable id in the BR file.
     * @param variable variable to set
     * @return true if the variable is set, false if variableId is not found in the Binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.velvatia.android.ui.full_image_view.FullImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Stores the model before setting 0x10 so that the scheduled pass reads the new one;
     * notifyPropertyChanged(2) reports the change under the same id that setVariable checks.
     */
    public void setViewModel(@Nullable com.velvatia.android.ui.full_image_view.FullImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given at registration in executeBindings; a true result makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIsRunning((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFromAvatarDialog((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask instead of ORing into it: 0x20 alone satisfies every mask checked
            // in executeBindings, so all views are refreshed.
            mDirtyFlags = 0x20;
        }
        requestRebind();
    }
}
