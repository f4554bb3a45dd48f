/*
 * Keeps an article layout in step with a general view model. A web view is shown unless the
 * model's load-error LiveData holds true, in which case contentLayout is shown instead, and a
 * click on contentLayout asks the model to reload. The constructor maps the views and ends with
 * invalidateAll. Setting the model, or any change of the observed LiveData, only sets a dirty bit
 * and requests a rebind, so views change only inside executeBindings, which consumes those bits.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;

public class ArticleBannerBinding extends WebContentBinding implements com.velvatia.android.h.click.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids found by id, each with its slot in the bindings array; slots 0 to 2 are not
     * listed because those views are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.banner_image_view, 4);
        sViewsWithIds.put(R.id.content_text_view, 5);
        sViewsWithIds.put(R.id.retry_layout, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    // General variables
    // bit 0x1: viewModel.loadError changed, 0x2: viewModel set, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public ArticleBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array for slots 0 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ArticleBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by executeBindings for the load-error LiveData
        // under id 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.webkit.WebView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        // Removes the binding tags that mapBindings used to find these views.
        this.contentLayout.setTag(null);
        this.webView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.velvatia.android.h.click.PositionClickListener(this, 1);
        // The listener must already exist, because the full-invalidate pass scheduled here
        // attaches mCallback to contentLayout.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left over means executeBindings has not yet consumed a change.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x4 lies inside the 0x7 mask, so every binding is
            // redone, including the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onLiveDataChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onLiveDataChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        // LiveData changes report field id 0; returning true makes the base class request a rebind
        // after bit 0x1 is set.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.velvatia.android.ui.general.GeneralViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model was copied to a local so the check and the reload call see the same object;
        // with no model the click does nothing, and position is never used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.reload();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 belongs to this layout; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.velvatia.android.ui.general.GeneralViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.velvatia.android.ui.general.GeneralViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 plus the rebind request make the next pass read the new model's load-error
        // LiveData.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.loadError
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadError = null;
        int viewModelLoadErrorViewVISIBLEViewGONE = 0;
        // viewModel.loadError.getValue()
        java.lang.Boolean viewModelLoadErrorGetValue = null;
        // viewModel
        com.velvatia.android.ui.general.GeneralViewModel viewModel = mViewModel;
        int viewModelLoadErrorViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadErrorGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelLoadError = viewModel.getLoadError();
            }

            // Registering null when no model is set drops any earlier observer in slot 0.
            updateLiveDataRegistration(0, viewModelLoadError);

            if (viewModelLoadError != null) {
                viewModelLoadErrorGetValue = viewModelLoadError.getValue();
            }

            // safeUnbox maps a null value to false, so a missing model or unset value counts as no
            // error.
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadErrorGetValue);
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelLoadErrorGetValue) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // the retry layout shows on a load error, the web view otherwise
            viewModelLoadErrorViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelLoadErrorGetValue ? View.VISIBLE : View.GONE;
            viewModelLoadErrorViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelLoadErrorGetValue ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the full-invalidate bit, since mCallback is final and never
            // changes.
            this.contentLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.contentLayout.setVisibility(viewModelLoadErrorViewVISIBLEViewGONE);
            this.webView.setVisibility(viewModelLoadErrorViewGONEViewVISIBLE);
        }
    }
}
