/*
 * Holds the views of the related post native ad, mapped by id into the base class. The viewModel
 * variable is routed to setRelatedItem, but that override keeps nothing and sets no bit. Only
 * invalidateAll marks the binding dirty, and a bindings pass only clears that mark. Any filling of
 * the ad views is left to code using the base class fields.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

/**
 * Binds the related post native ad.
 * The views are found by id and handed to NativeAdItemBinding3.
 */
public class AdRelatedPostAdmobBinding extends NativeAdItemBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Twelve views take slots 1 to 12 in this order, and the constructor casts each slot to
        // its view type in the same order.
        sViewsWithIds.put(R.id.headline_view, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.body_view, 3);
        sViewsWithIds.put(R.id.call_to_action_view, 4);
        sViewsWithIds.put(R.id.advertiser_view, 5);
        sViewsWithIds.put(R.id.ad_view, 6);
        sViewsWithIds.put(R.id.media_view, 7);
        sViewsWithIds.put(R.id.price_view, 8);
        sViewsWithIds.put(R.id.rating_bar, 9);
        sViewsWithIds.put(R.id.store_view, 10);
        sViewsWithIds.put(R.id.ad_choices_container, 11);
        sViewsWithIds.put(R.id.root_layout, 12);
    }

    public AdRelatedPostAdmobBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AdRelatedPostAdmobBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange is never needed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.gms.ads.formats.UnifiedNativeAdView) bindings[6]
            , (com.google.android.gms.ads.formats.MediaView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RatingBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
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
        // viewModel is reported as set (true) once it reaches setRelatedItem, even though that
        // call changes no state.
        if (com.velvatia.android.BR.viewModel == variableId) {
            setRelatedItem((com.velvatia.android.ui.post_details.related.RelatedPostItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The body is empty: the model is not stored, no bit is set, and no rebind is requested.
     */
    @Override
    public void setRelatedItem(@Nullable com.velvatia.android.ui.post_details.related.RelatedPostItemViewModel viewModel) {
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
        // Clearing the bits is the whole pass, so hasPendingBindings then returns false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
