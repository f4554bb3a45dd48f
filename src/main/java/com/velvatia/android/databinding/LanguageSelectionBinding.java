/*
 * Binds the language-selection screen, where the only bound behaviour is a click listener on the
 * button that calls the view model's requestContinue. The view model is kept in the language
 * field; setting it marks bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2.
 * executeBindings attaches the listener only when bit 0x2 is set. No observables are registered,
 * so onFieldChange never reports a change.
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

public class LanguageSelectionBinding extends LanguageItemBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; the ten slots hold the root, the button and eight id-tagged views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channel_logo, 2);
        sViewsWithIds.put(R.id.confirm_selection, 3);
        sViewsWithIds.put(R.id.selection_indicator_group, 4);
        sViewsWithIds.put(R.id.language_english, 5);
        sViewsWithIds.put(R.id.language_de, 6);
        sViewsWithIds.put(R.id.language_fa, 7);
        sViewsWithIds.put(R.id.logo_container, 8);
        sViewsWithIds.put(R.id.logo, 9);
    }

    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1;

    public LanguageSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LanguageSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout and slot 1 the button; slots 2 to 9 are the id-tagged views.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[9],
                (android.widget.TextView) bindings[3], (com.velvatia.android.ui.custom.AspectRatioImageView) bindings[2],
                (android.widget.Button) bindings[1], (android.widget.RadioButton) bindings[7],
                (android.widget.RadioGroup) bindings[6], (android.widget.RadioButton) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]);
        this.button.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; anything else returns false.
        if (2 == variableId) {
            setLanguage((com.velvatia.android.ui.language.select.LanguageSelectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this layout is observed, so there is never a field change to mark.
        return false;
    }

    public void setLanguage(@Nullable com.velvatia.android.ui.language.select.LanguageSelectViewModel language) {
        this.language = language;
        synchronized (this) {
            // Setting the variable changes no view by itself; the listener reads the current field
            // at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear happen under the lock so a bit set by a concurrent setter is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mClickCallback);
        }
    }
    // Listener Stub Implementations
    private final View.OnClickListener mClickCallback;
    // callback impls
    @Override
    public final void onPositionClick(int position, View view) {
        // Reads into a local so the null check and the call see the same object; a click with no
        // view model does nothing.
        com.velvatia.android.ui.language.select.LanguageSelectViewModel language = this.language;
        if (language != null) {
            language.requestContinue();
        }
    }
}
