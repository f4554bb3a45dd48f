/*
 * Binds a two-button row to a BookmarkViewModel. The first button's label follows the view model's
 * bookmarked flag and its click toggles the bookmark, while the second button's click calls
 * reportPost2. Setting the view model, or a change in the observed flag, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views the bits cover. Both click listeners are created once in
 * the constructor and routed back through onPositionClick by position.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvatia.android.R;

public class ButtonRowBinding extends ButtonRowBaseBinding implements com.velvatia.android.h.click.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @NonNull
    private final LinearLayout container;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;

    public ButtonRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root LinearLayout and indices 1 and 2
        // are the two buttons. No view is located by id alone, so viewIdMap stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private ButtonRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (Button) bindings[2]
            );
        this.bookmarkButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.reportButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.velvatia.android.h.click.PositionClickListener(this, 1);
        mCallback7 = new com.velvatia.android.h.click.PositionClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone forces every section of executeBindings,
                // because each test there masks 0x4 in.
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
        boolean variableSet = true;
        // Only variable id 2 is recognised; any other id returns false and leaves the view model
        // unchanged.
        if (2 == variableId) {
            setViewModel((com.velvatia.android.bookmark.BookmarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvatia.android.bookmark.BookmarkViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes the label but not the listeners, because the listeners read
            // this.viewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onPositionClick(int position, View callbackArg_0) {
        // The field is copied to a local first so the null check and the call use the same
        // reference. A null viewModel at click time makes the click do nothing.
        switch(position) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.velvatia.android.bookmark.BookmarkViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleBookmark();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.velvatia.android.bookmark.BookmarkViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.reportPost2();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the observable that executeBindings last registered,
                // viewModel.bookmarked, so its changes land in onChangeEnabled.
                return onChangeEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabled(ObservableBoolean enabled, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to request a rebind; other ids are ignored.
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
            // Flags are read and zeroed in one locked step, so a change arriving during binding
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelBookmarkedIsTrueViewModelReportViewModelReportViewModelBookma = null;
        boolean viewModelBookmarkedBoolean = false;
        ObservableBoolean viewModelBookmarked = null;
        com.velvatia.android.bookmark.BookmarkViewModel viewModel = this.viewModel;

        // Example: after setViewModel alone the flags are 0x2. 0x2 & 0x7 is nonzero, so the label
        // is recomputed, but 0x2 & 0x4 is zero, so the listeners are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bookmarked
                    viewModelBookmarked = viewModel.bookmarked;
                }
                // Registering slot 0 on every pass moves observation to the current view model's
                // flag. With a null view model it registers null, and the label falls back to
                // add_to_bookmarks.
                updateRegistration(0, viewModelBookmarked);

                if (viewModelBookmarked != null) {
                    // read viewModel.bookmarked.get()
                    viewModelBookmarkedBoolean = viewModelBookmarked.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBookmarkedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                viewModelBookmarkedIsTrueViewModelReportViewModelReportViewModelBookma = ((viewModelBookmarkedBoolean) ? (bookmarkButton.getResources().getString(R.string.delete_bookmark)) : (bookmarkButton.getResources().getString(R.string.add_to_bookmarks)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.bookmarkButton, viewModelBookmarkedIsTrueViewModelReportViewModelReportViewModelBookma);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.bookmarkButton.setOnClickListener(mCallback6);
            this.reportButton.setOnClickListener(mCallback7);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
