/*
 * Binds a layout of three text views inside a ConstraintLayout that has no variables and no
 * observed fields. The constructor maps the views by id into the parent's fields. executeBindings
 * only clears the dirty flag, so a rebind changes nothing on screen.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;

public class TextBlockBinding extends ThreeTextBinding {


    /**
     * No included layouts; VIEW_IDS places tv_second, tv_first and tv_third in slots 1 to 3, and
     * the root takes slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        (VIEW_IDS = new SparseIntArray())
                .put(R.id.tv_second, 1);
        TextBlockBinding.VIEW_IDS.put(R.id.tv_first, 2);
        TextBlockBinding.VIEW_IDS.put(R.id.tv_third, 3);
    }

    @NonNull
    private final ConstraintLayout root;
    private long dirtyFlags;

    public TextBlockBinding(@Nullable final DataBindingComponent context, @NonNull final View view) {
        this(context, view, ViewDataBinding.mapBindings(context, view, 4, TextBlockBinding.INCLUDES, TextBlockBinding.VIEW_IDS));
    }

    private TextBlockBinding(final DataBindingComponent context, final View view, final Object[] array) {
        // Slots are passed as 2 (tv_first), 1 (tv_second), 3 (tv_third) to follow the parent's
        // parameter order; the local field count is 0 because nothing is observed.
        super(context, view, 0, (TextView) array[2], (TextView) array[1], (TextView) array[3]);
        this.dirtyFlags = -1L;
        (this.root = (ConstraintLayout) array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is read or set; clearing bit 1 is all a pass does, which ends the pending state.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it keeps hasPendingBindings true until the next
            // executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so every change report is ignored.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Every variable id returns true, but nothing is stored, so setting a variable has no
        // effect on the views.
        return true;
    }
}
