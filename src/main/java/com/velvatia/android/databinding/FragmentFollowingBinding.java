/*
 * Binds the following screen to a FollowingViewModel. The constructor maps fourteen views by id
 * plus a spinner, creates two position listeners and schedules a first pass. Each pass registers
 * four LiveData sources of the model in local slots 0 to 3. When one of them changes,
 * onFieldChange sets that slot's bit, and the next pass redoes only the blocks whose mask includes
 * it. Taps on the two listened views come back to onPositionClick, which reads the model current
 * at tap time.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

/**
 * Binds the following screen: the feed, the suggestions and their loading, the empty state, and
 * the search (secondContainer) and refresh (contentLayout) controls.
 * The views are found by id and handed to FollowingFragmentBinding.
 */
public class FragmentFollowingBinding extends FollowingFragmentBinding implements com.velvatia.android.h.click.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_container, 1);
        sViewsWithIds.put(R.id.second_container, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.empty_divider, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.frame_layout, 7);
        sViewsWithIds.put(R.id.avatar_image, 8);
        sViewsWithIds.put(R.id.card_view, 9);
        sViewsWithIds.put(R.id.content_layout, 10);
        sViewsWithIds.put(R.id.constraint_root, 11);
        sViewsWithIds.put(R.id.list_view, 12);
        sViewsWithIds.put(R.id.title_text_view, 13);
        sViewsWithIds.put(R.id.subtitle_text_view, 14);
    }

    public FragmentFollowingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0, the fourteen ids above, and slot 15 for the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFollowingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 sizes the table used by updateLiveDataRegistration, which takes slots 0 to 3
        // in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // The spinner has no id entry; it is found through its binding tag, and that tag is
        // cleared once it is mapped.
        this.mboundView15 = (android.widget.ProgressBar) bindings[15];
        this.mboundView15.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.velvatia.android.h.click.PositionClickListener(this, 1);
        mCallback2 = new com.velvatia.android.h.click.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit that every mask in executeBindings includes, so after
                // invalidateAll every view is refreshed and the listeners are attached again.
                mDirtyFlags = 0x2L;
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
        if (com.velvatia.android.BR.viewModel == variableId) {
            setViewModel((com.velvatia.android.ui.main.following.FollowingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvatia.android.ui.main.following.FollowingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velvatia.android.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Field 0 is viewModel.channels (bit 0x4), field 1 viewModel.suggestedChannels (bit 0x8),
     * field 2 viewModel.emptyState (bit 0x10), field 3 viewModel.suggestedLoading (bit 0x20).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change from local slot 2, emptyState, sets 0x4 << 2 = 0x10. Only the 0x17
        // mask picks that bit up, so only the empty card is recomputed.
        if (fieldId != 0 || localFieldId > 3) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L << localFieldId;
        }
        return true;
    }

    /**
     * The feed takes viewModel.channels, the suggested row viewModel.suggestedChannels. The empty
     * state shows while viewModel.emptyState is set or there are no channels (the view model keeps
     * an empty answer as null); the spinner over the suggestions while they load.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvatia.android.ui.main.following.FollowingViewModel viewModel = mViewModel;
        // Mask 0x7 covers the model (0x1), a full rebind (0x2) and channels (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<java.util.List<com.velvatia.android.data.model.db.Channel>> channels = viewModel != null ? viewModel.getChannels() : null;
            // Registering the current LiveData, or null, in slot 0 replaces any earlier source, so
            // after a model swap only the new model's channels are observed. LiveData changes
            // arrive only while a lifecycle owner is set on this binding.
            updateLiveDataRegistration(0, channels);
            com.velvatia.android.utils.BindingUtils.bindMyFollowingAdapter(this.recyclerView, channels != null ? channels.getValue() : null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.lifecycle.LiveData<java.util.List<com.velvatia.android.data.model.db.SuggestedChannel>> suggested = viewModel != null ? viewModel.getSuggestedChannels() : null;
            updateLiveDataRegistration(1, suggested);
            com.velvatia.android.utils.BindingUtils.bindSuggestionChannelsAdapter(this.listView, suggested != null ? suggested.getValue() : null);
        }
        // Mask 0x17 also includes the channels bit 0x4, because the card depends on the channel
        // list as well, which is registered only in the first block.
        if ((dirtyFlags & 0x17L) != 0) {
            androidx.lifecycle.LiveData<java.util.List<com.velvatia.android.data.model.db.Channel>> channels = viewModel != null ? viewModel.getChannels() : null;
            androidx.lifecycle.LiveData<java.lang.Boolean> emptyState = viewModel != null ? viewModel.getEmptyState() : null;
            updateLiveDataRegistration(2, emptyState);
            // safeUnbox turns a null Boolean into false. Example: emptyState false with a channel
            // value of null gives true and shows the card, while a non-null empty list with
            // emptyState false hides it. With no model, channels is null, so the card shows.
            boolean empty = safeUnbox(emptyState != null ? emptyState.getValue() : null) || channels == null || channels.getValue() == null;
            this.cardView.setVisibility(empty ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Mask 0x23 covers the model, a full rebind and suggestedLoading (0x20).
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> suggestedLoading = viewModel != null ? viewModel.getSuggestedLoading() : null;
            updateLiveDataRegistration(3, suggestedLoading);
            this.mboundView15.setVisibility(safeUnbox(suggestedLoading != null ? suggestedLoading.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.secondContainer.setOnClickListener(mCallback1);
            this.contentLayout.setOnClickListener(mCallback2);
        }
    }

    /** Position 1 is the search control, 2 the refresh control; without a view model a tap does nothing. */
    @Override
    public final void onPositionClick(int position, android.view.View view) {
        com.velvatia.android.ui.main.following.FollowingViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Any position other than 1, not only 2, calls onRefreshClicked.
        if (position == 1) {
            viewModel.onSearchClicked();
        } else {
            viewModel.onRefreshClicked();
        }
    }

    @NonNull
    private final android.widget.ProgressBar mboundView15;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts fully set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
