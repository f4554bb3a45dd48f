/*
 * Binds the post details screen to a PostDetailsViewModel. Seven Boolean LiveData values drive the
 * bookmark label and icon, the visibility of the reply row, scroll view, bottom bar, error layout
 * and progress indicator, and whether share, reply, cover and title respond. Each LiveData, the
 * included channel-info binding, a new view model and a full invalidation own one bit in
 * mDirtyFlags. executeBindings takes those bits, re-reads only the affected values, applies them,
 * and then runs the two included layouts and any inflated view stubs. Invalidation, pending checks
 * and the lifecycle owner are passed on to both included bindings.
 */
package com.velvatia.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.velvatia.android.R;
import com.velvatia.android.h.click.PositionClickListener;
import com.velvatia.android.ui.post_details_new.PostDetailsViewModel;

public class PostDetailsBinding2 extends PostDetailsBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 binding slots. Slots 2 and 3 are containers that include other layouts: the
        // channel-info layout lands in slot 15 and the error layout in slot 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(2, 
            new String[] {"post_details_channel_info_new"},
            new int[] {15},
            new int[] {com.velvatia.android.R.layout.post_details_channel_info_new});
        sIncludes.setIncludes(3, 
            new String[] {"layout_post_error"},
            new int[] {16},
            new int[] {com.velvatia.android.R.layout.layout_post_error});
        // Views found by id take slots 17 to 24. Slots 18 and 24 are view stubs, which the
        // constructor wraps in ViewStubProxy.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvatia.android.R.id.background, 17);
        sViewsWithIds.put(com.velvatia.android.R.id.layout_top, 18);
        sViewsWithIds.put(com.velvatia.android.R.id.button_cancel, 19);
        sViewsWithIds.put(com.velvatia.android.R.id.button_share, 20);
        sViewsWithIds.put(com.velvatia.android.R.id.button_share_layout, 21);
        sViewsWithIds.put(com.velvatia.android.R.id.button_close, 22);
        sViewsWithIds.put(com.velvatia.android.R.id.layout_bottom, 23);
        sViewsWithIds.put(com.velvatia.android.R.id.layout_bottom_content, 24);
    }
    /**
     * Bit layout: 0x1 is the channel-info binding, 0x2 to 0x80 are the LiveData at local ids 1 to
     * 7, 0x200 is a new view model and 0x400 is a full invalidation. Starting at -1 keeps
     * everything pending until invalidateAll narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout shareLayout;
    @NonNull
    private final android.widget.TextView titleText2;
    @NonNull
    private final android.widget.LinearLayout replyLayout;
    @NonNull
    private final android.widget.LinearLayout headerLayout2;
    @NonNull
    private final android.widget.RelativeLayout errorContainer;
    /**
     * Binding of the included error layout. Its root view's visibility follows the view model's
     * load error.
     */
    @Nullable
    private final com.velvatia.android.databinding.PostDetailsBinding6 errorBinding;
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener secondActionListener;
    @Nullable
    private final android.view.View.OnClickListener thirdActionListener;
    @Nullable
    private final android.view.View.OnClickListener firstActionListener;

    public PostDetailsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PostDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 8 is the number of observable local ids, 0 to 7, that onFieldChange handles.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (com.velvatia.android.databinding.PostDetailsBinding8) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[24])
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            );
        this.contentLayout.setTag(null);
        this.imageShare.setTag(null);
        // Lets the stub link the layout it later inflates to this binding. executeBindings runs
        // that inflated binding once it exists.
        this.stubTop.setContainingBinding(this);
        this.shareLayout = (android.widget.LinearLayout) bindings[10];
        this.shareLayout.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[11];
        this.titleText2.setTag(null);
        this.replyLayout = (android.widget.LinearLayout) bindings[12];
        this.replyLayout.setTag(null);
        this.headerLayout2 = (android.widget.LinearLayout) bindings[2];
        this.headerLayout2.setTag(null);
        this.errorContainer = (android.widget.RelativeLayout) bindings[3];
        this.errorContainer.setTag(null);
        this.errorBinding = (com.velvatia.android.databinding.PostDetailsBinding6) bindings[16];
        // Marks errorBinding as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.errorBinding);
        this.contentFrame = (android.widget.FrameLayout) bindings[5];
        this.contentFrame.setTag(null);
        this.imageFavorite.setTag(null);
        this.scrollView.setTag(null);
        this.layoutBottom.setTag(null);
        this.stubBottom.setContainingBinding(this);
        this.progressIndicator.setTag(null);
        this.swipeRefresh.setTag(null);
        this.imageCover.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        secondActionListener = new com.velvatia.android.h.click.PositionClickListener(this, 2);
        thirdActionListener = new com.velvatia.android.h.click.PositionClickListener(this, 3);
        firstActionListener = new com.velvatia.android.h.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask checked in executeBindings (0x6fe, 0x600 and each
                // 0x6xx), so this bit alone re-runs every branch.
                mDirtyFlags = 0x400L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated directly as
        // well.
        includedBinding.invalidateAll();
        errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here too, since executeBindings
        // runs both of them.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 stores the activity and id 2 the view model. Other ids return false.
        if (1 == variableId) {
            setActivity((com.velvatia.android.ui.post_details_new.PostDetailsActivity) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.velvatia.android.ui.post_details_new.PostDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.velvatia.android.ui.post_details_new.PostDetailsActivity Activity) {
        this.activity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.velvatia.android.ui.post_details_new.PostDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every per-value mask. A new view model therefore re-reads all seven
            // LiveData values, moves the observers to them and passes itself to both included
            // bindings.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateLiveDataRegistration calls in executeBindings, and id 0 is
        // the included channel-info binding. A true return requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChannelInfoBinding((com.velvatia.android.databinding.PostDetailsBinding8) object, fieldId);
            case 1 :
                return onChangeTitleLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVisibleLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBodyLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeErrorLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeImageLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeEnabledLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeHiddenLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChannelInfoBinding(com.velvatia.android.databinding.PostDetailsBinding8 ChannelInfoBinding, int fieldId) {
        // Only fieldId 0, a whole-object change, sets the bit. Specific property ids are ignored,
        // and every handler below follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> TitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 re-runs only the bookmark label branch. The bookmark icon waits for
                    // bit 0x20 from its own registration at local id 5.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VisibleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBodyLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> BodyLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ImageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> EnabledLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHiddenLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> HiddenLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets LiveData expressions in the included layouts observe under
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
        errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps changes that arrive during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostDetailsViewModel viewModel = this.viewModel;
        String titleSavedText = null;
        // These defaults are never applied on their own, because each setter below checks the same
        // mask as the branch that computes its value.
        int replyVisibility = 0;
        int scrollViewVisibility = 0;
        int layoutBottomVisibility = 0;
        int errorVisibility = 0;
        Drawable favoriteDrawable = null;
        boolean enabled = false;
        int errorContainerVisibility = 0;
        int progressVisibility = 0;

        // 0x6fe covers bits 0x2 to 0x80 plus 0x200 and 0x400. Bit 0x1 from the channel-info
        // binding needs no work here beyond running that binding at the end.
        if (((dirtyFlags & 0x6feL) != 0)) {

            if (((dirtyFlags & 0x602L) != 0)) {
                LiveData<Boolean> viewModelTitleLiveData = null;
                if (viewModel != null) {
                    viewModelTitleLiveData = viewModel.getBookmarked();
                }
                // Re-registering under local id 1 moves the observer to the current LiveData, or
                // drops it when the view model is null.
                updateLiveDataRegistration(1, viewModelTitleLiveData);
                // safeUnbox turns a null LiveData or a null value into false. For example, with no
                // view model the label gets R.string.save_post, and only a true value gives
                // R.string.was_saved.
                boolean bookmarked = ViewDataBinding.safeUnbox(viewModelTitleLiveData != null ? viewModelTitleLiveData.getValue() : null);
                if((dirtyFlags & 0x602L) != 0) {
                    if(bookmarked) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                titleSavedText = titleText2.getResources().getString(bookmarked ? R.string.was_saved : R.string.save_post);
            }
            if (((dirtyFlags & 0x604L) != 0)) {
                LiveData<Boolean> viewModelHasOriginalLink = null;
                if (viewModel != null) {
                    viewModelHasOriginalLink = viewModel.getHasOriginalLink();
                }
                updateLiveDataRegistration(2, viewModelHasOriginalLink);
                boolean hasOriginalLink = ViewDataBinding.safeUnbox(viewModelHasOriginalLink != null ? viewModelHasOriginalLink.getValue() : null);
                if((dirtyFlags & 0x604L) != 0) {
                    if(hasOriginalLink) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // A false or unset value hides the reply row with GONE, so it takes no space.
                replyVisibility = hasOriginalLink ? View.VISIBLE : View.GONE;
            }
            if (((dirtyFlags & 0x608L) != 0)) {
                LiveData<Boolean> viewModelProgressVisible = null;
                if (viewModel != null) {
                    viewModelProgressVisible = viewModel.getProgressVisible();
                }
                updateLiveDataRegistration(3, viewModelProgressVisible);
                boolean progressVisible = ViewDataBinding.safeUnbox(viewModelProgressVisible != null ? viewModelProgressVisible.getValue() : null);
                if((dirtyFlags & 0x608L) != 0) {
                    if(progressVisible) {
                            dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x2000000L;
                    }
                }
                // progressVisible swaps two views. True hides the scroll view and shows
                // layoutBottom; false or unset does the reverse.
                scrollViewVisibility = progressVisible ? View.GONE : View.VISIBLE;
                layoutBottomVisibility = progressVisible ? View.VISIBLE : View.GONE;
            }
            if (((dirtyFlags & 0x610L) != 0)) {
                LiveData<Boolean> viewModelLoadError = null;
                if (viewModel != null) {
                    viewModelLoadError = viewModel.getLoadError();
                }
                updateLiveDataRegistration(4, viewModelLoadError);
                boolean loadError = ViewDataBinding.safeUnbox(viewModelLoadError != null ? viewModelLoadError.getValue() : null);
                if((dirtyFlags & 0x610L) != 0) {
                    if(loadError) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The load error value is applied below to the included error layout's root view,
                // not to errorContainer.
                errorVisibility = loadError ? View.VISIBLE : View.GONE;
            }
            if (((dirtyFlags & 0x620L) != 0)) {
                LiveData<Boolean> viewModelImageLiveData = null;
                if (viewModel != null) {
                    // Reads getBookmarked() again and registers it under id 5, so its change sets
                    // bit 0x20 for this icon branch.
                    viewModelImageLiveData = viewModel.getBookmarked();
                }
                updateLiveDataRegistration(5, viewModelImageLiveData);
                boolean imageSelected = ViewDataBinding.safeUnbox(viewModelImageLiveData != null ? viewModelImageLiveData.getValue() : null);
                if((dirtyFlags & 0x620L) != 0) {
                    if(imageSelected) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // The drawable is loaded with the ImageView's context. True gives the filled
                // bookmark icon; false or unset gives the outline.
                favoriteDrawable = AppCompatResources.getDrawable(imageFavorite.getContext(), imageSelected ? R.drawable.ic_bookmark_filled : R.drawable.ic_bookmark_outline);
            }
            if (((dirtyFlags & 0x640L) != 0)) {
                LiveData<Boolean> viewModelEnabledLiveData = null;
                if (viewModel != null) {
                    viewModelEnabledLiveData = viewModel.getPageLoaded();
                }
                updateLiveDataRegistration(6, viewModelEnabledLiveData);
                // enabled stays false until pageLoaded holds true, and that keeps the action views
                // disabled.
                enabled = ViewDataBinding.safeUnbox(viewModelEnabledLiveData != null ? viewModelEnabledLiveData.getValue() : null);
            }
            if (((dirtyFlags & 0x680L) != 0)) {
                LiveData<Boolean> viewModelWebViewLoadingLiveData = null;
                if (viewModel != null) {
                    viewModelWebViewLoadingLiveData = viewModel.getWebViewLoading();
                }
                updateLiveDataRegistration(7, viewModelWebViewLoadingLiveData);
                boolean webViewLoading = ViewDataBinding.safeUnbox(viewModelWebViewLoadingLiveData != null ? viewModelWebViewLoadingLiveData.getValue() : null);
                if((dirtyFlags & 0x680L) != 0) {
                    if(webViewLoading) {
                            dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                    }
                }
                // webViewLoading true shows progressIndicator and hides errorContainer. False or
                // unset shows errorContainer and hides the indicator.
                errorContainerVisibility = webViewLoading ? View.GONE : View.VISIBLE;
                progressVisibility = webViewLoading ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x600L) != 0) {
            // Child bindings get the view model only when it is replaced or everything is
            // invalidated, not on every LiveData change.
            this.includedBinding.setViewModel(viewModel);
            this.errorBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.imageShare.setClickable(enabled);
            this.imageShare.setEnabled(enabled);
            this.shareLayout.setEnabled(enabled);
            // ViewBindingAdapter.setOnClick sets the listener and makes the view clickable only
            // when enabled is true, so these views ignore taps until the page has loaded.
            ViewBindingAdapter.setOnClick(this.shareLayout, secondActionListener, enabled);
            this.replyLayout.setEnabled(enabled);
            ViewBindingAdapter.setOnClick(this.replyLayout, thirdActionListener, enabled);
            this.imageFavorite.setClickable(enabled);
            this.imageFavorite.setEnabled(enabled);
            this.imageCover.setEnabled(enabled);
            ViewBindingAdapter.setOnClick(this.imageCover, firstActionListener, enabled);
            this.titleText.setClickable(enabled);
            this.titleText.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.titleText2, titleSavedText);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.replyLayout.setVisibility(replyVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.errorContainer.setVisibility(errorContainerVisibility);
            this.progressIndicator.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // errorContainer follows webViewLoading instead; this line only changes the visibility
            // of the included error layout's root.
            this.errorBinding.getRoot().setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.imageFavorite.setImageDrawable(favoriteDrawable);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
            this.layoutBottom.setVisibility(layoutBottomVisibility);
        }
        // Included layouts run after this binding's own updates, so they see the view model passed
        // to them earlier in the same pass.
        executeBindingsOn(includedBinding);
        executeBindingsOn(errorBinding);
        // A stub has a binding only after it has been inflated; before that there is nothing to
        // run.
        if (this.stubTop.getBinding() != null) {
            executeBindingsOn(this.stubTop.getBinding());
        }
        if (this.stubBottom.getBinding() != null) {
            executeBindingsOn(this.stubBottom.getBinding());
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int sourceId, android.view.View view) {


        // With no view model set, a click on any of the three sources is ignored. Source 1 calls
        // onShareClicked, 2 onBookmarkClicked and 3 onOpenClicked.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velvatia.android.ui.post_details_new.PostDetailsViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onShareClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velvatia.android.ui.post_details_new.PostDetailsViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBookmarkClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velvatia.android.ui.post_details_new.PostDetailsViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOpenClicked();
                }
                break;
            }
        }
    }
}
