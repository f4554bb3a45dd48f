package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

/**
 * Binds the alert dialog.
 * The views are found by id and handed to ActionPanelBinding.
 */
public class DialogAlertBinding extends ActionPanelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spacer_top, 1);
        sViewsWithIds.put(R.id.spacer_bottom, 2);
        sViewsWithIds.put(R.id.left_panel, 3);
        sViewsWithIds.put(R.id.right_panel, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.first_button, 6);
        sViewsWithIds.put(R.id.second_button, 7);
        sViewsWithIds.put(R.id.third_button, 8);
        sViewsWithIds.put(R.id.subtitle_text, 9);
        sViewsWithIds.put(R.id.divider_view, 10);
        sViewsWithIds.put(R.id.root_layout, 11);
    }

    public DialogAlertBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogAlertBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.Space) bindings[1]
            , (android.widget.Space) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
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
            setViewModel((com.velvatia.android.dialog.alert.AlertDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvatia.android.dialog.alert.AlertDialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velvatia.android.BR.viewModel);
        super.requestRebind();
    }

    /** Any of the ten observed texts and flags (local ids 0 to 9) sets bit 0x4. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Title and message, then the positive, negative and neutral buttons: each shows its text when
     * its flag is set and is gone otherwise; a button click goes to the matching view-model call.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        final com.velvatia.android.dialog.alert.AlertDialogViewModel viewModel = mViewModel;
        android.widget.TextView[] views = {titleText, subtitleText, firstButton, secondButton, thirdButton};
        for (int i = 0; i < views.length; i++) {
            androidx.databinding.ObservableField<String> text = null;
            androidx.databinding.ObservableBoolean visible = null;
            if (viewModel != null) {
                text = i == 0 ? viewModel.titleText : i == 1 ? viewModel.messageText : i == 2 ? viewModel.positiveText
                        : i == 3 ? viewModel.negativeText : viewModel.neutralText;
                visible = i == 0 ? viewModel.titleVisible : i == 1 ? viewModel.messageVisible : i == 2 ? viewModel.positiveVisible
                        : i == 3 ? viewModel.negativeVisible : viewModel.neutralVisible;
            }
            updateRegistration(2 * i, text);
            updateRegistration(2 * i + 1, visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(views[i], text == null ? null : text.get());
            views[i].setVisibility(visible != null && visible.get() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            firstButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onPositiveClick());
            secondButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onNegativeClick());
            thirdButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onNeutralClick());
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
