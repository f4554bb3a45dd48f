/*
 * Binds a menu row to a ProfileViewModel so that a click on its root LinearLayout calls
 * navigateToEditProfile on whatever view model is set at that moment. The click reaches
 * onPositionClick through a PositionClickListener with id 1. Nothing observable is watched, so
 * mDirtyFlags only records a new view model (bit 0x1) or a full invalidation (bit 0x2), and
 * executeBindings acts only on 0x2.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.h.click.PositionClickListener;
import com.velvatia.android.ui.main.profile.ProfileViewModel;

public class MainMenuItemBinding extends NavItemBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    // Other fields
    private long mDirtyFlags = -1L;

    public MainMenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the two tagged views of the row; there are no included layouts and no id-only
        // views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MainMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Replaces the initial -1 with 0x2 alone and queues the first pass, which attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setNavItem((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNavItem(@Nullable ProfileViewModel NavItem) {
        this.mNavItem = NavItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The queued pass does no view work for bit 0x1 alone, because the click handler reads
        // mNavItem only when a click happens.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so a pending 0x1 bit is dropped; that loses nothing, since 0x1
            // alone changes no view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a change arriving
        // during binding sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int id, View view) {
        ProfileViewModel navItem = mNavItem;
        // navItem != null
        boolean navItemJavaLangObjectNull = false;

        navItemJavaLangObjectNull = (navItem) != (null);
        if (navItemJavaLangObjectNull) {

            // A null view model makes the click do nothing.
            navItem.navigateToEditProfile();
        }
    }
}
