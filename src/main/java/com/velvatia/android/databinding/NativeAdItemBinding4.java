/*
 * Wires the native ad item layout's views into NativeAdBinding fields without binding any data to
 * them. mapBindings fills twelve slots: the root RelativeLayout at index 0 and eleven views found
 * by id at indices 1 to 11. The constructor hands these to the base in the base's parameter order.
 * setItem discards its SmallPostEmpty argument, and executeBindings only clears the dirty flags.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;

import com.velvatia.android.R;

public class NativeAdItemBinding4 extends NativeAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each number is the array slot mapBindings fills for that id, and the constructor's casts
        // read the same slots. Renumbering one side without the other puts a view of the wrong
        // type in a cast, and the cast fails.
        viewIdMap.put(R.id.ad_unified_view, 1);
        viewIdMap.put(R.id.ad_view_media, 2);
        viewIdMap.put(R.id.content_layout, 3);
        viewIdMap.put(R.id.ad_icon, 4);
        viewIdMap.put(R.id.ad_text_body, 5);
        viewIdMap.put(R.id.ad_headline_title, 6);
        viewIdMap.put(R.id.app_rating, 7);
        viewIdMap.put(R.id.ad_item_headline, 8);
        viewIdMap.put(R.id.advertiser_text, 9);
        viewIdMap.put(R.id.app_store_price, 10);
        viewIdMap.put(R.id.ad_item_install, 11);
    }

    public NativeAdItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: one root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }
    private NativeAdItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order. For example, slot
        // 6, ad_headline_title, comes first, and the root in slot 0 comes second to last.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (RoundedImageView) bindings[4]
            , (TextView) bindings[8]
            , (Button) bindings[11]
            , (TextView) bindings[5]
            , (UnifiedNativeAdView) bindings[1]
            , (MediaView) bindings[2]
            , (TextView) bindings[9]
            , (RatingBar) bindings[7]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only variable id 2 returns true; other ids return false.
        if (2 == variableId) {
            setItem((com.velvatia.android.ui.base.recyclerview.small_post.SmallPostEmpty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velvatia.android.ui.base.recyclerview.small_post.SmallPostEmpty item) {
        // The item is not used by any binding expression.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
