/*
 * Works like the ad item binding, but for a list row that extends NativeAdItemBinding. A 12-slot
 * array is filled from the id table, each slot is cast and handed up in the superclass's order,
 * and invalidateAll schedules a first pass. The TwitterSpacer variable arrives via setVariable and
 * the overriding setViewModel, whose body is empty. As a result executeBindings only resets the
 * dirty mask to zero, after which hasPendingBindings returns false.
 */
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

import com.velvatia.android.R;
import com.velvatia.android.ui.base.recyclerview.twitter.TwitterSpacer;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;

public class NativeAdListItemBindingImpl extends NativeAdItemBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ad_unified_view, 1);
		sViewsWithIds.put(R.id.content_layout, 2);
		sViewsWithIds.put(R.id.ad_icon, 3);
		sViewsWithIds.put(R.id.ad_text_body, 4);
		sViewsWithIds.put(R.id.ad_headline_title, 5);
		sViewsWithIds.put(R.id.app_rating, 6);
		sViewsWithIds.put(R.id.ad_item_headline, 7);
		sViewsWithIds.put(R.id.advertiser_text, 8);
		sViewsWithIds.put(R.id.app_store_price, 9);
		sViewsWithIds.put(R.id.ad_item_install, 10);
		// Here ad_view_media sits in the last slot (11) instead of slot 2 as in the other ad
		// layout, so the cast of bindings[11] below must follow this table, not that one.
		sViewsWithIds.put(R.id.ad_view_media, 11);
	}

	private long mDirtyFlags = -1L;
	public NativeAdListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 12 slots hold the root in slot 0 plus the eleven ids above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	private NativeAdListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[5]
			, (RoundedImageView) bindings[3]
			, (TextView) bindings[7]
			, (Button) bindings[10]
			, (TextView) bindings[4]
			, (UnifiedNativeAdView) bindings[1]
			, (MediaView) bindings[11]
			, (TextView) bindings[8]
			, (RatingBar) bindings[6]
			, (TextView) bindings[9]
			, (RelativeLayout) bindings[0]
			, (LinearLayout) bindings[2]
			);
		// The root RelativeLayout in slot 0 becomes container; its mapping tag is cleared here.
		this.container.setTag(null);
		setRootTag( root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 is the only "refresh all" bit used here; any nonzero mask makes
				// hasPendingBindings report true until executeBindings zeroes it.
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
	public boolean setVariable( int variableId,  @Nullable Object variable)  {
		boolean variableSet = true;
		if (2 == variableId) {
			setViewModel((TwitterSpacer) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable TwitterSpacer ViewModel) {
	}

	@Override
	protected boolean onFieldChange( int localFieldId,  Object object,  int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
