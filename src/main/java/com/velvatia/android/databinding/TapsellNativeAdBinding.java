/*
 * Maps a native ad layout's eleven view slots, handing ten of them to base-class fields and
 * keeping the slot-1 layout for itself. It binds no data: setViewModel ignores its argument,
 * nothing is observed, and executeBindings only clears the flag set by the constructor's
 * invalidateAll.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;

public class TapsellNativeAdBinding extends NativeAdBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 10 are found by id; slots 0 and 1 are tagged views and are not listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_container, 2);
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.header_view, 4);
        sViewsWithIds.put(R.id.image_container, 5);
        sViewsWithIds.put(R.id.text_cta, 6);
        sViewsWithIds.put(R.id.media_view, 7);
        sViewsWithIds.put(R.id.app_icon, 8);
        sViewsWithIds.put(R.id.action_button, 9);
        sViewsWithIds.put(R.id.native_ad_action, 10);
    }

    // views
    @NonNull
    private final RelativeLayout mRootLayout;

    // General variables
    private long mDirtyFlags = -1L;

    public TapsellNativeAdBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TapsellNativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange always returns false; slot 1 is the only slot
        // not passed to the base class.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.google.android.gms.ads.formats.UnifiedNativeAdView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (ir.tapsell.sdk.nativeads.views.RatioImageView) bindings[8]
                , (com.google.android.gms.ads.formats.MediaView) bindings[7]
                , (android.widget.Button) bindings[10]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
                , (android.widget.TextView) bindings[9]
        );
        // Removes binding tags from the views after mapping.
        this.topContainer.setTag(null);
        // Slot 1 is held here as mRootLayout rather than in a base-class field.
        this.mRootLayout = (RelativeLayout) bindings[1];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Bit 0x2 only marks a pending pass for hasPendingBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 reports success although the view model is dropped.
        if (2 == variableId) {
            setViewModel((com.velvatia.android.ui.post_details_new.PostDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A no-op override: no field, no dirty bit and no rebind.
     */
    @Override
    public void setViewModel(@Nullable com.velvatia.android.ui.post_details_new.PostDetailsViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only resets the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
