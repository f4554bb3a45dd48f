/*
 * Shows either a WebView or a RelativeLayout depending on a single Boolean LiveData from
 * TelewebionViewModel, read through getReloadRequested. The LiveData is registered as local field
 * 0. A change sets bit 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4, and any of these
 * makes executeBindings re-register the LiveData and set both visibilities, which are always
 * opposite. A click on the RelativeLayout goes through onPositionClick to reloadPage on the model
 * that is current at click time, while the listener itself is attached only on full invalidation.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;
import com.velvatia.android.h.click.PositionClickListener;

public class TelewebionBinding2 extends TelewebionBinding implements PositionClickListener.PositionClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are located by id; slots 0 to 2 are the ConstraintLayout, the WebView and
        // the RelativeLayout that the superclass holds as root.
        sViewsWithIds.put(R.id.top_card, 3);
        sViewsWithIds.put(R.id.actions_thumbnail, 4);
        sViewsWithIds.put(R.id.cover_title, 5);
        sViewsWithIds.put(R.id.txt_subtitle, 6);
        sViewsWithIds.put(R.id.txt_loading, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;

    // Other Invalidate Flag
    private long mDirtyFlags = -1L;

    public TelewebionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TelewebionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the LiveData that executeBindings registers under id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.webkit.WebView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // This root is the superclass's RelativeLayout field at slot 2, a different view from the
        // constructor's root parameter that is passed to setRootTag.
        this.root.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.velvatia.android.h.click.PositionClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Reached for local field 0, which is registered to getReloadRequested; fieldId 0 sets 0x1 so
     * that both visibilities are recomputed, and other fieldIds return false.
     */
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> isLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPositionClick(int sourcePosition, View view) {
        // localize variables for thread safety
        // viewModel
        com.velvatia.android.ui.telewebion.TelewebionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no model set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.reloadPage();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvatia.android.ui.telewebion.TelewebionViewModel viewModel = mViewModel;
        int errorLayout = 0;
        int isLoadingWebViewGONEIsLoadingWebViewVISIBLE = 0;
        java.lang.Boolean isLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> isLoading = null;

        // 0x7 covers a value change, a model swap and a full invalidation, so each of these
        // re-reads the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reloadRequested()
                        isLoading = viewModel.getReloadRequested();
                    }
                    // Re-registering moves the observer to the current model's LiveData, or drops
                    // it when the model is null.
                    updateLiveDataRegistration(0, isLoading);


                    if (isLoading != null) {
                        // read viewModel.reloadRequested().getValue()
                        isLoadingGetValue = isLoading.getValue();
                    }
                    // read safeUnbox(viewModel.reloadRequested().getValue())
                    isLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingGetValue);

                if((dirtyFlags & 0x7L) != 0) {
                    if(isLoadingGetValue) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.reloadRequested().getValue() ? View.GONE : View.VISIBLE
                    isLoadingWebViewGONEIsLoadingWebViewVISIBLE = ((isLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.reloadRequested().getValue() ? View.VISIBLE : View.GONE
                    errorLayout = ((isLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only full invalidation attaches the listener; it reads mViewModel on each click, so
        // setViewModel needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.root.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.root.setVisibility(errorLayout);
            this.webView.setVisibility(isLoadingWebViewGONEIsLoadingWebViewVISIBLE);
        }
    }
    /**
     * Sets the variable.
     * @param variableId variable id in the BR file.
     * @param variable variable to set
     * @return true if the variable is set, false if variableId is not found in the Binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.velvatia.android.ui.telewebion.TelewebionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(@Nullable com.velvatia.android.ui.telewebion.TelewebionViewModel ViewModel) {
        // Stores the model before setting 0x2 so that the scheduled pass reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask with 0x4 alone, which still matches the 0x7 checks, so a single
            // pass both attaches the listener and sets the visibilities.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }
}
