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

/**
 * Exposes the native ad views; the item variable is accepted but never shown.
 */
public class NativeAdItemBinding4 extends NativeAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Eleven ids map to slots 1 to 11, and slot 0 is the root layout, hence an array of 12.
        viewIdMap.put(2131361889, 1);
        viewIdMap.put(2131361890, 2);
        viewIdMap.put(2131362016, 3);
        viewIdMap.put(2131361869, 4);
        viewIdMap.put(2131361886, 5);
        viewIdMap.put(2131361868, 6);
        viewIdMap.put(2131361893, 7);
        viewIdMap.put(2131361870, 8);
        viewIdMap.put(2131361892, 9);
        viewIdMap.put(2131361894, 10);
        viewIdMap.put(2131361871, 11);
    }

    public NativeAdItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }
    private NativeAdItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. Each slot
        // number must match the type its id maps to above, or the cast fails at runtime.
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
        // Clears the root's binding tag once its view has been collected.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag; executeBindings clears it without touching any view.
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
        // Only variable id 2 is accepted, and other ids return false.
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
