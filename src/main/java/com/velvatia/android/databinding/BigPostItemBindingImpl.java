/*
 * Binds one big post row to a BigPostViewModel: twelve observable fields of the view model drive
 * the visibility, text and images of the row's views, and two clicks are passed back to it.
 * Changes arrive through setViewModel, invalidateAll or the per-field handlers behind
 * onFieldChange, and each of these only ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock. It then re-reads,
 * re-registers and re-applies only the sections whose mask overlaps them. Clicks from the two
 * PositionClickListener instances reach onPositionClick, which calls the view model current at
 * that moment, if there is one.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;
import com.velvatia.android.h.click.PositionClickListener;
import com.velvatia.android.ui.base.recyclerview.big_post.BigPostViewModel;
import com.velvatia.android.utils.BindingUtils;

/**
 * The layout's views are held as fields of BigPostItemBinding, and this class fills them in its
 * private constructor; it is also the PositionClickCallback for both of its click listeners.
 */
public class BigPostItemBindingImpl extends BigPostItemBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. sViewsWithIds lists the two views found by id alone, so
        // mapBindings stores imageLayout at slot 14 and shareIcon at slot 15 of the bindings
        // array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageLayout, 14);
        sViewsWithIds.put(R.id.shareIcon, 15);
    }
    /**
     * These views are bound only inside this class, and each comes from the bindings slot that its
     * name's number gives: mboundView11 is bindings[11].
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Both listeners are created once in the constructor. executeBindings puts mCallback1 on the
     * root view and mCallback2 on bookmarkIcon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bits 0x1 to 0x800 mark local fields 0 to 11, 0x1000 marks a new view model and 0x2000 a full
     * refresh. The field starts as all ones, but the constructor's invalidateAll replaces that
     * with 0x2000.
     */
    private long mDirtyFlags = -1L;

    public BigPostItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array that mapBindings fills (slots 0 to 15), which the
        // private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private BigPostItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots this binding can register, one for each case of
        // onFieldChange. The views follow in the order the superclass constructor takes them, each
        // picked from the bindings array by its slot.
        super(bindingComponent, root, 12
                , (android.widget.RelativeLayout) bindings[14], (android.widget.ImageView) bindings[12]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[6], (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[1], (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[15]);
        // Each captured view has its tag reset to null, and setRootTag then marks the root with
        // this binding.
        this.coverImage.setTag(null);
        this.avatarImage.setTag(null);
        this.infoLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.bookmarkIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.cardView.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        // Both listeners must exist before invalidateAll, because the first pass of
        // executeBindings (bit 0x2000) attaches them to views.
        mCallback1 = new PositionClickListener(this, 1);
        // Requests the first full bind; until it runs, no view shows view model data.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means some change has not yet been applied; executeBindings clears
            // the flags to 0 as soon as it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x2000 is part of every mask in executeBindings, so
            // this bit alone makes every section run and re-attaches the click listeners.
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable, the same id that setViewModel reports to
        // notifyPropertyChanged. Any other id is refused with false, so the caller learns this
        // layout has no such variable.
        if (2 == variableId) {
            setViewModel((BigPostViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BigPostViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1000 makes every observable section re-read from the new view model and
            // re-register. It leaves the click listeners as they are, since onPositionClick reads
            // mViewModel at click time.
            mDirtyFlags |= 4096L;
        }
        // Observers of this binding are told that variable 2 changed before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Slot 0 is
        // showClickCount, 1 isVideo, 2 viewCountText, 3 showViewCount, 4 showPlaceholder, 5
        // showContainer, 6 channelName, 7 creationTimeText, 8 clickCountText, 9 title, 10
        // channelAvatarUrl and 11 imageUrl; the match is by slot, not by handler name.
        switch (localFieldId) {
            case 0:
                return onExpandedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onLikedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onPinnedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onHiddenChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onHeadlineChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onBadgeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onSummaryChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onImageUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onCaptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onFooterChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is scheduled.
        return false;
    }

    /**
     * Handler for slot 0 (showClickCount). fieldId 0 is what an observable reports when its whole
     * value is set, and only then is bit 0x1 set. Returning true makes the base class request a
     * rebind.
     */
    private boolean onExpandedChanged(androidx.databinding.ObservableBoolean ViewModelShowClickCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 (isVideo) follows the same pattern with bit 0x2, and each later handler sets the next
     * bit, up to 0x800 for slot 11.
     */
    private boolean onLikedChanged(androidx.databinding.ObservableBoolean ViewModelIsVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelViewCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onPinnedChanged(androidx.databinding.ObservableBoolean ViewModelShowViewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onHiddenChanged(androidx.databinding.ObservableBoolean ViewModelShowPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean ViewModelShowContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onHeadlineChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onBadgeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCreationTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onSummaryChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelClickCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onImageUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onCaptionChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onFooterChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every section below works on the same view model even if
        // setViewModel runs meanwhile.
        BigPostViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowClickCount = null;
        boolean viewModelShowClickCountGet = false;
        int viewModelShowClickCountViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsVideo = null;
        boolean viewModelIsVideoGet = false;
        int viewModelIsVideoViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewCountText = null;
        java.lang.String viewModelViewCountTextImpl3 = null;
        androidx.databinding.ObservableBoolean viewModelShowViewCount = null;
        boolean viewModelShowViewCountGet = false;
        int viewModelShowViewCountViewVISIBLEViewGONE2 = 0;
        androidx.databinding.ObservableBoolean viewModelShowPlaceholder = null;
        boolean viewModelShowPlaceholderGet = false;
        int viewModelShowPlaceholderViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowContainer = null;
        boolean viewModelShowContainerGet = false;
        int viewModelShowContainerViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelChannelName = null;
        java.lang.String viewModelChannelNameImpl3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreationTimeText = null;
        java.lang.String viewModelCreationTimeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClickCountText = null;
        java.lang.String viewModelClickCountTextImpl3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChannelAvatarUrl = null;
        java.lang.String viewModelChannelAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelUrlGet = null;

        // 0x3fff covers all twelve field bits plus 0x1000 and 0x2000. Each inner mask is one field
        // bit plus those two, so a new view model or a full refresh runs every section. Example:
        // if only title changed, the flags are 0x200, only the 0x3200 section runs, and only
        // dateText is updated.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // With a null view model the observable stays null and the value stays false, so
            // coverImage and mboundView11 become GONE below.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showClickCount
                    viewModelShowClickCount = viewModel.showClickCount;
                }
                // Registering under slot 0 moves the listener onto the current view model's
                // observable, or drops it when that is null. Later set() calls on it then come
                // back through onFieldChange case 0.
                updateRegistration(0, viewModelShowClickCount);
                if (viewModelShowClickCount != null) {
                    viewModelShowClickCountGet = viewModelShowClickCount.get();
                }
                if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModelShowClickCountGet) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }


                // read viewModel.showClickCount.get() ? View.VISIBLE : View.GONE
                viewModelShowClickCountViewVISIBLEViewGONE = ((viewModelShowClickCountGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // For isVideo, true makes mboundView3 VISIBLE and false or a missing view model makes
            // it GONE.
            if ((dirtyFlags & 0x3002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isVideo
                    viewModelIsVideo = viewModel.isVideo;
                }
                updateRegistration(1, viewModelIsVideo);
                if (viewModelIsVideo != null) {
                    viewModelIsVideoGet = viewModelIsVideo.get();
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewModelIsVideoGet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }


                // read viewModel.isVideo.get() ? View.VISIBLE : View.GONE
                viewModelIsVideoViewVISIBLEViewGONE = ((viewModelIsVideoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Text sections register and read in the same way but need no branch: a missing view
            // model or observable leaves the text null.
            if ((dirtyFlags & 0x3004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewCountText
                    viewModelViewCountText = viewModel.viewCountText;
                }
                updateRegistration(2, viewModelViewCountText);


                if (viewModelViewCountText != null) {
                    // read viewModel.viewCountText.get()
                    viewModelViewCountTextImpl3 = viewModelViewCountText.get();
                }
            }
            // For showViewCount, the result controls mboundView10, which holds the view count text
            // shown in mboundView13.
            if ((dirtyFlags & 0x3008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showViewCount
                    viewModelShowViewCount = viewModel.showViewCount;
                }
                updateRegistration(3, viewModelShowViewCount);
                if (viewModelShowViewCount != null) {
                    viewModelShowViewCountGet = viewModelShowViewCount.get();
                }
                if ((dirtyFlags & 0x3008L) != 0) {
                    if (viewModelShowViewCountGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // read viewModel.showViewCount.get() ? View.VISIBLE : View.GONE
                viewModelShowViewCountViewVISIBLEViewGONE2 = ((viewModelShowViewCountGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // For showPlaceholder, the result controls the visibility of cardView.
            if ((dirtyFlags & 0x3010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showPlaceholder
                    viewModelShowPlaceholder = viewModel.showPlaceholder;
                }
                updateRegistration(4, viewModelShowPlaceholder);
                if (viewModelShowPlaceholder != null) {
                    viewModelShowPlaceholderGet = viewModelShowPlaceholder.get();
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                    if (viewModelShowPlaceholderGet) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }


                // read viewModel.showPlaceholder.get() ? View.VISIBLE : View.GONE
                viewModelShowPlaceholderViewVISIBLEViewGONE = ((viewModelShowPlaceholderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Unlike the other flags, false here gives INVISIBLE rather than GONE, so infoLayout
            // keeps its space in the layout while hidden.
            if ((dirtyFlags & 0x3020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showContainer
                    viewModelShowContainer = viewModel.showContainer;
                }
                updateRegistration(5, viewModelShowContainer);
                if (viewModelShowContainer != null) {
                    viewModelShowContainerGet = viewModelShowContainer.get();
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                    if (viewModelShowContainerGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }


                // read viewModel.showContainer.get() ? View.VISIBLE : View.INVISIBLE
                viewModelShowContainerViewVISIBLEViewINVISIBLE = ((viewModelShowContainerGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The channelName text goes to titleText.
            if ((dirtyFlags & 0x3040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.channelName
                    viewModelChannelName = viewModel.channelName;
                }
                updateRegistration(6, viewModelChannelName);


                if (viewModelChannelName != null) {
                    // read viewModel.channelName.get()
                    viewModelChannelNameImpl3 = viewModelChannelName.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.creationTimeText
                    viewModelCreationTimeText = viewModel.creationTimeText;
                }
                updateRegistration(7, viewModelCreationTimeText);


                if (viewModelCreationTimeText != null) {
                    // read viewModel.creationTimeText.get()
                    viewModelCreationTimeTextGet = viewModelCreationTimeText.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCountText
                    viewModelClickCountText = viewModel.clickCountText;
                }
                updateRegistration(8, viewModelClickCountText);


                if (viewModelClickCountText != null) {
                    // read viewModel.clickCountText.get()
                    viewModelClickCountTextImpl3 = viewModelClickCountText.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(9, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // channelAvatarUrl is read as a plain string and handed to BindingUtils for
            // avatarImage.
            if ((dirtyFlags & 0x3400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.channelAvatarUrl
                    viewModelChannelAvatarUrl = viewModel.channelAvatarUrl;
                }
                updateRegistration(10, viewModelChannelAvatarUrl);


                if (viewModelChannelAvatarUrl != null) {
                    // read viewModel.channelAvatarUrl.get()
                    viewModelChannelAvatarUrlGet = viewModelChannelAvatarUrl.get();
                }
            }
            // imageUrl is the URL for coverImage.
            if ((dirtyFlags & 0x3800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }
                updateRegistration(11, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelUrlGet = viewModelImageUrl.get();
                }
            }
        }
        // Apply phase: each view is touched only when its section's mask matched, using the values
        // computed above. showClickCount sets the visibility of both coverImage and mboundView11.
        if ((dirtyFlags & 0x3001L) != 0) {
            this.coverImage.setVisibility(viewModelShowClickCountViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewModelShowClickCountViewVISIBLEViewGONE);
        }
        // When the view model or its value is missing, null is passed on to
        // BindingUtils.loadImageUrl.
        if ((dirtyFlags & 0x3400L) != 0) {
            BindingUtils.loadImageUrl(this.avatarImage, viewModelChannelAvatarUrlGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.infoLayout.setVisibility(viewModelShowContainerViewVISIBLEViewINVISIBLE);
        }
        // titleText shows channelName and subtitleText shows creationTimeText; this is where
        // fields are mapped to views, not in the names.
        if ((dirtyFlags & 0x3040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelChannelNameImpl3);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelCreationTimeTextGet);
        }
        // Only the full-refresh bit attaches the listeners. They need no update when the view
        // model changes, because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.bookmarkIcon.setOnClickListener(mCallback2);
        }
        // mboundView10 is shown or hidden as a whole by showViewCount.
        if ((dirtyFlags & 0x3008L) != 0) {
            this.mboundView10.setVisibility(viewModelShowViewCountViewVISIBLEViewGONE2);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // mboundView11 gets its text from clickCountText, while its visibility comes from
            // showClickCount above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelClickCountTextImpl3);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelViewCountTextImpl3);
        }
        // mboundView3 is shown only while isVideo holds true.
        if ((dirtyFlags & 0x3002L) != 0) {
            this.mboundView3.setVisibility(viewModelIsVideoViewVISIBLEViewGONE);
        }
        // coverImage gets its picture from imageUrl through loadPostImage, while its visibility
        // comes from showClickCount above.
        if ((dirtyFlags & 0x3800L) != 0) {
            BindingUtils.loadPostImage(this.coverImage, viewModelUrlGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.cardView.setVisibility(viewModelShowPlaceholderViewVISIBLEViewGONE);
        }
        // dateText shows the title observable.
        if ((dirtyFlags & 0x3200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelTitleGet);
        }
    }

    // source 1 is the root view, source 2 the bookmark icon
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 calls onReceiverClick and source 2 calls onPostClick. With no view model set
        // the click does nothing, and any other id falls through the switch.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                BigPostViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onReceiverClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BigPostViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPostClick();
                }
                break;
            }
        }
    }

}
