/*
 * Fills one followed-channel row from a ChannelFeedItem: the name, five picture-or-title slots,
 * and an unseen badge with its count. setItem sets bit 0x1 and invalidateAll sets 0x2. A pass with
 * either bit rereads every field of the item, and only a full rebind also attaches the row's click
 * listener. No observers are registered, so values are read only during those passes. Taps go
 * through onPositionClick to the onClick of the item bound at tap time.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

/**
 * Binds one followed channel feed row: the channel's picture (or a title), name and unseen count,
 * and its four latest posts, each a picture or a title; a tap on the row calls item.onClick.
 * The views are found by id and handed to FollowingItemBinding.
 */
public class ItemMyFollowingBinding extends FollowingItemBinding implements com.velvatia.android.h.click.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.thumbnail, 7);
        sViewsWithIds.put(R.id.label, 8);
        sViewsWithIds.put(R.id.badge, 9);
        sViewsWithIds.put(R.id.count, 10);
        sViewsWithIds.put(R.id.cover, 11);
        sViewsWithIds.put(R.id.caption, 12);
        sViewsWithIds.put(R.id.select, 13);
        sViewsWithIds.put(R.id.detail, 14);
        sViewsWithIds.put(R.id.container, 15);
    }

    public ItemMyFollowingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 16 slots: the root at 0 and the fifteen ids above at 1 to 15, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemMyFollowingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            );
        // The root LinearLayout is kept in a field because it is the view that gets the click
        // listener.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the tag the layout set for binding lookup, which has served its purpose once
        // mapBindings has run.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.velvatia.android.h.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only the full-rebind bit, which both the field mask 0x3 and the
                // listener mask 0x2 include.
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
        if (com.velvatia.android.BR.viewModel == variableId) {
            setItem((com.velvatia.android.ui.main.following.feed.ChannelFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velvatia.android.ui.main.following.feed.ChannelFeedItem viewModel) {
        this.mItem = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velvatia.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * ChannelFeedItem sets its fields once, when it is made for a bind, so a new item (0x1) or a
     * full rebind (0x2) reads them all.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvatia.android.ui.main.following.feed.ChannelFeedItem item = mItem;
        // 0x3 is 0x1 | 0x2. With no item the block is skipped rather than cleared, so the views
        // keep whatever they showed last.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, item.name.get());
            // The five slots pair an image with a text view: image with title, thumbnail with
            // label, cover with caption, select with detail, and action with subtitle.
            bindSlot(this.image, this.title, item.imageVisible, item.imageUrl, item.title);
            bindSlot(this.thumbnail, this.label, item.image1Visible, item.image1Url, item.title1);
            bindSlot(this.cover, this.caption, item.image2Visible, item.image2Url, item.title2);
            bindSlot(this.select, this.detail, item.image3Visible, item.image3Url, item.title3);
            bindSlot(this.action, this.subtitle, item.image4Visible, item.image4Url, item.title4);
            // The badge and the count share one flag, so both show or both hide. The count text is
            // set even when it is hidden.
            this.badge.setVisibility(item.unseenVisible.get() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.count.setVisibility(item.unseenVisible.get() ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, item.unseenText.get());
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            // A new item alone (0x1) leaves the listener in place, which works because the
            // listener reads mItem at tap time.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    /** One slot: its picture when it has one, and its title (set only when it has no picture). */
    private static void bindSlot(android.widget.ImageView image, android.widget.TextView title, androidx.databinding.ObservableBoolean imageVisible,
            androidx.databinding.ObservableField<java.lang.String> imageUrl, androidx.databinding.ObservableField<java.lang.String> text) {
        // Visibility comes only from imageVisible, and the URL is loaded whatever that flag says,
        // so a hidden image still gets its picture.
        image.setVisibility(imageVisible.get() ? android.view.View.VISIBLE : android.view.View.GONE);
        com.velvatia.android.utils.BindingUtils.loadImageUrl(image, imageUrl.get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(title, text.get());
    }

    @Override
    public final void onPositionClick(int position, android.view.View view) {
        // The position and view are not used. Since the item is read at tap time, a row rebound to
        // a new item calls that item's onClick.
        com.velvatia.android.ui.main.following.feed.ChannelFeedItem item = mItem;
        if (item != null) {
            item.onClick();
        }
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
