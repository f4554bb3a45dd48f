/*
 * Binds the search screen to a SearchFragmentViewModel held in the inherited searchResult field.
 * Four LiveData values are observed in slots 0 to 3 (posts, errorState, loading and
 * suggestedChannels), each setting its own dirty bit, while setViewModel sets 0x10 and
 * invalidateAll sets 0x20. executeBindings turns those values into visibility for the loading
 * text, for the error root and posts list, for a text view and progress bar pair, and for the
 * suggested title. It also hands the channel list to BindingUtils. Two PositionClickListener
 * callbacks, attached on a full invalidate, both lead to showLoading on the current view model.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velvatia.android.R;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.data.model.db.SuggestedChannel;

import java.util.List;

public class SearchResultsBinding2 extends SearchResultsBinding
        implements com.velvatia.android.h.click.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // new_suggestions and txt_loading have IDs but no expressions and are found by ID into
        // slots 8 and 9.
        sViewsWithIds.put(R.id.new_suggestions, 8);
        sViewsWithIds.put(R.id.txt_loading, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The unnamed text view in slot 6 is clickable and is shown opposite the progress bar.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * The progress bar in slot 7 is visible only while loading is true.
     */
    @NonNull
    private final ProgressBar mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public SearchResultsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 is the root, 1 to 7 are tagged views, and 8 and 9 are the views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchResultsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.suggestedTitle.setTag(null);
        this.searchRoot.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.loadingText.setTag(null);
        this.searchedPostsList.setTag(null);
        this.suggestedChannelsList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.velvatia.android.h.click.PositionClickListener(this, 2);
        // mCallback1 carries position 2 and mCallback2 position 1; executeBindings attaches
        // mCallback2 to searchRoot and mCallback1 to the slot 6 text view, and onPositionClick
        // calls showLoading for either.
        mCallback2 = new com.velvatia.android.h.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask below (0x31, 0x32, 0x34, 0x38 and the listener test
                // 0x20), so the first pass binds everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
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
            setViewModel((com.velvatia.android.ui.search.SearchFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into the inherited searchResult field, which executeBindings and onPositionClick both
     * read.
     */
    public void setViewModel(@Nullable com.velvatia.android.ui.search.SearchFragmentViewModel SearchResultViewModel) {
        this.searchResult = SearchResultViewModel;
        synchronized(this) {
            // 0x10 is in all four value masks, so a new view model re-registers every slot on its
            // own LiveData and recomputes every visibility; the click listeners need no rebind
            // since they read searchResult when fired.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls: slot 0 is posts (bit 0x1), 1
        // is errorState (handled by onChangeShowLoading, bit 0x2), 2 is loading (handled by
        // onChangeShowEmpty, bit 0x4) and 3 is suggestedChannels (bit 0x8).
        switch (localFieldId) {
            case 0 :
                return onChangeLitePosts((androidx.lifecycle.LiveData<java.util.List<com.velvatia.android.data.model.db.LitePost>>) object, fieldId);
            case 1 :
                return onChangeShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeShowEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSuggestedChannels((androidx.lifecycle.LiveData<java.util.List<com.velvatia.android.data.model.db.SuggestedChannel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSuggestedChannels(androidx.lifecycle.LiveData<java.util.List<com.velvatia.android.data.model.db.SuggestedChannel>> SuggestedChannels, int fieldId) {
        // LiveData changes arrive with field id 0; other ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLitePosts(androidx.lifecycle.LiveData<java.util.List<com.velvatia.android.data.model.db.LitePost>> LitePosts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock; bits set during the pass start a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every branch and every registration use the same view model; a null one
        // leaves each LiveData and value below null.
        com.velvatia.android.ui.search.SearchFragmentViewModel viewModel = searchResult;
        LiveData<List<LitePost>> viewModelLitePosts = null;
        List<LitePost> viewModelLitePostsValueInt7 = null;
        int viewModelLitePostsValueIntSizeInt4Integer = 0;
        boolean viewModelLitePostsValueIntSizeInt15 = false;
        int ViewVISIBLEViewGONE11 = 0;
        LiveData<Boolean> viewModelErrorState = null;
        Boolean viewModelErrorStateValue = null;
        boolean viewModelErrorStateValueBoolean10 = false;
        int viewModelErrorStateValueViewVISIBLEViewGONE = 0;
        int viewModelErrorStateValueViewGONEViewVISIBLE = 0;
        LiveData<Boolean> viewModelShowLoading = null;
        Boolean viewModelShowLoadingValue = null;
        boolean viewModelShowLoadingValueBoolean10 = false;
        int viewModelShowLoadingValueViewVISIBLEViewGONE = 0;
        int viewModelShowLoadingValueViewGONEViewVISIBLE = 0;
        LiveData<List<SuggestedChannel>> viewModelSuggestedChannels = null;
        List<SuggestedChannel> viewModelSuggestedChannelsValue = null;
        int viewModelSuggestedChannelsValueIntSizeInt4Integer = 0;
        boolean viewModelSuggestedChannelsValueIntSizeInt15 = false;
        int ViewVISIBLEViewGONE8 = 0;

        // 0x3f is the union of the six bits; when it is clear, no LiveData is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20|0x10|0x1: posts are re-read on a full invalidate, a new view model, or
            // a posts change. For a loading change alone, flags are 0x4 and 0x4 & 0x31 = 0, so
            // posts are not touched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.posts
                        viewModelLitePosts = viewModel.getPosts();
                    }
                    // Points slot 0 at the current posts LiveData so later posts changes reach
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelLitePosts);


                    if (viewModelLitePosts != null) {
                        // read viewModel.posts.getValue()
                        viewModelLitePostsValueInt7 = viewModelLitePosts.getValue();
                    }


                if((dirtyFlags & 0x31L) != 0) {
                    // A null list leaves the size at 0, so loadingText is hidden just as for an
                    // empty list; with three posts the size is 3, the test 3 > 0 holds, and it is
                    // shown.
                    if(viewModelLitePostsValueInt7!=null) {
                        // read viewModel.posts.getValue().size()
                        viewModelLitePostsValueIntSizeInt4Integer = viewModelLitePostsValueInt7.size();
                    }
                }

                // read viewModel.posts.getValue().size() > 0
                viewModelLitePostsValueIntSizeInt15 = (viewModelLitePostsValueIntSizeInt4Integer) > (0);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLitePostsValueIntSizeInt15) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.posts.getValue().size() > 0 ? View.VISIBLE : View.GONE
                ViewVISIBLEViewGONE11 = ((viewModelLitePostsValueIntSizeInt15) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 is 0x20|0x10|0x2, the errorState branch.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorState
                        viewModelErrorState = viewModel.getErrorState();
                    }
                    // Slot 1 now follows the current errorState LiveData, whose changes set 0x2.
                    updateLiveDataRegistration(1, viewModelErrorState);


                    if (viewModelErrorState != null) {
                        // read viewModel.errorState.getValue()
                        viewModelErrorStateValue = viewModelErrorState.getValue();
                    }


                    // safeUnbox maps a null Boolean to false, so a missing error value counts as
                    // no error.
                    viewModelErrorStateValueBoolean10 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorStateValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelErrorStateValueBoolean10) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read viewModel.errorState.getValue().booleanValue() ? View.VISIBLE : View.GONE
                viewModelErrorStateValueViewVISIBLEViewGONE = ((viewModelErrorStateValueBoolean10) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.errorState.getValue().booleanValue() ? View.GONE : View.VISIBLE
                viewModelErrorStateValueViewGONEViewVISIBLE = ((viewModelErrorStateValueBoolean10) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x34 is 0x20|0x10|0x4, the loading branch.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelShowLoading = viewModel.getLoading();
                    }
                    // Slot 2 follows the loading LiveData; its changes set 0x4.
                    updateLiveDataRegistration(2, viewModelShowLoading);


                    if (viewModelShowLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelShowLoadingValue = viewModelShowLoading.getValue();
                    }


                    // A null loading value also unboxes to false, which shows the text view and
                    // hides the progress bar.
                    viewModelShowLoadingValueBoolean10 = androidx.databinding.ViewDataBinding.safeUnbox(
                            viewModelShowLoadingValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelShowLoadingValueBoolean10) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read viewModel.loading.getValue().booleanValue() ? View.VISIBLE : View.GONE
                viewModelShowLoadingValueViewVISIBLEViewGONE = ((viewModelShowLoadingValueBoolean10) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.loading.getValue().booleanValue() ? View.GONE : View.VISIBLE
                viewModelShowLoadingValueViewGONEViewVISIBLE = ((viewModelShowLoadingValueBoolean10) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x38 is 0x20|0x10|0x8, the suggestedChannels branch.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.suggestedChannels
                        viewModelSuggestedChannels = viewModel.getSuggestedChannels();
                    }
                    // Slot 3 follows suggestedChannels; its changes set 0x8.
                    updateLiveDataRegistration(3, viewModelSuggestedChannels);


                    if (viewModelSuggestedChannels != null) {
                        // read viewModel.suggestedChannels.getValue()
                        viewModelSuggestedChannelsValue = viewModelSuggestedChannels.getValue();
                    }


                if((dirtyFlags & 0x38L) != 0) {
                    // As with posts, a null channel list counts as size 0 and hides
                    // suggestedTitle.
                    if(viewModelSuggestedChannelsValue!=null) {
                        // read viewModel.suggestedChannels.getValue().size()
                        viewModelSuggestedChannelsValueIntSizeInt4Integer = viewModelSuggestedChannelsValue.size();
                    }
                }

                // read viewModel.suggestedChannels.getValue().size() > 0
                viewModelSuggestedChannelsValueIntSizeInt15 = (viewModelSuggestedChannelsValueIntSizeInt4Integer) > (0);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelSuggestedChannelsValueIntSizeInt15) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.suggestedChannels.getValue().size() > 0 ? View.VISIBLE : View.GONE
                ViewVISIBLEViewGONE8 = ((viewModelSuggestedChannelsValueIntSizeInt15) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Every apply block repeats its branch mask, so views whose values were not computed keep
        // their state instead of taking the defaults; the int defaults are 0, which equals
        // View.VISIBLE.
        if ((dirtyFlags & 0x38L) != 0) {

            this.suggestedTitle.setVisibility(ViewVISIBLEViewGONE8);
            // The channel list is passed exactly as read, possibly null, whenever the suggested
            // branch ran.
            com.velvatia.android.utils.BindingUtils.bindSuggestionChannelsAdapter(this.suggestedChannelsList, viewModelSuggestedChannelsValue);
        }
        // Listeners are set only on a full invalidate, which happens once after construction
        // unless invalidateAll is called again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.searchRoot.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Error true gives searchRoot VISIBLE and searchedPostsList GONE; error false or null
            // gives the reverse.
            this.searchRoot.setVisibility(viewModelErrorStateValueViewVISIBLEViewGONE);
            this.searchedPostsList.setVisibility(viewModelErrorStateValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Loading true hides the slot 6 text view and shows the progress bar; false swaps
            // them.
            this.mboundView6.setVisibility(viewModelShowLoadingValueViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelShowLoadingValueViewVISIBLEViewGONE);
        }
        // Applies the posts result: loadingText follows whether any posts exist, not the loading
        // flag.
        if ((dirtyFlags & 0x31L) != 0) {

            this.loadingText.setVisibility(ViewVISIBLEViewGONE11);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int idx, View source) {
        switch(idx) {
            case 1: {
                // Both positions run the same call; the view model is read at click time, so a
                // null one makes the click do nothing.
                com.velvatia.android.ui.search.SearchFragmentViewModel viewModel = searchResult;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showLoading();
                }
                break;
            }
            case 2: {
                com.velvatia.android.ui.search.SearchFragmentViewModel viewModel1 = searchResult;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.showLoading();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.posts
        flag 1 (0x2L): viewModel.errorState
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.suggestedChannels
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
