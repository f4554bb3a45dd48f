/*
 * Connects the comment input row to a CommentsViewModel. The constructor collects the layout's
 * views by id and passes them to the superclass. After that, each change sets bits in mDirtyFlags:
 * setViewModel sets 0x1, invalidateAll sets 0x2, and LiveData changes reported through
 * onFieldChange set 0x4 or 0x8. requestRebind then schedules executeBindings, which reads and
 * clears the bits and refreshes only the views whose mask overlaps them. The two LiveData sources
 * are registered under local ids 0 and 1 inside executeBindings, so they are observed only once a
 * pass has run with a view model set.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

/**
 * Binds the comment input row.
 * The views are found by id and handed to CommentInputBinding.
 */
public class PostCommentBinding extends CommentInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the array that mapBindings fills; the private constructor reads
        // slots 1 to 3 and casts them to the view types the superclass expects.
        sViewsWithIds.put(R.id.submit, 1);
        sViewsWithIds.put(R.id.input, 2);
        sViewsWithIds.put(R.id.input_container, 3);
    }

    public PostCommentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root in slot 0 plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PostCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observable fields, matching local ids 0 and 1 used in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        setRootTag(root);
        // Sets the invalidate bit so the first pass binds every view even if no view model is ever
        // set; with a null model the listeners are removed, submit is disabled and the input text
        // is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced; that loses
                // nothing, because 0x2 alone passes every mask in executeBindings (0x3, 0x7 and
                // 0xb).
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
        // Returns false for any id other than BR.viewModel so the caller can tell the variable was
        // not taken; a value of another type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (com.velvatia.android.BR.viewModel == variableId) {
            setViewModel((com.velvatia.android.ui.post_details_new.CommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvatia.android.ui.post_details_new.CommentsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velvatia.android.BR.viewModel);
        super.requestRebind();
    }

    /** Local id 0 is viewModel.sendEnabled (bit 0x4), local id 1 viewModel.draftComment (bit 0x8). */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A fieldId of 0 means the value of the LiveData itself changed; any other id is ignored
        // and nothing is rebound.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Example: a new sendEnabled value arrives on local id 0 and sets 0x4, so the next
            // pass enters only the 0x7 block and leaves the listeners and the draft text
            // untouched.
            mDirtyFlags |= localFieldId == 0 ? 0x4L : 0x8L;
        }
        return true;
    }

    /**
     * Typing goes to viewModel.onTextChanged and the submit view sends the comment; submit is
     * enabled by sendEnabled, and the input shows draftComment (cleared once a comment is sent).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means that changes arriving during the pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.velvatia.android.ui.post_details_new.CommentsViewModel viewModel = mViewModel;
        // The listeners depend only on which view model is set, so they are replaced on bit 0x1 or
        // 0x2; a null model removes them.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null,
                    viewModel == null ? null : viewModel::onTextChanged, null, null);
            this.submit.setOnClickListener(viewModel == null ? null : v -> viewModel.sendComment());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<Boolean> sendEnabled = viewModel == null ? null : viewModel.getSendEnabled();
            // Registering under id 0 moves the observer onto the current LiveData, so its later
            // value changes reach onFieldChange.
            updateLiveDataRegistration(0, sendEnabled);
            // safeUnbox turns a null value into false, so submit stays disabled until sendEnabled
            // holds true.
            this.submit.setEnabled(safeUnbox(sendEnabled == null ? null : sendEnabled.getValue()));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.lifecycle.LiveData<String> draft = viewModel == null ? null : viewModel.getDraftComment();
            updateLiveDataRegistration(1, draft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, draft == null ? null : draft.getValue());
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
