/*
 * Binds a channel details screen to a ChannelDetailsViewModel, keeping the channel name, avatar,
 * follow button text, post list, header visibility and retry/progress visibility in step with the
 * view model's observable fields and LiveData. Changes reach the views through a 64-bit dirty
 * mask. setViewModel and the onChange handlers set bits under a lock, requestRebind schedules
 * executeBindings, and executeBindings takes and clears the mask, re-registers observers and
 * updates only the views whose bits are set. Clicks on the header, follow button and retry text go
 * through PositionClickListener objects tagged with source ids, which call back into
 * onPositionClick and forward to the current view model.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.BR;
import com.velvatia.android.R;

/**
 * The binding is its own click callback, so each listener only needs a source id, and
 * onPositionClick switches on that id to pick the view model action.
 */
public class ChannelDetailsBindingImpl extends ChannelDetailsBinding implements com.velvatia.android.h.click.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to fixed slots in the bindings
        // array: the card view to 8, the footer to 9 and the error text to 10. mapBindings uses
        // these slots when it fills the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.layout_footer, 9);
        sViewsWithIds.put(R.id.error_text, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView retryText;
    @NonNull
    private final android.widget.ProgressBar loadingProgress;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener headerClickListener;
    /**
     * The listeners are final and created once in the constructor, so the same three objects serve
     * for the binding's whole lifetime.
     */
    @Nullable
    private final android.view.View.OnClickListener retryClickListener;
    @Nullable
    private final android.view.View.OnClickListener followClickListener;

    /**
     * mapBindings walks the inflated root and fills an 11-slot array (indices 0 to 10), which the
     * private constructor then casts slot by slot into typed views.
     */
    public ChannelDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChannelDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to the base class matches the local field ids 0 to 5 used by onFieldChange
        // and by the registration calls in executeBindings. The cast order must match the base
        // constructor's parameters, or the wrong views are wired or a ClassCastException is
        // thrown.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags removes the binding tags left on these views by inflation, so later
        // code sees ordinary untagged views.
        this.titleText.setTag(null);
        this.layoutHeader.setTag(null);
        this.buttonFollow.setTag(null);
        this.avatarImage.setTag(null);
        this.layoutFooter.setTag(null);
        // The retry text and progress bar come from slots 6 and 7, which the base class
        // constructor does not take, so this class keeps them in its own fields.
        this.retryText = (android.widget.TextView) bindings[6];
        this.retryText.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[7];
        this.loadingProgress.setTag(null);
        this.recyclerPosts.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding can find the binding
        // again from the view.
        setRootTag(root);
        // listeners
        headerClickListener = new com.velvatia.android.h.click.PositionClickListener(this, 2);
        // Source id 1 toggles follow, while ids 2 and 3 both call onRefresh, so the header and the
        // retry text act the same way.
        retryClickListener = new com.velvatia.android.h.click.PositionClickListener(this, 3);
        followClickListener = new com.velvatia.android.h.click.PositionClickListener(this, 1);
        // Replaces the all-ones initial mask with just 0x80 and schedules a rebind. Every group
        // mask in executeBindings includes 0x80, so the first pass still computes and writes every
        // view and attaches the listeners.
        invalidateAll();
    }

    /**
     * Overwrites the mask rather than ORing into it, which drops any pending field bits. This
     * loses nothing, because 0x80 alone makes executeBindings recompute every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock that its writers use. sIncludes is null, so there are no
     * child bindings whose pending state would also need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted, and it is taken as the view model; any other id returns
     * false to show the variable does not belong to this layout. A value of another type under id
     * 2 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.velvatia.android.ui.channel_details.ChannelDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new instance is stored before bit 0x40 is set, so the next pass reads it. Bit 0x40 is in
     * every group mask, so all six observables are re-read and their listeners move to the new
     * view model. With null, the old observables are unregistered and defaults are bound: follow
     * text, hidden header and progress, visible retry text, and null name, image and posts.
     */
    public void setViewModel(@Nullable com.velvatia.android.ui.channel_details.ChannelDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies this binding's own observers that variable 2 changed, then schedules a pass
        // instead of running executeBindings at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The local field ids here are the ones passed to updateRegistration and
     * updateLiveDataRegistration in executeBindings, so changing an id in one place breaks the
     * other. An unknown id returns false and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFollowed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPosts((androidx.lifecycle.MutableLiveData<com.velvatia.android.data.model.db.PostList>) object, fieldId);
            case 2 :
                return onChangeViewModelChannelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRefreshRequested((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelChannelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id sent when a whole observable changes or a
     * LiveData emits. Any other field id returns false and causes no rebind. Bit values follow the
     * flag mapping at the end of the class.
     */
    private boolean onChangeViewModelFollowed(androidx.databinding.ObservableBoolean ViewModelFollowed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosts(androidx.lifecycle.MutableLiveData<com.velvatia.android.data.model.db.PostList> ViewModelPosts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 sets bit 0x20 here and local id 4 sets 0x10 below. The handlers are declared out
     * of id order, but each bit still matches its id.
     */
    private boolean onChangeViewModelChannelName(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshRequested(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRefreshRequested, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each observable is read only when its group mask overlaps the dirty bits, and each view is
     * written only under that same mask. A change to one observable therefore touches only the
     * views that depend on it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String followButtonText = null;
        androidx.databinding.ObservableBoolean viewModelFollowed = null;
        androidx.lifecycle.LiveData<com.velvatia.android.data.model.db.PostList> viewModelPosts = null;
        java.lang.String viewModelChannelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChannelImageUrl = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshRequested = null;
        com.velvatia.android.data.model.db.PostList viewModelPostsGetValue = null;
        int retryVisibility = 0;
        java.lang.Boolean viewModelRefreshRequestedGet = null;
        int progressVisibility = 0;
        int headerVisibility = 0;
        // Reading the view model once into a local keeps a single pass working on one instance
        // even if setViewModel runs meanwhile.
        com.velvatia.android.ui.channel_details.ChannelDetailsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelChannelName = null;
        java.lang.String viewModelChannelNameGet = null;
        java.lang.Boolean viewModelLoadingGet = null;
        boolean refreshRequested = false;
        boolean loading = false;
        boolean followed = false;

        // 0xff covers flags 0 to 7, the only bits set from outside this method. Higher bits are
        // added only locally during the pass.
        if ((dirtyFlags & 0xffL) != 0) {


            // For example, a follow change sets 0x1. Since 0x1 & 0xc1 is non-zero, this block and
            // the button text write run, while 0x1 & 0xc2 is zero, so the post list is left alone.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.followed
                        viewModelFollowed = viewModel.followed;
                    }
                    // Registering the current observable, even a null one, moves the change
                    // listener to it and off any previous one for slot 0.
                    updateRegistration(0, viewModelFollowed);


                    if (viewModelFollowed != null) {
                        // read viewModel.followed.get()
                        followed = viewModelFollowed.get();
                    }
                // The text is chosen by followed. True gives R.string.following, and false gives
                // R.string.follow, which is also the result for a null view model or field. The
                // string comes from the follow button's own resources.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(followed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.followed.get() ? @string/following : @string/follow
                    followButtonText = this.buttonFollow.getResources().getString(followed ? R.string.following : R.string.follow);
            }
            // Posts are observed as LiveData, so their changes reach onFieldChange only once a
            // lifecycle owner is set on the binding. The value passed on is null before the first
            // emission.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.posts
                        viewModelPosts = viewModel.getPosts();
                    }
                    updateLiveDataRegistration(1, viewModelPosts);


                    if (viewModelPosts != null) {
                        // read viewModel.posts.getValue()
                        viewModelPostsGetValue = viewModelPosts.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channelImageUrl
                        viewModelChannelImageUrl = viewModel.channelImageUrl;
                    }
                    updateRegistration(2, viewModelChannelImageUrl);


                    if (viewModelChannelImageUrl != null) {
                        // read viewModel.channelImageUrl.get()
                        viewModelChannelImageUrlGet = viewModelChannelImageUrl.get();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a loading LiveData with no value yet
            // counts as not loading.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(3, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGet = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    loading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
                // When loading is true the header is VISIBLE; when it is false or has no value the
                // header is GONE, which also frees its space in the layout.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    headerVisibility = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One refreshRequested value drives two views in opposite ways. True gives progress
            // VISIBLE and retry GONE, while false or no value gives progress GONE and retry
            // VISIBLE, so exactly one of the two is shown.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshRequested
                        viewModelRefreshRequested = viewModel.getRefreshRequested();
                    }
                    updateLiveDataRegistration(4, viewModelRefreshRequested);


                    if (viewModelRefreshRequested != null) {
                        // read viewModel.refreshRequested.getValue()
                        viewModelRefreshRequestedGet = viewModelRefreshRequested.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshRequested.getValue())
                    refreshRequested = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshRequestedGet);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(refreshRequested) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshRequested.getValue()) ? View.GONE : View.VISIBLE
                    retryVisibility = ((refreshRequested) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshRequested.getValue()) ? View.VISIBLE : View.GONE
                    progressVisibility = ((refreshRequested) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xe0 is the channel name bit 0x20 plus the view model and full-invalidation
            // bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channelName
                        viewModelChannelName = viewModel.channelName;
                    }
                    updateRegistration(5, viewModelChannelName);


                    if (viewModelChannelName != null) {
                        // read viewModel.channelName.get()
                        viewModelChannelNameGet = viewModelChannelName.get();
                    }
            }
        }
        // Views are written only after every value has been computed. An untouched view keeps its
        // current state because its write is skipped.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelChannelNameGet);
        }
        // Listeners are attached only on a full invalidation, which the constructor's
        // invalidateAll provides. They need no reattaching after setViewModel because
        // onPositionClick reads mViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.layoutHeader.setOnClickListener(headerClickListener);
            this.buttonFollow.setOnClickListener(followClickListener);
            this.retryText.setOnClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.layoutHeader.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonFollow, followButtonText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Receives null when there is no view model or URL, as well as on the first pass
            // before any value is set.
            com.velvatia.android.utils.BindingUtils.loadImageUrl(this.avatarImage, viewModelChannelImageUrlGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.retryText.setVisibility(retryVisibility);
            this.loadingProgress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Receives null before the posts LiveData first emits or when no view model is bound.
            com.velvatia.android.utils.BindingUtils.bindPostListAdapter(this.recyclerPosts, viewModelPostsGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int sourceId , android.view.View view) {
        // The source id is the one given to each PositionClickListener in the constructor. A click
        // with no view model bound does nothing, and an unknown id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.velvatia.android.ui.channel_details.ChannelDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.toggleFollow();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.velvatia.android.ui.channel_details.ChannelDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.onRefresh();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.velvatia.android.ui.channel_details.ChannelDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.onRefresh();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.followed
        flag 1 (0x2L): viewModel.posts
        flag 2 (0x4L): viewModel.channelImageUrl
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel.refreshRequested
        flag 5 (0x20L): viewModel.channelName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.followed.get() ? @string/following : @string/follow
        flag 9 (0x200L): viewModel.followed.get() ? @string/following : @string/follow
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshRequested.getValue()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshRequested.getValue()) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshRequested.getValue()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshRequested.getValue()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
