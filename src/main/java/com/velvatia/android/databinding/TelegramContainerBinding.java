/*
 * Binds a TelegramItem to a container whose root includes two ad layouts. Each included layout has
 * its own child binding, held by the parent as headerLayout and footerLayout. setTelegramPost
 * stores the item, sets bit 0x4 and asks for a rebind. executeBindings hands the item to
 * headerLayout when bit 0x4 or the full-rebind bit 0x8 is set, then runs both children's pending
 * bindings. invalidateAll, setLifecycleOwner and hasPendingBindings all pass through to both child
 * bindings, so parent and children stay in step.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velvatia.android.R;
import com.velvatia.android.ui.base.recyclerview.telegram.TelegramItem;

public class TelegramContainerBinding extends TelegramListBinding2 {


    /**
     * Tells mapBindings that the root view, slot 0, includes two layouts whose bindings fill slots
     * 2 and 3; VIEW_IDS puts the separator view in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        (INCLUDES = new ViewDataBinding.IncludedLayouts(4)).setIncludes(0, new String[]{"ad_telegram_post_admob", "ad_container_telegram_post"}, new int[]{2, 3}, new int[]{R.layout.ad_telegram_post_admob, R.layout.ad_container_telegram_post});
        (VIEW_IDS = new SparseIntArray()).put(R.id.separator_view, 1);
    }

    /**
     * 0x1 and 0x2 record a change reported by local field 0 or 1, 0x4 a new item, and 0x8 a full
     * rebind.
     */
    private long dirtyFlags;

    public TelegramContainerBinding(@Nullable final DataBindingComponent context, @NonNull final View view) {
        this(context, view, ViewDataBinding.mapBindings(context, view, 4, TelegramContainerBinding.INCLUDES, TelegramContainerBinding.VIEW_IDS));
    }

    private TelegramContainerBinding(final DataBindingComponent context, final View view, final Object[] array) {
        // Local field count 2 matches the two cases of onFieldChange; slots 2 and 3 hold the
        // included layouts' bindings.
        super(context, view, 2, (AdMobNativeBinding) array[2], (SplitFrameBinding) array[3], (RelativeLayout) array[0], (View) array[1]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Field id 0 is the library's catch-all id; other ids return false, so they cause no rebind.
     */
    private boolean onAdmobAdChanged(final AdMobNativeBinding admobAdBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onContainerAdChanged(final SplitFrameBinding containerAdBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Null is accepted and is handed to headerLayout on the next pass; property id 2 is the one
     * setVariable accepts.
     */
    public void setTelegramPost(@Nullable final TelegramItem telegramItem) {
        super.viewModel = telegramItem;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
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
        final TelegramItem viewModel = super.viewModel;
        // 0xC covers bits 4 and 8 only. Example: with dirtyFlags 0x2, 0x2 & 0xC is 0, so the
        // header keeps its item, but both children still run their own pending bindings below.
        if ((dirtyFlags & 0xCL) != 0x0L) {
            super.headerLayout.setViewModel(viewModel);
        }
        // Children run after the item is set, so the header binds the new item in this same pass.
        ViewDataBinding.executeBindingsOn(super.headerLayout);
        ViewDataBinding.executeBindingsOn(super.footerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Own bits are checked first under the lock; the children are asked only when this binding
        // is clean.
        return super.headerLayout.hasPendingBindings() || super.footerLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // Children are invalidated too, so a full rebind here also rebinds both included layouts
        // from scratch.
        super.headerLayout.invalidateAll();
        super.footerLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 1 is reported for the AdMobNativeBinding and slot 0 for the SplitFrameBinding;
        // their bits are only recorded, not tested in executeBindings.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                return this.onAdmobAdChanged((AdMobNativeBinding) object, fieldId);
            }
            case 0: {
                return this.onContainerAdChanged((SplitFrameBinding) object, fieldId);
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.headerLayout.setLifecycleOwner(lifecycleOwner);
        super.footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        final boolean handled = false;
        // Only variable id 2 goes to setTelegramPost; any other id returns false.
        if (2 != variableId) {
            return handled;
        }
        this.setTelegramPost((TelegramItem) variable);
        return true;
    }
}
