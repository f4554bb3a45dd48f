/*
 * Binds a text-entry form with cancel and submit buttons to a UsernameViewModel. Setting the view
 * model, or a change in its observed uniqueName field, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and pushes the name text, a text
 * watcher and the click listeners onto the views. Both button clicks come back through
 * onPositionClick, and typing goes through CommentTextWatcher to the view model. The id table and
 * the ids given to the listeners must stay in step with the layout and with the switch in
 * onPositionClick.
 */
package com.velvatia.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvatia.android.h.click.PositionClickListener;
import com.velvatia.android.ui.username.UsernameViewModel;

public class CommentFormBinding extends ContactFormBinding implements PositionClickListener.PositionClickCallback {

    /**
     * No included layouts. This and sViewsWithIds are passed to mapBindings to fill the nine-slot
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, filling slots 4 to 8 by id. The
        // lower slots 0 to 3 hold the views that are found by binding tag and have their tags
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvatia.android.R.id.textNumber, 4);
        sViewsWithIds.put(com.velvatia.android.R.id.formTitle, 5);
        sViewsWithIds.put(com.velvatia.android.R.id.formDescription, 6);
        sViewsWithIds.put(com.velvatia.android.R.id.linearLayout2, 7);
        sViewsWithIds.put(com.velvatia.android.R.id.buttonLayout, 8);
    }
    // variables
    private CommentFormBinding.CommentTextWatcher textWatcher;
    /**
     * Bit 0x1 marks a change in viewModel.uniqueName, 0x2 a new view model and 0x4 a full
     * invalidation. Starting at -1 keeps every bit pending until the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    public CommentFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine slots, matching the indices 0 to 8 that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommentFormBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        // The tags were only needed to find these views during mapping, so they are cleared
        // afterwards.
        this.buttonCancel.setTag(null);
        this.layoutPhone.setTag(null);
        this.buttonSubmit.setTag(null);
        this.inputField.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new com.velvatia.android.h.click.PositionClickListener(this, 1);
        secondClickListener = new com.velvatia.android.h.click.PositionClickListener(this, 2);
        // Schedules the first binding pass, which is the pass that attaches these listeners to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass, because every mask tested in
                // executeBindings (0x4, 0x6, 0x7) includes it.
                mDirtyFlags = 0x4L;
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
        // Only variable id 2, the view model, is known. Any other id returns false so the caller
        // can tell the value was not applied.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.velvatia.android.ui.username.UsernameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvatia.android.ui.username.UsernameViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read uniqueName and rebuild the text watcher. It
            // does not reattach the click listeners, which only 0x4 does.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the uniqueName ObservableField registered in executeBindings. A true
        // return requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextField(androidx.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
        // Only fieldId 0, the whole-object change, sets bit 0x1. Other property ids return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while the views
            // update sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUniqueNameGet = null;
        UsernameViewModel viewModel = this.viewModel;
        com.velvatia.android.databinding.CommentFormBinding.CommentTextWatcher viewModelJavaLangObjectNullTextWatcherViewModelAndroidTextSpannableStringBuilderNullNullNullAndroidTextSpannableStringBuilderNullNullViewModelNameTextChangedViewModelTextWatcher = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUniqueName = null;

        if (((dirtyFlags & 0x7L) != 0)) {

                // Only a new view model or a full invalidation rebuilds the watcher. A single
                // CommentTextWatcher is created once and rebound to the current view model on
                // later passes.
                if (((dirtyFlags & 0x6L) != 0) && viewModel != null) {
                    if (this.textWatcher == null) {
                        this.textWatcher = new com.velvatia.android.databinding.CommentFormBinding.CommentTextWatcher();
                    }
                    viewModelJavaLangObjectNullTextWatcherViewModelAndroidTextSpannableStringBuilderNullNullNullAndroidTextSpannableStringBuilderNullNullViewModelNameTextChangedViewModelTextWatcher = this.textWatcher.bind(viewModel);
                }
                // read viewModel.uniqueName
                viewModelUniqueName = (viewModel != null) ? viewModel.uniqueName : null;

                // Registers uniqueName as local field 0 so its changes reach onFieldChange. With
                // no view model, null is passed, which drops the earlier registration.
                updateRegistration(0, viewModelUniqueName);


                // If the view model or its field is null, the text stays null and the input is
                // given null text.
                if (viewModelUniqueName != null) {
                    // read viewModel.uniqueName.get()
                    viewModelUniqueNameGet = viewModelUniqueName.get();
                }
        }
        // Click listeners are attached only on a full invalidation (0x4), such as the pass
        // scheduled by the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonCancel.setOnClickListener(firstClickListener);
            this.buttonSubmit.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelUniqueNameGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the on-text-changed slot is filled. When the view model is null the watcher
            // argument is null, so no CommentTextWatcher is attached on this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelJavaLangObjectNullTextWatcherViewModelAndroidTextSpannableStringBuilderNullNullNullAndroidTextSpannableStringBuilderNullNullViewModelNameTextChangedViewModelTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int sourceId, android.view.View view) {


        // With no view model set, a click on either button does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velvatia.android.ui.username.UsernameViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancelClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velvatia.android.ui.username.UsernameViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.submitName();
                }
                break;
            }
        }
    }
    /**
     * Forwards each on-text-changed event, with its start, before and count values, to the view
     * model bound last. One instance is reused across rebinds.
     */
    public static class CommentTextWatcher implements TextViewBindingAdapter.OnTextChanged {

        private com.velvatia.android.ui.username.UsernameViewModel viewModel;

        @Override
        public void onTextChanged(java.lang.CharSequence sequence, int start, int before, int count) {
            viewModel.onNameTextChanged(sequence, start, before, count);
        }
        /**
         * Returns null for a null view model, so executeBindings hands the adapter no watcher;
         * otherwise it returns this.
         */
        public com.velvatia.android.databinding.CommentFormBinding.CommentTextWatcher bind(com.velvatia.android.ui.username.UsernameViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
}
