/*
 * Maps a native ad item layout's twelve view slots into base-class fields and binds nothing. The
 * view model passed in is ignored, no data is observed, and executeBindings only clears the flag
 * set by the constructor's invalidateAll. Apart from clearing one tag, this class never writes to
 * the ad views.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;

public class NativeAdItemBinding2 extends NativeAdBigPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 11 are found by their ids; slot 0 is found by its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.security_content, 2);
        sViewsWithIds.put(R.id.menu, 3);
        sViewsWithIds.put(R.id.native_ad_icon, 4);
        sViewsWithIds.put(R.id.post_comment_tv, 5);
        sViewsWithIds.put(R.id.configure_view, 6);
        sViewsWithIds.put(R.id.headline_text, 7);
        sViewsWithIds.put(R.id.headline_description, 8);
        sViewsWithIds.put(R.id.rating_bar, 9);
        sViewsWithIds.put(R.id.banner_text_view, 10);
        sViewsWithIds.put(R.id.banner_view, 11);
    }

    // General variables
    private long mDirtyFlags = -1L;

    public NativeAdItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 through 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private NativeAdItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to dispatch; each view goes to the
        // base-class field at its position in this argument list.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.Button) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.gms.ads.formats.UnifiedNativeAdView) bindings[1]
                , (com.google.android.gms.ads.formats.MediaView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RatingBar) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
        );
        // Removes the binding tag that mapBindings used to find the slot-0 view.
        this.innerContentLayout.setTag(null);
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
            // Bit 0x2 keeps hasPendingBindings true only until the next executeBindings clears it.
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
        // Id 2 reports success although the value is not kept.
        if (2 == variableId) {
            setViewModel((com.velvatia.android.ui.base.recyclerview.big_post.BigPostItemMarker) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Overrides the base setter with a no-op: no field, no dirty bit and no rebind, so a new item
     * never reaches the views.
     */
    @Override
    public void setViewModel(@Nullable com.velvatia.android.ui.base.recyclerview.big_post.BigPostItemMarker ViewModel) {
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only resets the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
