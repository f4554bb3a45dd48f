/*
 * Holds the views of the post details native ad and binds no data to them. setVariable accepts no
 * variable, and no field is observed. A bindings pass only clears the dirty bits. The views are
 * found by id and handed to the base class, where ad-loading code can fill them.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

/**
 * Binds the post details native ad.
 * The views are found by id and handed to NativeAdBinding3.
 */
public class AdPostDetailsAdmobBinding extends NativeAdBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Nine views are found by id into slots 1 to 9, with the root in slot 0, which gives the
        // 10 slots passed to mapBindings.
        sViewsWithIds.put(R.id.ad_frame, 1);
        sViewsWithIds.put(R.id.ad_container, 2);
        sViewsWithIds.put(R.id.ad_body, 3);
        sViewsWithIds.put(R.id.native_ad_view, 4);
        sViewsWithIds.put(R.id.ad_content, 5);
        sViewsWithIds.put(R.id.ad_media_image, 6);
        sViewsWithIds.put(R.id.ad_call_to_action, 7);
        sViewsWithIds.put(R.id.ad_icon, 8);
        sViewsWithIds.put(R.id.ad_headline, 9);
    }

    public AdPostDetailsAdmobBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdPostDetailsAdmobBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.gms.ads.formats.UnifiedNativeAdView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (ir.tapsell.sdk.nativeads.views.RatioImageView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding has only one dirty bit, 0x1, so a full invalidate sets just that
                // bit.
                mDirtyFlags = 0x1L;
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
        // No variable name is recognized, so every call returns false and stores nothing.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view takes a value from the model, so a pass only clears the flags and runs the
     * included bindings.
     */
    @Override
    protected void executeBindings() {
        // The pass clears the bits and does no other work, since no view takes a value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending until its first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
