/*
 * Binds an InterestItemViewModel to one card: the avatar from imageUrl, the name text from name,
 * and the follow button's label from the followed flag. A click on the card calls toggleFollow.
 * State lives in mDirtyFlags, a bit set that setters and observable callbacks fill under a lock
 * and that executeBindings drains. Each observable read in executeBindings is registered in a
 * numbered slot (0 imageUrl, 1 followed, 2 name). A later change then comes back through
 * onFieldChange with that slot number, sets the matching bit, and requests another pass that
 * refreshes only the views behind that bit.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.BR;

public class InterestItemBinding2 extends InterestItemBinding implements com.velvatia.android.h.click.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bits 0x1, 0x2 and 0x4 mark changes in observable slots 0, 1 and 2, 0x8 marks a new view
     * model, and 0x10 marks a full rebind. It starts at -1 (all bits set), but the constructor's
     * invalidateAll replaces that with 0x10 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView mBoundCardView;
    /**
     * Created once in the constructor with this binding as its callback; it is attached to the
     * card only in a pass carrying the full-rebind bit 0x10, not on each view-model change.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;



    static {
        sIncludes = null;

        // Only the holder layout is found by id; it lands at index 4 of the five-slot array from
        // mapBindings, after the root card (0), avatar (1), name (2) and button (3) that the
        // constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvatia.android.R.id.holder, 4);
    }


    public InterestItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InterestItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observable slots in the base class, matching the three
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[3]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.followButton.setTag(null);
        this.avatarImage.setTag(null);
        this.mBoundCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.mBoundCardView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.velvatia.android.h.click.PositionClickListener(this, 1);
        // Marks everything dirty so the first pass fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit, including ones set by observable changes since the last pass,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id this layout uses for viewModel; any other id is refused with false so the
        // caller can tell nothing was applied.
        if (2 == variableId) {
            setViewModel((com.velvatia.android.ui.interest.adapter.InterestItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvatia.android.ui.interest.adapter.InterestItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is inside every section mask (0x19, 0x1a, 0x1c), so a new view model
            // re-reads all three fields, but the click listener stays as it is because that step
            // waits on 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls in executeBindings; an unknown slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Serves slot 0, which executeBindings registers with viewModel.imageUrl, so it marks bit 0x1
     * and only the avatar reloads. Notifications whose id is not BR._all return false and set no
     * bit.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 1, viewModel.followed; bit 0x2 re-runs only the button label.
     */
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 2, viewModel.name; bit 0x4 re-runs only the name text.
     */
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives while views are being set leaves
        // a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelImageUrlGet = null;
        boolean viewModelSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        androidx.databinding.ObservableBoolean viewModelFollowed = null;
        // Read once so every section works from the same view model even if setViewModel runs
        // meanwhile.
        com.velvatia.android.ui.interest.adapter.InterestItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelFollowButtonTitleAndroidStringStringFollowAndroidStringStringUnfollow = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }
                // Re-points slot 0 at the current observable, or at nothing when the view model is
                // null, so an earlier item's field no longer triggers rebinds here.
                updateRegistration(0, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            // Example: followed true gives the label R.string.string_follow; false, or a null view
            // model or field, gives string_unfollow.
            if((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.followed
                    viewModelFollowed = viewModel.followed;
                }
                updateRegistration(1, viewModelFollowed);

                if (viewModelFollowed != null) {
                    viewModelSelectedGet = viewModelFollowed.get();
                }
                if(viewModelSelectedGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read viewModel.followed ? string_follow : string_unfollow
                viewModelFollowButtonTitleAndroidStringStringFollowAndroidStringStringUnfollow = ((viewModelSelectedGet) ? (followButton.getResources().getString(com.velvatia.android.R.string.string_follow)) : (followButton.getResources().getString(com.velvatia.android.R.string.string_unfollow)));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(2, viewModelName);

                if (viewModelName != null) {
                    viewModelTitleGet = viewModelName.get();
                }
            }
        }
        // Writes use the same masks as the reads, so a view is only set in a pass that also
        // computed its value. With a null view model the name is set to null, the label becomes
        // string_unfollow and loadImageUrl receives null.
        if ((0x1aL & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, viewModelFollowButtonTitleAndroidStringStringFollowAndroidStringStringUnfollow);
        }
        if ((0x19L & dirtyFlags) != 0) {

            com.velvatia.android.utils.BindingUtils.loadImageUrl(this.avatarImage, viewModelImageUrlGet);
        }
        if ((0x10L & dirtyFlags) != 0) {

            this.mBoundCardView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelTitleGet);
        }
    }

    /**
     * Both arguments are ignored; the click goes to toggleFollow on the current view model and is
     * dropped when there is none. Nothing here rebinds directly, so any label change must arrive
     * as a notification on slot 1.
     */
    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        com.velvatia.android.ui.interest.adapter.InterestItemViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.toggleFollow();
        }
    }
}
