/*
 * Fills one post card from a TelegramItemViewModel. The layout's twelve id'd views are located
 * once into the TelegramCardBinding fields. Each binding pass then copies the model's values into
 * them and wires two click listeners. setViewModel or setVariable store the model and raise bit
 * 0x1, invalidateAll raises bit 0x2, and executeBindings takes the bits under the object's lock.
 * The binding registers no observers on the model's fields, so a pass follows only a new model or
 * an invalidation.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

/**
 * Binds one vertical Telegram post.
 * The views are found by id and handed to TelegramCardBinding.
 */
public class TelegramPostContainerVerticalBinding extends TelegramCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its slot in the array that mapBindings fills, and the private
        // constructor reads the same slot back. For example, text_title is put at 4, comes out as
        // bindings[4] and is cast to TextView. Renumbering an id means moving its cast and its
        // argument position to match.
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.image_thumb, 2);
        sViewsWithIds.put(R.id.layout_info, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.text_subtitle, 5);
        sViewsWithIds.put(R.id.layout_actions, 6);
        sViewsWithIds.put(R.id.image_icon1, 7);
        sViewsWithIds.put(R.id.text_count, 8);
        sViewsWithIds.put(R.id.image_icon2, 9);
        sViewsWithIds.put(R.id.card_view, 10);
        sViewsWithIds.put(R.id.text_badge, 11);
        sViewsWithIds.put(R.id.image_badge, 12);
    }

    public TelegramPostContainerVerticalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are slot 0 for the root plus the twelve ids above, so the count must stay one
        // more than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TelegramPostContainerVerticalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields passed to the base binding, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind and bit 0x1 means a new model, and executeBindings
                // works when either is set. Assigning rather than or-ing also replaces the
                // all-ones start value.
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
            setViewModel((com.velvatia.android.ui.base.recyclerview.telegram.TelegramItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvatia.android.ui.base.recyclerview.telegram.TelegramItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the pass that requestRebind
            // schedules sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velvatia.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The view model fills its fields in its constructor, before it is set here, so a pass reads
     * them once: the channel's name and avatar, the time, the text and, with showMedia, the
     * picture, and the video badge; a tap on the card opens the post, a tap on the more icon its
     * actions.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared together under the lock, so a setViewModel arriving
            // mid-pass sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every line below, the two click lambdas
        // included, uses the same object even if setViewModel swaps it meanwhile.
        com.velvatia.android.ui.base.recyclerview.telegram.TelegramItemViewModel viewModel = this.viewModel;
        // With a null model nothing is written and the flags are already cleared, so the views
        // keep what they last showed.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModel.channelName.get());
            com.velvatia.android.utils.BindingUtils.loadImageUrl(this.imageIcon1, viewModel.channelAvatarUrl.get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, viewModel.time.get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, viewModel.summary.get());
            // GONE rather than INVISIBLE, so a post without media gives no room to the thumbnail.
            this.imageThumb.setVisibility(viewModel.showMedia.get() ? View.VISIBLE : View.GONE);
            com.velvatia.android.utils.BindingUtils.loadImageUrl(this.imageThumb, viewModel.imageUrl.get());
            this.imageBadge.setVisibility(viewModel.isVideo.get() ? View.VISIBLE : View.GONE);
            this.cardView.setOnClickListener(v -> viewModel.onClick());
            this.imageIcon2.setOnClickListener(v -> viewModel.onActionClick());
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
