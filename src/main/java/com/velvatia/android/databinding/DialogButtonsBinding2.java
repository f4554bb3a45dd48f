/*
 * Binds a dialog button bar to an ActionDispatcher held in the inherited item field. The
 * constructor maps the layout's views, creates two PositionClickListener callbacks numbered 1 and
 * 2, and starts a full rebind. executeBindings then attaches callback 2 to the primary button and
 * callback 1 to the secondary one. Clicks come back through onPositionClick, which reads the
 * current item and calls dispatchPrimary or dispatchSecondary. Changes are tracked in mDirtyFlags
 * under the object lock: bit 0x1 for the item and 0x2 for a full invalidate.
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

public class DialogButtonsBinding2 extends ButtonBarBinding
        implements com.velvatia.android.h.click.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attention_message, 3);
        sViewsWithIds.put(R.id.prompt_secondary_button, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final  View.OnClickListener mCallback1;
    @Nullable
    private final  View.OnClickListener mCallback2;

    public DialogButtonsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root RelativeLayout, 1 and 2 are the tagged buttons, and 3 and 4
        // are the views listed by ID in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogButtonsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; none are watched, which is why onFieldChange
        // matches no ids.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            );
        this.primaryButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.velvatia.android.h.click.PositionClickListener(this, 1);
        // These position numbers are the contract with onPositionClick: 1 routes to
        // dispatchSecondary and 2 to dispatchPrimary.
        mCallback2 = new com.velvatia.android.h.click.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bit, since 0x2 alone makes
                // executeBindings redo its only work.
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
        if (2 == variableId) {
            setItem((com.velvatia.android.ui.base.callback.ActionDispatcher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velvatia.android.ui.base.callback.ActionDispatcher Item) {
        this.item = Item;
        synchronized(this) {
            // executeBindings tests only 0x2, so this bit causes a pass that binds nothing; clicks
            // still reach the new item because they read this.item when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made during the pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.primaryButton.setOnClickListener(mCallback2);
            this.secondaryButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int idx, View source) {
        switch(idx) {
            case 1: {
                // A null item turns the click into a no-op rather than a NullPointerException.
                com.velvatia.android.ui.base.callback.ActionDispatcher item = this.item;
                // item != null
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.dispatchSecondary();
                }
                break;
            }
            case 2: {
                com.velvatia.android.ui.base.callback.ActionDispatcher item1 = this.item;
                // item != null
                boolean itemJavaLangObjectNull1 = false;
                itemJavaLangObjectNull1 = (item1) != (null);
                if (itemJavaLangObjectNull1) {


                    item1.dispatchPrimary();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
