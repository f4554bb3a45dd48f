/*
 * Binds a MatchFactItem to a small row by writing the fact's typeFa text into valueText, and
 * nothing else. There are no observable slots, so the text changes only when setViewModel or
 * invalidateAll schedules another pass.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

public class MatchFactBinding extends MatchDetailHeaderBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry no bindings are found by id into slots 2 to 4; slot 0 is the root and
        // slot 1 is valueText.
        sViewsWithIds.put(R.id.view_section, 2);
        sViewsWithIds.put(R.id.image_player, 3);
        sViewsWithIds.put(R.id.text_type, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MatchFactBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MatchFactBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 the view-model bit set by setViewModel;
                // executeBindings acts on either through mask 0x3.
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
        // Only id 2 is accepted; any other id returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setViewModel((com.velvatia.android.ui.match_detail.adapters.MatchFactItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvatia.android.ui.match_detail.adapters.MatchFactItem ViewModel) {
        // Only the reference is stored; later changes to viewModel.fact or its typeFa are not
        // watched and show up only after another setViewModel or invalidateAll.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvatia.android.ui.match_detail.adapters.MatchFactItem viewModel = this.viewModel;
        com.velvatia.android.data.model.others.match_detail.MatchFact factLocalFact = null;
        java.lang.String factLocalFactTypeFa = null;

        // A null viewModel or a null fact leaves factLocalFactTypeFa null, and setText then
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.fact
                    factLocalFact = viewModel.fact;
                }


                if (factLocalFact != null) {
                    // read viewModel.fact.typeFa
                    factLocalFactTypeFa = factLocalFact.typeFa;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, factLocalFactTypeFa);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
