/*
 * Fills one comment row from a CommentItemViewModel: name, comment text, creation date, avatar,
 * and a row click that calls the model's onClick. Any set bit, whether 0x1 from setUser or 0x2
 * from invalidateAll, rewrites every view in one pass. The row registers no observers, so its
 * ObservableFields are read only during that pass. A later change to one of them shows only after
 * the next setUser or invalidateAll.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

/**
 * Binds one comment row.
 * The views are found by id and handed to UserItemBinding.
 */
public class ItemCommentBinding extends UserItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.username_text, 2);
        sViewsWithIds.put(R.id.avatar_container, 3);
        sViewsWithIds.put(R.id.avatar_image, 4);
        sViewsWithIds.put(R.id.root_layout, 5);
        sViewsWithIds.put(R.id.follow_text, 6);
        sViewsWithIds.put(R.id.badge_image, 7);
        sViewsWithIds.put(R.id.actions_layout, 8);
        sViewsWithIds.put(R.id.time_text, 9);
    }

    public ItemCommentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: the root at 0 and the nine ids above at 1 to 9, in the order the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observer slots, so no field of the model is registered for
        // change callbacks.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout variable is named viewModel, but this binding stores it through setUser.
        if (com.velvatia.android.BR.viewModel == variableId) {
            setUser((com.velvatia.android.ui.comment.adapter.CommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.velvatia.android.ui.comment.adapter.CommentItemViewModel viewModel) {
        this.mUser = viewModel;
        synchronized(this) {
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
     * The row shows the commenter's name, the comment, its date and the avatar; a tap on the row
     * hands the comment to the user's listener (the delete or report options).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is held in a final local, so the click lambda keeps the model bound in this
        // pass, not whatever mUser holds when the tap happens.
        final com.velvatia.android.ui.comment.adapter.CommentItemViewModel user = mUser;
        // Both bits lead to the same full rewrite, so there is no per-field mask here.
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, user == null ? null : user.userName.get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, user == null ? null : user.content.get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, user == null ? null : user.creationDate.get());
            com.velvatia.android.utils.BindingUtils.loadImageUrl(this.avatarImage, user == null ? null : user.avatarUrl.get());
            // With no model the listener is removed, so a tap on the row does nothing.
            getRoot().setOnClickListener(user == null ? null : v -> user.onClick());
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
