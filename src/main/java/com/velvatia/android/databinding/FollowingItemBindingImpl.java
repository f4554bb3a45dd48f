/*
 * Binds a followed-channel row. It reads the item's image URL and name from observable fields,
 * loads the image and sets the title. It also hides or shows the avatar from the channel's
 * followedByMe flag and sends clicks back to the item. Setting the item, a change in either
 * observed field, or invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags and updates only the views whose bits are set.
 * Two PositionClickListener instances carry positions 1 and 2 into onPositionClick, which picks
 * the item method to call.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FollowingItemBindingImpl extends FollowingItemBinding2 implements com.velvatia.android.h.click.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Bits: 0x1 means the image URL field changed, 0x2 the name field changed, 0x4 the item was
     * replaced, and 0x8 a full invalidation. 0x10 and 0x20 appear only on the local copy inside
     * executeBindings. Starting at -1 sets every bit until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Created once in the constructor. Each listener forwards its fixed position to
     * onPositionClick.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;

    public FollowingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are used: the root at 0, the inner RelativeLayout at 1, and the three
        // remaining views at 2 to 4. They are found by binding tags, because sViewsWithIds is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FollowingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for item.imageUrl and slot 1 for
        // item.name, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (com.velvatia.android.ui.custom.AspectRatioImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.velvatia.android.h.click.PositionClickListener(this, 1);
        mCallback17 = new com.velvatia.android.h.click.PositionClickListener(this, 2);
        // Runs after both callbacks are assigned, because the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask executeBindings tests (0xf, 0xd, 0xe, 0xc and 0x8), so
                // this single bit makes every view update run.
                mDirtyFlags = 0x8L;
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
        // Only variable id 2, the item, is taken; any other id returns false.
        if (2 == variableId) {
            setItem((com.velvatia.android.ui.main.following.followed.FollowedChannelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velvatia.android.ui.main.following.followed.FollowedChannelItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is in the 0xd, 0xe and 0xc masks, so a new item refreshes the image, title and
            // avatar visibility. The click listeners are not reattached, because only 0x8 does
            // that.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this when a registered observable changes. The local field id is the
        // slot given to updateRegistration, so 0 is the image URL and 1 is the name.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(androidx.databinding.ObservableField<java.lang.String> ItemImageUrl, int fieldId) {
        // Only field id 0, a change of the whole value, marks the image dirty. Other ids return
        // false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName(androidx.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
        // Same rule as for the image URL, but this sets the name bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Changes that arrive during binding then
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemChannelFollowedByMe = false;
        int itemChannelUnfollowButtonVGONE = 0;
        com.velvatia.android.ui.main.following.followed.FollowedChannelItem item = mItem;
        java.lang.String itemImageUrlGet = null;
        com.velvatia.android.data.model.db.Channel itemChannel = null;
        androidx.databinding.ObservableField<java.lang.String> itemImageUrl = null;
        java.lang.String itemNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemName = null;

        // 0xd (image bit, item or full) re-reads the image URL, and 0xe (name bit, item or full)
        // re-reads the name.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                // read item.imageUrl
                itemImageUrl = item != null ? item.imageUrl : null;

                // Moves observation to the current imageUrl field, so a later set on it reaches
                // onFieldChange with slot 0. A null item registers null, which drops the old
                // field.
                updateRegistration(0, itemImageUrl);

                // read item.imageUrl.get()
                itemImageUrlGet = itemImageUrl != null ? itemImageUrl.get() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // read item.name
                itemName = item != null ? item.name : null;

                updateRegistration(1, itemName);

                // read item.name.get()
                itemNameGet = itemName != null ? itemName.get() : null;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null item or null field passes null to loadImageUrl.
            com.velvatia.android.utils.BindingUtils.loadImageUrl(this.image, itemImageUrlGet);
        }
        // Example: a channel with followedByMe true gives View.GONE and hides the avatar. A null
        // item or null channel counts as false and gives View.VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

                // read item.channel
                itemChannel = item != null ? item.channel : null;

                // read item.channel.followedByMe
                itemChannelFollowedByMe = itemChannel != null ? itemChannel.followedByMe : false;
            if((dirtyFlags & 0xcL) != 0) {
                if(itemChannelFollowedByMe) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read item.channel.followedByMe ? View.GONE : View.VISIBLE
                itemChannelUnfollowButtonVGONE = ((itemChannelFollowedByMe) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full invalidation attaches the listeners. Their callback reads mItem at click
        // time, so a new item needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatar.setOnClickListener(mCallback17);
            this.mboundView1.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.avatar.setVisibility(itemChannelUnfollowButtonVGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xe leaves out the image bit 0x1, so a change to the URL alone does not touch the
            // title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemNameGet);
        }
    }

    /**
     * Reads mItem at click time, so the click acts on the item bound now. A null item ignores the
     * click. Position 1 calls onItemClick, position 2 calls onHideClick, and any other position
     * does nothing.
     */
    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        com.velvatia.android.ui.main.following.followed.FollowedChannelItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            switch(position) {
                case 1: {
                    item.onItemClick();
                    break;
                }
                case 2: {
                    item.onHideClick();
                    break;
                }
            }
        }
    }
}
