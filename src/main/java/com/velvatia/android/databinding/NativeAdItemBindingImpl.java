/*
 * Binds a native-ad item layout. mapBindings walks the inflated view tree once and fills a 12-slot
 * array using the id table in the static block. The private constructor then casts each slot and
 * passes the views to NativeAdBinding2 in that superclass's own argument order. setVariable
 * accepts the PostDetailsViewModel, but setPost discards it, so executeBindings never writes to a
 * view. The dirty mask only records whether a pass is pending.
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
import com.velvatia.android.ui.post_details_new.PostDetailsViewModel;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;

public class NativeAdItemBindingImpl extends NativeAdBinding2  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// These slot numbers decide which array indices the constructor reads. For example,
		// ad_view_media lands in slot 2 and becomes the seventh argument, so changing a number
		// here means changing the matching cast below.
		sViewsWithIds.put(R.id.ad_unified_view, 1);
		sViewsWithIds.put(R.id.ad_view_media, 2);
		sViewsWithIds.put(R.id.content_layout, 3);
		sViewsWithIds.put(R.id.ad_icon, 4);
		sViewsWithIds.put(R.id.ad_text_body, 5);
		sViewsWithIds.put(R.id.ad_headline_title, 6);
		sViewsWithIds.put(R.id.app_rating, 7);
		sViewsWithIds.put(R.id.ad_item_headline, 8);
		sViewsWithIds.put(R.id.advertiser_text, 9);
		sViewsWithIds.put(R.id.app_store_price, 10);
		sViewsWithIds.put(R.id.ad_item_install, 11);
	}

	private long mDirtyFlags = -1L;
	public NativeAdItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 12 slots hold the root in slot 0 plus the eleven ids above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	private NativeAdItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[6]
			, (RoundedImageView) bindings[4]
			, (TextView) bindings[8]
			, (Button) bindings[11]
			, (TextView) bindings[5]
			, (UnifiedNativeAdView) bindings[1]
			, (MediaView) bindings[2]
			, (TextView) bindings[9]
			, (RatingBar) bindings[7]
			, (TextView) bindings[10]
			, (RelativeLayout) bindings[0]
			, (LinearLayout) bindings[3]
			);
		// The root RelativeLayout in slot 0 is exposed as container; its tag is cleared once
		// mapping no longer needs it.
		this.container.setTag(null);
		setRootTag( root);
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
	public boolean setVariable( int variableId,  @Nullable Object variable)  {
		boolean variableSet = true;
		// Only id 2 is handled; any other id returns false, so the caller can tell the variable
		// does not belong to this layout.
		if (2 == variableId) {
			setPost((PostDetailsViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setPost(@Nullable PostDetailsViewModel Post) {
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
