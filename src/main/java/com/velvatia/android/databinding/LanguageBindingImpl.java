/*
 * Binds a layout whose only named child is a frame container, which goes to the superclass, while
 * the ConstraintLayout root stays in this class. The ForeignViewModel passed in is accepted but
 * ignored, so the dirty mask only moves from "refresh all" to zero. The constructor calls
 * invalidateAll, requestRebind schedules executeBindings, and that pass just clears the mask.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;
import com.velvatia.android.ui.language.ForeignViewModel;

public class LanguageBindingImpl extends ContainerBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// This puts fragment_container in slot 1 of the mapped view array. Slot 0 is the root,
		// which is why mapBindings is asked for 2 slots.
		sViewsWithIds.put(R.id.fragment_container, 1);
	}
	// views
	@NonNull
	private final ConstraintLayout mboundView0;

	/**
	 * Starts at -1 so every bit reads as dirty before the first pass; the constructor's
	 * invalidateAll then narrows it to 0x2.
	 */
	private long mDirtyFlags = -1L;
	public LanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private LanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (FrameLayout) bindings[1]
			);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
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
		if (2 == variableId) {
			setLanguage((ForeignViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * The body is empty: the variable is neither stored nor marked dirty, so setVariable with id 2
	 * changes nothing on screen.
	 */
	public void setLanguage(@Nullable ForeignViewModel Language) {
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
}
