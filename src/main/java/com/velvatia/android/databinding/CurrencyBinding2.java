/*
 * Keeps a progress bar's visibility in step with the loading LiveData of a CurrencyViewModel.
 * Setting the view model, or a change in the observed LiveData, sets a bit in dirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits under the lock, moves the
 * observer to the current view model's LiveData as local field 0, and shows or hides the progress
 * bar. All other views are only looked up by id and handed to the parent binding; nothing is bound
 * to them here.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.velvatia.android.R;

import com.velvatia.android.ui.currency.CurrencyViewModel;

public class CurrencyBinding2 extends CurrencyBinding {


    /**
     * Null because the layout includes no other layouts; VIEW_IDS maps view ids to the slots of
     * the array mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        (VIEW_IDS = new SparseIntArray())
                .put(R.id.time_container, 2);
        CurrencyBinding2.VIEW_IDS.put(R.id.currency_secondary, 3);
        CurrencyBinding2.VIEW_IDS.put(R.id.divider_line, 4);
        CurrencyBinding2.VIEW_IDS.put(R.id.ad_list_root, 5);
        CurrencyBinding2.VIEW_IDS.put(R.id.time, 6);
        CurrencyBinding2.VIEW_IDS.put(R.id.buy_price, 7);
        CurrencyBinding2.VIEW_IDS.put(R.id.update_time, 8);
        CurrencyBinding2.VIEW_IDS.put(R.id.price_title, 9);
        CurrencyBinding2.VIEW_IDS.put(R.id.rv_currency, 10);
        CurrencyBinding2.VIEW_IDS.put(R.id.rv_empty, 11);
    }

    @NonNull
    private final ConstraintLayout rootLayout3;
    @NonNull
    private final ProgressBar progressBar;

    /**
     * Bit 0x1 means the loading LiveData changed, 0x2 means a new view model was set, and 0x4
     * means a full rebind.
     */
    private long dirtyFlags;

    public CurrencyBinding2(@Nullable final DataBindingComponent context, @NonNull final View view) {
        // mapBindings fills 12 slots. Slots 2 to 11 come from VIEW_IDS; slots 0 and 1, the root
        // and the progress bar, are not in that table and are found through their layout tags.
        this(context, view, ViewDataBinding.mapBindings(context, view, 12, CurrencyBinding2.INCLUDES, CurrencyBinding2.VIEW_IDS));
    }

    private CurrencyBinding2(final DataBindingComponent context, final View view, final Object[] array) {
        // Each cast index must match VIEW_IDS, e.g. slot 5 is ad_list_root and slot 10 is
        // rv_currency; a mismatch throws ClassCastException or binds the wrong view.
        super(context, view, 1, (RelativeLayout) array[5], (TextView) array[7], (TextView) array[3], (View) array[4], (TextView) array[9], (RecyclerView) array[10], (TextView) array[11], (TextView) array[6], (RelativeLayout) array[2], (TextView) array[8]);
        // All bits are set while the parent wires its fields; invalidateAll below replaces them
        // with the full-rebind bit 4 and schedules the first pass.
        this.dirtyFlags = -1L;
        (this.rootLayout3 = (ConstraintLayout) array[0]).setTag(null);
        (this.progressBar = (ProgressBar) array[1]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Field id 0 is the library's catch-all id, which a LiveData change reports; other ids return
     * false, so they cause no rebind.
     */
    private boolean onCurrencyLiveDataChange(final MutableLiveData<Boolean> mutableLiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Null is accepted; the next pass then drops the LiveData registration and hides the progress
     * bar. Property id 2 is the same id setVariable accepts.
     */
    public void setCurrency(@Nullable final CurrencyViewModel mCurrency) {
        super.mCurrency = mCurrency;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CurrencyViewModel mCurrency = super.mCurrency;
        int visibility = 0;
        // Any of the three bits means the loading state must be read again.
        final long maskedFlags = dirtyFlags & 0x7L;
        long flags = dirtyFlags;
        if (maskedFlags != 0L) {
            LiveData<Boolean> loading;
            if (mCurrency != null) {
                loading = mCurrency.getLoading();
            } else {
                loading = null;
            }
            // Re-registering on every pass moves the observer from an old view model's LiveData to
            // the new one's; passing null only unregisters.
            this.updateLiveDataRegistration(0, loading);
            Boolean boxed;
            if (loading != null) {
                boxed = loading.getValue();
            } else {
                boxed = null;
            }
            // safeUnbox turns null into false, so a LiveData with no value yet counts as not
            // loading.
            final boolean safeUnbox = ViewDataBinding.safeUnbox(boxed);
            flags = dirtyFlags;
            if (maskedFlags != 0L) {
                long branchFlag;
                if (safeUnbox) {
                    branchFlag = 16L;
                } else {
                    branchFlag = 8L;
                }
                flags = (dirtyFlags | branchFlag);
            }
            // the progress bar is hidden while not loading
            if (!safeUnbox) {
                // 8 is View.GONE; otherwise visibility keeps its initial 0, View.VISIBLE. Example:
                // loading holds true, so visibility stays 0 and the bar shows; it holds null, so
                // safeUnbox gives false and visibility becomes 8.
                visibility = 8;
            }
        }
        // The branch bits 8 and 16 lie outside the 0x7 mask, so the view is touched only when one
        // of the three input bits was dirty.
        if ((flags & 0x7L) != 0x0L) {
            this.progressBar.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings exist, so only this binding's own bits decide whether a pass is
        // pending.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone marks a full rebind, and it is inside executeBindings' 0x7 mask, so the
            // first pass always sets the visibility.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                // Slot 0 is the loading LiveData registered in executeBindings; the constructor
                // declares just one local field.
                return this.onCurrencyLiveDataChange((MutableLiveData<Boolean>) object, fieldId);
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        final boolean handled = false;
        // Only variable id 2 is handled, and it goes to setCurrency; any other id returns false
        // and changes nothing.
        if (2 != variableId) {
            return handled;
        }
        this.setCurrency((CurrencyViewModel) variable);
        return true;
    }
}
