/*
 * Binds a RelatedPostItemViewModel to a related-post row. Title, channel name and creation time go
 * to text views, imageUrl and channelAvatarUrl go to image loaders, and three booleans (isVideo,
 * isLoading, showImage) drive the visibility of an overlay image, rootLayout and the thumbnail
 * card. A click on the root calls the view model's onClick. Each of the eight observables has its
 * own slot 0 to 7 with a matching bit 0x1 to 0x80 in mDirtyFlags, while 0x100 marks a new view
 * model and 0x200 a full invalidation. executeBindings reads and writes a field only when its own
 * bit or one of the two high bits is set, so one field's change touches only its own view.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.BR;

public class RelatedPostItemBinding extends RelatedPostBinding implements com.velvatia.android.h.click.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Low eight bits follow the observable slots, 0x100 is a view-model swap and 0x200 a full
     * rebind; the -1 start is replaced by 0x200 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * bindings[0], the layout root; it receives the click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mRoot;
    /**
     * bindings[3]; its visibility follows isVideo, VISIBLE or GONE.
     */
    @NonNull
    private final android.widget.ImageView mImageView;
    /**
     * Built once with this binding as its callback, and attached only in a pass carrying bit
     * 0x200.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;



    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Only the holder is found by id, at index 9 of the ten-slot array.
        sViewsWithIds.put(com.velvatia.android.R.id.holder, 9);
    }

    public RelatedPostItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RelatedPostItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 reserves one observable slot per field read in executeBindings.
        super(bindingComponent, root, 8
                , (android.widget.RelativeLayout) bindings[9]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.TextView) bindings[7]
        );
        this.channelAvatar.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        // Views at indices 0 and 3 are kept as private fields because only this binding writes to
        // them: the click listener and the isVideo visibility.
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mImageView = (android.widget.ImageView) bindings[3];
        this.mImageView.setTag(null);
        this.thumbnailImage.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.velvatia.android.h.click.PositionClickListener(this, 1);
        // The first pass fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the view-model variable id; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.velvatia.android.ui.post_details.related.RelatedPostItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvatia.android.ui.post_details.related.RelatedPostItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x100 sits in every section mask (0x301 through 0x380), so a new view model re-reads
            // all eight fields; the click listener is not reattached because that step waits on
            // 0x200 alone.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration order in executeBindings: 0 isVideo, 1 imageUrl, 2
        // isLoading, 3 channelName, 4 creationTimeText, 5 title, 6 showImage, 7 channelAvatarUrl.
        // Go by the bit each handler below sets rather than by its name; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAuthor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSummary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, isVideo: bit 0x1 re-runs the overlay image's visibility. Like the other handlers, it
     * ignores ids other than BR._all.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, imageUrl: bit 0x2 reloads the thumbnail.
     */
    private boolean onChangeViewModelAuthor(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, isLoading. Example: isLoading set to false reaches here, sets 0x4, and the next pass
     * runs only the 0x304 blocks, making rootLayout INVISIBLE while the other views are left
     * untouched.
     */
    private boolean onChangeViewModelExpanded(androidx.databinding.ObservableBoolean ViewModelExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, channelName: bit 0x8 rewrites subtitleText.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, creationTimeText: bit 0x10 rewrites timeText.
     */
    private boolean onChangeViewModelSummary(androidx.databinding.ObservableField<java.lang.String> ViewModelSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, title: bit 0x20 rewrites titleText.
     */
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, showImage: bit 0x40 re-runs the card's visibility.
     */
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, channelAvatarUrl: bit 0x80 reloads the channel avatar.
     */
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a change made during binding leaves its bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        java.lang.String viewModelImageUrlGet = null;
        int viewModelLoadingAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = 0;
        java.lang.String viewModelChannelNameGet = null;
        boolean viewModelIsVideoGet = false;
        int viewModelShowImageAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelShowImageGet = false;
        com.velvatia.android.ui.post_details.related.RelatedPostItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelChannelAvatarUrlGet = null;
        java.lang.String viewModelCreationTimeTextGet = null;
        int mImageViewAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsVideo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChannelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreationTimeText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelShowImage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChannelAvatarUrl = null;

        // 0x3ff covers all ten bits; each inner mask is 0x300 plus one slot bit.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isVideo
                    viewModelIsVideo = viewModel.isVideo;
                }
                // Re-points slot 0 at the current observable, or at nothing for a null view model,
                // so an earlier item's field stops triggering rebinds here.
                updateRegistration(0, viewModelIsVideo);

                if (viewModelIsVideo != null) {
                    viewModelIsVideoGet = viewModelIsVideo.get();
                }
                // isVideo true gives VISIBLE; false, a null field or a null view model gives GONE,
                // so the overlay then takes no room in the layout.
                if(viewModelIsVideoGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // read viewModel.isVideo ? View.VISIBLE : View.GONE
                mImageViewAndroidViewViewVISIBLEAndroidViewViewGONE = ((viewModelIsVideoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }
                updateRegistration(1, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            if((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateRegistration(2, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    viewModelLoadingGet = viewModelIsLoading.get();
                }
                // isLoading false gives INVISIBLE, which keeps rootLayout's space in the row,
                // unlike the GONE used for the overlay and the card; a null view model also lands
                // here as false.
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // read viewModel.isLoading ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.channelName
                    viewModelChannelName = viewModel.channelName;
                }
                updateRegistration(3, viewModelChannelName);

                if (viewModelChannelName != null) {
                    viewModelChannelNameGet = viewModelChannelName.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.creationTimeText
                    viewModelCreationTimeText = viewModel.creationTimeText;
                }
                updateRegistration(4, viewModelCreationTimeText);

                if (viewModelCreationTimeText != null) {
                    viewModelCreationTimeTextGet = viewModelCreationTimeText.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(5, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showImage
                    viewModelShowImage = viewModel.showImage;
                }
                updateRegistration(6, viewModelShowImage);

                if (viewModelShowImage != null) {
                    viewModelShowImageGet = viewModelShowImage.get();
                }
                // showImage false hides the card with GONE; the thumbnail URL is still loaded in a
                // pass where its own 0x302 mask matches.
                if(viewModelShowImageGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read viewModel.showImage ? View.VISIBLE : View.GONE
                viewModelShowImageAndroidViewViewVISIBLEAndroidViewViewGONE = ((viewModelShowImageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.channelAvatarUrl
                    viewModelChannelAvatarUrl = viewModel.channelAvatarUrl;
                }
                updateRegistration(7, viewModelChannelAvatarUrl);

                if (viewModelChannelAvatarUrl != null) {
                    viewModelChannelAvatarUrlGet = viewModelChannelAvatarUrl.get();
                }
            }
        }
        // Each write uses the same mask as its read, so the order of these blocks does not matter:
        // each touches a different view.
        if ((dirtyFlags & 0x380L) != 0) {

            com.velvatia.android.utils.BindingUtils.loadImageUrl(this.channelAvatar, viewModelChannelAvatarUrlGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.rootLayout.setVisibility(viewModelLoadingAndroidViewViewVISIBLEAndroidViewViewINVISIBLE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelChannelNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelCreationTimeTextGet);
        }
        // The listener is set only in a full-rebind pass; a view-model swap does not reattach it.
        if ((0x200L & dirtyFlags) != 0) {

            this.mRoot.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.mImageView.setVisibility(mImageViewAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.velvatia.android.utils.BindingUtils.loadPostImage(this.thumbnailImage, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.cardView.setVisibility(viewModelShowImageAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }

    /**
     * Both arguments are ignored; the click is forwarded to onClick on the current view model and
     * is dropped when there is none.
     */
    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        com.velvatia.android.ui.post_details.related.RelatedPostItemViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick();
        }
    }
}
