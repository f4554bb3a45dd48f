/*
 * Binds a language intro item whose only dynamic behavior is a click on the select button, which
 * calls skipIntro on the EnglishIntroViewModel that is current at click time. No observables are
 * registered, so the dirty mask changes only through setViewModel (0x1) and invalidateAll (0x2).
 * executeBindings attaches the listener only when 0x2 is set.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;
import com.velvatia.android.h.click.PositionClickListener;

public class LanguageItemBinding3 extends LanguageItemBinding2 implements PositionClickListener.PositionClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are located by id; slots 0 and 1 hold the container and the select button,
        // which are handed to the superclass.
        sViewsWithIds.put(R.id.locale_flag, 2);
        sViewsWithIds.put(R.id.english_icon, 3);
        sViewsWithIds.put(R.id.english_label, 4);
        sViewsWithIds.put(R.id.text_subtitle, 5);
    }
    /**
     * Created once with id 1; since this is the only listener, onPositionClick ignores the id.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    // Other Invalidate Flag
    private long mDirtyFlags = -1L;

    public LanguageItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LanguageItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so onFieldChange never has anything to handle and returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.velvatia.android.ui.custom.AspectRatioImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.container.setTag(null);
        this.selectButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.velvatia.android.h.click.PositionClickListener(this, 1);
        // Comes after the listener is created so that the first pass attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public final void onPositionClick(int sourcePosition, View view) {
        // localize variables for thread safety
        // viewModel
        com.velvatia.android.ui.language.intro.EnglishIntroViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no model set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.skipIntro();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // setViewModel sets only 0x1, which this check ignores; the listener reads mViewModel on
        // each click, so swapping the model needs no rebinding.
        if ((dirtyFlags & 0x2L) != 0) {

            this.selectButton.setOnClickListener(clickListener);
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
            setViewModel((com.velvatia.android.ui.language.intro.EnglishIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(@Nullable com.velvatia.android.ui.language.intro.EnglishIntroViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }
}
