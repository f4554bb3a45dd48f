/*
 * Binds a post details view model to a layout with a container, a text view, a title view, a
 * progress bar and an image. The model's getBlocked() LiveData is observed as local field 0. When
 * it or the model changes, dirty bits are set and executeBindings swaps the visibility of the
 * title view and the progress bar. On a full refresh, two position listeners are attached, one to
 * the title view and one to the text view. Both clicks come back to onPositionClick, where each
 * branch calls showSharePrompt on the current model.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PostDetailsBindingImpl2 extends PostDetailsBinding6 implements com.velvatia.android.h.click.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The image has an id but no binding expression, so it is located by id into slot 4 of the
        // five-slot bindings array.
        sViewsWithIds.put(com.velvatia.android.R.id.post_detail_image, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    @Nullable
    private final android.view.View.OnClickListener loadingClickListener;
    /**
     * Bit 0x1 is the blocked LiveData, 0x2 the model and 0x4 a full refresh. The constructor's
     * invalidateAll replaces this all-bits starting value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public PostDetailsBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PostDetailsBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 0 and 1 go to the base class as image, container and text. Slots 2 and 3 stay
        // here as the title view and progress bar. One local field is declared for the observed
        // LiveData.
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.velvatia.android.h.click.PositionClickListener(this, 2);
        loadingClickListener = new com.velvatia.android.h.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still passes the 0x7 mask, so a full refresh re-reads the blocked
                // state and also reattaches both listeners.
                mDirtyFlags = 0x4L;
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
        // Only variable id 2, the id announced by setViewModel, is accepted. Any other id returns
        // false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.velvatia.android.ui.post_details_new.PostDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvatia.android.ui.post_details_new.PostDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps pending bits, so a model swap cannot hide a pending LiveData change or full
            // refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        // Only field id 0 counts as a change of the observed value. Any other id returns false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the view updates
            // sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        boolean viewModelLoadingGetValue = false;
        com.velvatia.android.ui.post_details_new.PostDetailsViewModel viewModel = mViewModel;
        int viewModelLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.getBlocked()
                    viewModelLoading = viewModel.getBlocked();
                }
                // Moves the observation to the current model's LiveData, or drops it when the
                // model or LiveData is null. That is why it runs after the read above.
                updateLiveDataRegistration(0, viewModelLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.getBlocked().getValue())
                viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            // safeUnbox turns a missing value into false, so with no model, no LiveData, or a
            // LiveData not yet set, the title stays visible and the progress bar hidden.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.getBlocked().getValue()) ? View.GONE : View.VISIBLE
                viewModelLoadingViewGONEViewVISIBLE = (viewModelLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.getBlocked().getValue()) ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = (viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The listeners never change, so they are attached only on a full refresh and not on each
        // model or LiveData change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleView.setOnClickListener(clickListener);
            this.text.setOnClickListener(loadingClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, when getBlocked() holds true the title view gets GONE and the progress
            // bar VISIBLE. For false or null the two values swap, so exactly one of the two views
            // shows.
            this.titleView.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void onPositionClick(int position, android.view.View view) {
        // The view argument is ignored; the position alone picks the branch, and any position
        // other than 1 or 2 does nothing.
        switch(position) {
            case 1: {
                // localize variables for thread safety
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                com.velvatia.android.ui.post_details_new.PostDetailsViewModel ViewModel = mViewModel;



                // The model is read once into a local, so a concurrent setViewModel(null) cannot
                // land between the check and the call. With no model, the click is dropped.
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    ViewModel.showSharePrompt();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                com.velvatia.android.ui.post_details_new.PostDetailsViewModel ViewModel = mViewModel;



                // Same single read and null check as the text view branch, here for clicks on the
                // title view.
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    ViewModel.showSharePrompt();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): ViewModel.getBlocked()
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewModel.getBlocked() is false
        flag 4 (0x10L): ViewModel.getBlocked() is true
        flag 5 (0x20L): ViewModel.getBlocked() is false
        flag 6 (0x40L): ViewModel.getBlocked() is true
    flag mapping end*/
}
