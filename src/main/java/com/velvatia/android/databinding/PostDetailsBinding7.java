/*
 * Binds an ad layout that has no binding expressions. The constructor looks up ten views, passes
 * most of them to the superclass, and keeps the RelativeLayout at slot 1 as a private field.
 * executeBindings has nothing to compute and only clears the dirty mask, so invalidateAll and
 * hasPendingBindings only track whether that empty pass has run.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;

public class PostDetailsBinding7 extends NativeAdBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The eight ad views in slots 2 to 9 are located by id; slots 0 and 1 are not listed here
        // and hold the two layouts whose tags the constructor clears.
        sViewsWithIds.put(R.id.ad_container, 2);
        sViewsWithIds.put(R.id.tapsell_ad_view, 3);
        sViewsWithIds.put(R.id.tapsell_buttons, 4);
        sViewsWithIds.put(R.id.tapsell_native_icon, 5);
        sViewsWithIds.put(R.id.panel_body, 6);
        sViewsWithIds.put(R.id.tapsell_media, 7);
        sViewsWithIds.put(R.id.tapsell_title, 8);
        sViewsWithIds.put(R.id.tapsell_native_button, 9);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // Other Invalidate Flag
    private long mDirtyFlags = -1L;

    public PostDetailsBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PostDetailsBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.gms.ads.formats.UnifiedNativeAdView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (ir.tapsell.sdk.nativeads.views.RatioImageView) bindings[7]
            , (android.widget.Button) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.header.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules the empty pass that clears it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
        // Id 2 returns true and any other id returns false.
        if (2 == variableId) {
            setViewModel((com.velvatia.android.ui.post_details_new.PostDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(@Nullable com.velvatia.android.ui.post_details_new.PostDetailsViewModel ViewModel) {
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }
}
