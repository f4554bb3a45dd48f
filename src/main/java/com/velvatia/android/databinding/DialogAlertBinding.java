/*
 * Binds the alert dialog layout to an AlertDialogViewModel. Eleven views are looked up by id and
 * passed in order to the parent. setViewModel, or setVariable with the viewModel id, stores the
 * model, marks it dirty and requests a pass. executeBindings then copies the title, the message
 * and three button labels, each with its visibility, from the model and wires each button to one
 * of the model's click handlers. Model values are read only during a pass, since nothing
 * subscribes to them.
 */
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
        // Twelve slots: the root at 0 and the eleven ids above, which the private constructor
        // casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogAlertBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
                // Bit 0x2 forces a full pass. Either it or 0x1 from setViewModel satisfies the 0x3
                // test in executeBindings.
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
        // Only the viewModel id is accepted; any other id returns false and leaves the state
        // untouched. A value of another type fails the cast with a ClassCastException.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so a later change to the model's observable fields does not
        // reach the views until setViewModel or invalidateAll runs again.
        return false;
    }

    /**
     * The fragment fills the view model (bindArguments) right after setting it, before this pass
     * runs, so a pass reads the values once: title, message, and the three buttons with their
     * clicks (first positive, second negative, third neutral). Parts that are not set stay hidden.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during the pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvatia.android.dialog.alert.AlertDialogViewModel viewModel = mViewModel;
        // With a null model the views keep whatever they showed before; nothing is cleared.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            show(this.titleText, viewModel.titleVisible.get(), viewModel.titleText.get());
            show(this.subtitleText, viewModel.messageVisible.get(), viewModel.messageText.get());
            show(this.firstButton, viewModel.positiveVisible.get(), viewModel.positiveText.get());
            show(this.secondButton, viewModel.negativeVisible.get(), viewModel.negativeText.get());
            show(this.thirdButton, viewModel.neutralVisible.get(), viewModel.neutralText.get());
            // The lambdas capture the local viewModel, so taps go to the model of this pass even
            // if another model is set before the next pass.
            this.firstButton.setOnClickListener(v -> viewModel.onPositiveClick());
            this.secondButton.setOnClickListener(v -> viewModel.onNegativeClick());
            this.thirdButton.setOnClickListener(v -> viewModel.onNeutralClick());
        }
    }

    /**
     * A hidden part is set to GONE rather than INVISIBLE, so it takes no space. For example,
     * neutralVisible false collapses the third button, while its text is still written.
     */
    private static void show(android.widget.TextView view, boolean visible, String text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
