/*
 * Binds one small post row to a SmallPostViewModel. The constructor maps twelve views by id and
 * passes them to the superclass with zero observed fields. setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2. Either bit makes executeBindings read every field of the model once
 * with get() and write it to the views. Nothing is registered for observation, so a field changed
 * on the model after a pass shows up only after setViewModel or invalidateAll is called again.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

/**
 * Binds one small post.
 * The views are found by id and handed to SmallPostItemBinding.
 */
public class SmallPostContainerBinding extends SmallPostItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.badge_container, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.caption, 8);
        sViewsWithIds.put(R.id.arrow, 9);
        sViewsWithIds.put(R.id.card, 10);
        sViewsWithIds.put(R.id.count, 11);
        // Slots 1 to 12 are cast in this order by the private constructor to match the superclass
        // parameters.
        sViewsWithIds.put(R.id.badge, 12);
    }

    public SmallPostContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in slot 0 and twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SmallPostContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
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
                // 0x2 passes the 0x3 mask, so the next pass applies the model if one is set.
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
            // Any other variable id returns false; a value of another type throws
            // ClassCastException.
            setViewModel((com.velvatia.android.ui.base.recyclerview.small_post.SmallPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvatia.android.ui.base.recyclerview.small_post.SmallPostViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velvatia.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change notice can arrive here.
        return false;
    }

    /**
     * The view model fills its fields in its constructor, before it is set here, so a pass reads
     * them once: the picture (while showImage), the title, the channel's avatar and name, the
     * time, the count with its icon (the click count while showClickCount, else the view count
     * while showViewCount), the video badge, and a tap on the row opens the post.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a setViewModel made during the pass from being lost;
            // its bit stays set for the next pass.
            mDirtyFlags = 0;
        }
        com.velvatia.android.ui.base.recyclerview.small_post.SmallPostViewModel viewModel = mViewModel;
        // With no model the pass changes nothing, so the views keep what an earlier model or the
        // layout gave them.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModel.title.get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModel.channelName.get());
            this.image.setVisibility(viewModel.showImage.get() ? View.VISIBLE : View.GONE);
            com.velvatia.android.utils.BindingUtils.loadImageUrl(this.image, viewModel.imageUrl.get());
            com.velvatia.android.utils.BindingUtils.loadImageUrl(this.avatar, viewModel.avatarUrl.get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, viewModel.creationTime.get());
            // counted decides the visibility of both the count and its icon.
            boolean counted = viewModel.showClickCount.get() || viewModel.showViewCount.get();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, viewModel.showClickCount.get() ? viewModel.clickCountText.get() : viewModel.viewCountText.get());
            this.count.setVisibility(counted ? View.VISIBLE : View.GONE);
            this.icon.setVisibility(counted ? View.VISIBLE : View.GONE);
            this.badge.setVisibility(viewModel.isVideo.get() ? View.VISIBLE : View.GONE);
            // The lambda captures the model read at the start of this pass, so a later
            // setViewModel replaces the listener on the next pass.
            getRoot().setOnClickListener(v -> viewModel.onClick());
        }
    }

    /**
     * All bits start set; the constructor's invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
