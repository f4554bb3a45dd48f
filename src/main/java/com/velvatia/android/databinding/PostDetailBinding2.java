/*
 * Concrete data binding for the post-detail layout. It maps the inflated views and two included
 * layouts, registers LiveData values exposed by PostDetailsViewModel, and pushes their current
 * values into text, visibility, image and web-view bindings. Each observed value owns one bit in
 * mDirtyFlags, while the view-model setter and invalidateAll set higher bits that every block
 * tests. Change callbacks only set bits; executeBindings later reads and clears the flags under
 * one lock, re-reads just the flagged values and updates the matching views. The header and footer
 * includes receive the same view model and are bound after this layout.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.velvatia.android.R;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.ui.post_details_new.PostDetailWebView;
import com.velvatia.android.ui.post_details_new.PostDetailsViewModel;
import com.velvatia.android.utils.BindingUtils;
import com.google.android.exoplayer2.ui.PlayerView;

public class PostDetailBinding2 extends PostDetailBinding  {

    /**
     * Describes 14 binding slots. The view in slot 1 hosts an include whose binding goes into slot
     * 8, and the view in slot 7 hosts one bound into slot 9, so mapBindings can create those
     * nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have no binding expressions are found by id rather than by tag, and land in slots
     * 10 to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"post_name_site_date_new"},
            new int[] {8},
            new int[] {R.layout.post_name_site_date_new});
        sIncludes.setIncludes(7, 
            new String[] {"ad_post_details_tapsell_plus_new"},
            new int[] {9},
            new int[] {R.layout.ad_post_details_tapsell_plus_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 10);
        sViewsWithIds.put(R.id.authorText, 11);
        sViewsWithIds.put(R.id.videoContainer, 12);
        sViewsWithIds.put(R.id.player, 13);
    }
    // One bit per observed value that still has to be re-bound
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 14-slot array with the views and included bindings, which the private
     * constructor then casts into the superclass fields.
     */
    public PostDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PostDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local observable fields, matching localFieldId 0 to 10 in
        // onFieldChange. Each cast must match what mapBindings placed in that slot, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 11
            , (NativeAdBinding5) bindings[9]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[0]
            , (PostDetailWebView) bindings[3]
            , (TextView) bindings[10]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[4]
            , (PostDetailsBinding9) bindings[8]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (PlayerView) bindings[13]
            , (WebView) bindings[12]
            );
        // Clears the tags the layout placed on bound views so that mapBindings could locate them,
        // leaving each view's tag free again.
        this.commentsContainer.setTag(null);
        this.authorText.setTag(null);
        this.bodyContainer.setTag(null);
        this.htmlWebView.setTag(null);
        this.coverImage.setTag(null);
        this.videoContainer.setTag(null);
        this.titleText.setTag(null);
        this.contentContainer.setTag(null);
        this.setRootTag(root);
        // Replaces the initial all-ones flags with the invalidate-all bit, so the first
        // executeBindings pass runs every block and registers every LiveData it reads.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask tested in executeBindings, so every view is rebound
                // after this call. The includes keep their own flags, so they are invalidated
                // separately.
                mDirtyFlags = 0x1000L;
        }
        headerInclude.invalidateAll();
        footerInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either include still has dirty flags, so a caller
     * that flushes bindings also covers the includes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled. Any other id leaves the binding untouched and returns
        // false, and a value for id 2 that is not a PostDetailsViewModel fails the cast.
        if (2 == variableId) {
            setViewModel((PostDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x800 is part of every mask in executeBindings, so a new view model, or null, makes
            // every LiveData be fetched and registered again.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registrations only deliver changes once a lifecycle owner is set, so the owner
        // is also forwarded to both includes, which register their own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot used in updateLiveDataRegistration, and its handler marks
        // that value's bit. For example, id 3, the title-visibility LiveData, sets 0x8. Returning
        // true tells the library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelContent((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleVisible((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFollowButtonEnabled((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowChannelInfo((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelImageVisible((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeAdBanner((NativeAdBinding5) object, fieldId);
            case 8 :
                return onChangeHeaderInclude((PostDetailsBinding9) object, fieldId);
            case 9 :
                return onChangeViewModelPost((LiveData<LitePost>) object, fieldId);
            case 10 :
                return onChangeViewModelHtmlTitle((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(LiveData<String> ViewModelImageUrl, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; only then is the bit set and true
        // returned. The handlers below follow the same pattern with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(LiveData<String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisible(LiveData<Boolean> ViewModelTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowButtonEnabled(LiveData<Boolean> ViewModelFollowButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowChannelInfo(LiveData<Boolean> ViewModelShowChannelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageVisible(LiveData<Boolean> ViewModelImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ad and header-include handlers set 0x80 and 0x100. Neither bit is in any mask tested by
     * executeBindings, so they only affect hasPendingBindings.
     */
    private boolean onChangeAdBanner(NativeAdBinding5 AdBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInclude(PostDetailsBinding9 HeaderInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPost(LiveData<LitePost> ViewModelPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHtmlTitle(LiveData<String> ViewModelHtmlTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside one lock means a change that arrives during
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every block in this pass works with the same view model.
        PostDetailsViewModel viewModel = this.viewModel;
        String viewModelImageUrlGetValue = null;
        String viewModelContentGetValue = null;
        // Visibility ints use the View constants by value: 0 is VISIBLE and 8 is GONE. Names
        // ending ViewGONEViewVISIBLE pick GONE when the flag is true.
        int viewModelShowChannelInfoGetValueViewGONEViewVISIBLE = 0;
        LitePost viewModelPostGetValue = null;
        int viewModelImageVisibleGetValueViewVISIBLEViewGONE = 0;
        boolean viewModelFollowButtonEnabledGetValue = false;
        int viewModelTitleVisibleGetValueViewVISIBLEViewGONE = 0;
        boolean viewModelShowChannelInfoGetValue = false;
        int viewModelShowChannelInfoGetValueViewVISIBLEViewGONE = 0;

        // 0x1e7f covers every value bit except 0x80 and 0x100, plus the view-model and
        // invalidate-all bits. Most inner masks pair one value's bit with 0x1800, so a changed
        // value re-reads only itself while a new view model re-reads them all.
        if ((dirtyFlags & 0x1e7fL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                LiveData<String> viewModelImageUrl = null;
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                // When the view model is null this passes null and drops the observer held in slot
                // 0; otherwise the slot's observer moves to the current LiveData.
                updateLiveDataRegistration(0, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData<String> viewModelContent = null;
                if (viewModel != null) {
                    viewModelContent = viewModel.getContent();
                }
                updateLiveDataRegistration(2, viewModelContent);
                if (viewModelContent != null) {
                    viewModelContentGetValue = viewModelContent.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData<Boolean> viewModelTitleVisible = null;
                if (viewModel != null) {
                    viewModelTitleVisible = viewModel.getTitleVisible();
                }
                updateLiveDataRegistration(3, viewModelTitleVisible);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value hides authorText with 8.
                boolean viewModelTitleVisibleGetValue = ViewDataBinding.safeUnbox(
                        viewModelTitleVisible != null ? viewModelTitleVisible.getValue() : null);
                if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModelTitleVisibleGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                viewModelTitleVisibleGetValueViewVISIBLEViewGONE = viewModelTitleVisibleGetValue ? 0 : 8;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                LiveData<Boolean> viewModelFollowButtonEnabled = null;
                if (viewModel != null) {
                    viewModelFollowButtonEnabled = viewModel.getFollowButtonEnabled();
                }
                updateLiveDataRegistration(4, viewModelFollowButtonEnabled);
                viewModelFollowButtonEnabledGetValue = ViewDataBinding.safeUnbox(
                        viewModelFollowButtonEnabled != null ? viewModelFollowButtonEnabled.getValue() : null);
            }
            // 0x1c22 adds the title (0x2) and htmlTitle (0x400) bits to this block. Which of those
            // strings is shown depends on showChannelInfo, so a change to either string must
            // re-read the flag first.
            if ((dirtyFlags & 0x1c22L) != 0) {
                LiveData<Boolean> viewModelShowChannelInfo = null;
                if (viewModel != null) {
                    viewModelShowChannelInfo = viewModel.getShowChannelInfo();
                }
                updateLiveDataRegistration(5, viewModelShowChannelInfo);
                viewModelShowChannelInfoGetValue = ViewDataBinding.safeUnbox(
                        viewModelShowChannelInfo != null ? viewModelShowChannelInfo.getValue() : null);
                if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModelShowChannelInfoGetValue) {
                            dirtyFlags |= 0x4000L | 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L | 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1c22L) != 0) {
                    // Chooses which title LiveData is read below. True sets 0x400000 for htmlTitle
                    // and false sets 0x200000 for title, so only the string that will be displayed
                    // is fetched and observed.
                    if (viewModelShowChannelInfoGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    // A true flag hides videoContainer with 8 and shows the header include's root
                    // with 0; false does the reverse.
                    viewModelShowChannelInfoGetValueViewGONEViewVISIBLE = viewModelShowChannelInfoGetValue ? 8 : 0;
                    viewModelShowChannelInfoGetValueViewVISIBLEViewGONE = viewModelShowChannelInfoGetValue ? 0 : 8;
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData<Boolean> viewModelImageVisible = null;
                if (viewModel != null) {
                    viewModelImageVisible = viewModel.getImageVisible();
                }
                updateLiveDataRegistration(6, viewModelImageVisible);
                boolean viewModelImageVisibleGetValue = ViewDataBinding.safeUnbox(
                        viewModelImageVisible != null ? viewModelImageVisible.getValue() : null);
                if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModelImageVisibleGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // A false or null imageVisible gives coverImage 8, View.GONE.
                viewModelImageVisibleGetValueViewVISIBLEViewGONE = viewModelImageVisibleGetValue ? 0 : 8;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                LiveData<LitePost> viewModelPost = null;
                if (viewModel != null) {
                    viewModelPost = viewModel.getPost();
                }
                updateLiveDataRegistration(9, viewModelPost);
                if (viewModelPost != null) {
                    viewModelPostGetValue = viewModelPost.getValue();
                }
            }
        }
        String viewModelTitleGetValue = null;
        // Runs only when the showChannelInfo block chose the plain title. Example: the title
        // changes while showChannelInfo is false, so dirtyFlags is 0x2, 0x1c22 matches, 0x200000
        // is set, this block reads the new title, and titleFlags is 0x2, so titleText is updated.
        if ((dirtyFlags & 0x200000L) != 0) {
            LiveData<String> viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
            updateLiveDataRegistration(1, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGetValue = viewModelTitle.getValue();
            }
        }
        String viewModelHtmlTitleGetValue = null;
        if ((dirtyFlags & 0x400000L) != 0) {
            LiveData<String> viewModelHtmlTitle = null;
            if (viewModel != null) {
                viewModelHtmlTitle = viewModel.getHtmlTitle();
            }
            updateLiveDataRegistration(10, viewModelHtmlTitle);
            if (viewModelHtmlTitle != null) {
                viewModelHtmlTitleGetValue = viewModelHtmlTitle.getValue();
            }
        }
        String displayedTitle = null;
        // Uses the same mask as the showChannelInfo block, so displayedTitle is computed exactly
        // when one of the two title strings was fetched above.
        long titleFlags = dirtyFlags & 0x1c22L;
        if (titleFlags != 0) {
            displayedTitle = viewModelShowChannelInfoGetValue ? viewModelHtmlTitleGetValue : viewModelTitleGetValue;
        }
        // The includes receive the view model only when it changes or on a full rebind; value
        // changes alone leave them untouched.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.footerInclude.setViewModel(viewModel);
            this.headerInclude.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // The content LiveData's value is written into authorText, whose visibility comes
            // separately from titleVisible.
            TextViewBindingAdapter.setText(this.authorText, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.authorText.setVisibility(viewModelTitleVisibleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // followButtonEnabled, unboxed to false when null, decides whether bodyContainer keeps
            // the screen on.
            this.bodyContainer.setKeepScreenOn(viewModelFollowButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // viewModelPostGetValue is null here when the view model, its post LiveData or that
            // LiveData's value is absent.
            BindingUtils.bindPostWebView(this.htmlWebView, viewModelPostGetValue);
        }
        // Visibility and image source come from separate LiveData values, imageVisible and
        // imageUrl, so either can change without re-running the other.
        if ((dirtyFlags & 0x1840L) != 0) {
            this.coverImage.setVisibility(viewModelImageVisibleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            BindingUtils.bindDetailsPostImage(this.coverImage, viewModelImageUrlGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.videoContainer.setVisibility(viewModelShowChannelInfoGetValueViewGONEViewVISIBLE);
            this.headerInclude.getRoot().setVisibility(viewModelShowChannelInfoGetValueViewVISIBLEViewGONE);
        }
        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, displayedTitle);
        }
        // The includes are bound last, after this pass has handed them the current view model, so
        // they bind with it in the same pass.
        executeBindingsOn(headerInclude);
        executeBindingsOn(footerInclude);
    };
}
