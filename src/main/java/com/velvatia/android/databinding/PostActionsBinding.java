/*
 * Binds a dialog layout of an icon, a message and two buttons, located by id and handed to the
 * base class, to an UpdateViewModel. No fields are observed: setViewModel or invalidateAll sets a
 * dirty bit and schedules a pass, and each pass sets the message text and replaces both click
 * listeners from the current model.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

/**
 * Binds the update dialog.
 * The views are found by id and handed to DialogButtonsBinding.
 */
public class PostActionsBinding extends DialogButtonsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.positive_button, 2);
        sViewsWithIds.put(R.id.negative_button, 3);
        sViewsWithIds.put(R.id.message, 4);
    }

    public PostActionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root plus the four id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PostActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so nothing here reacts to changes inside the model.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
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
        if (com.velvatia.android.BR.viewModel == variableId) {
            setViewModel((com.velvatia.android.ui.update.UpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // True only for BR.viewModel; a value of another type throws ClassCastException at the
            // cast.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvatia.android.ui.update.UpdateViewModel viewModel) {
        this.mViewModel = viewModel;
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
     * The message shows the model's update message; the positive button installs and the
     * negative one postpones.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.velvatia.android.ui.update.UpdateViewModel viewModel = this.mViewModel;
        // 0x3 covers a new model (0x1) and an invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // The message is read once per pass; with no observer registered for it, a later
            // change shows only after setViewModel or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModel == null ? null : viewModel.message.get());
            // Each lambda captures the final local, so a click calls the model bound in this pass;
            // with no model, both listeners are cleared with null.
            this.positiveButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onInstallClicked());
            this.negativeButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onLaterClicked());
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
