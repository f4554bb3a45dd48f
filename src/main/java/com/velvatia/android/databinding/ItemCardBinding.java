/*
 * Binds a PostViewModel to a card layout by watching eleven observable fields of the item, each in
 * its own slot. A change in a slot sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock and rereads only the fields whose
 * own bit, the item bit (0x800) or the full-rebind bit (0x1000) is set. It then pushes text,
 * visibility and image URLs into the views. Two click listeners send taps through onPositionClick
 * back to whichever item is set at tap time.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvatia.android.R;

/**
 * Implements the click callback itself so both listeners built in the constructor can call back
 * into onPositionClick, which reads the item when tapped rather than when bound.
 */
public class ItemCardBinding extends ChannelCardBinding implements com.velvatia.android.h.click.PositionClickListener.PositionClickCallback{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Only layout_container is looked up by id, into slot 13 of the bindings array; views
        // carrying binding expressions are located through their tags, which the constructor
        // clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Text for the click count; its visibility is tied to imageBadge through showClickCount.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shown only when the item's isVideo is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Attached to the root card; built with index 1, which matches the onReceiverClick case in
     * onPositionClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    /**
     * mapBindings walks the root and fills an array of 14 slots (indexes 0 to 13), which the
     * private constructor casts to each view type; a layout whose views differ from these types
     * fails with ClassCastException here.
     */
    public ItemCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching ids 0 to 10 used by updateRegistration in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 11
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        // The tags served only to locate these views during mapBindings, so each is reset to null
        // once the view is held in a field.
        this.rootLayout.setTag(null);
        this.imageBadge.setTag(null);
        this.imageThumb.setTag(null);
        this.layoutOverlay.setTag(null);
        this.textDate.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.cardView.setTag(null);
        this.imageIcon.setTag(null);
        this.imagePoster.setTag(null);
        this.textTitle.setTag(null);
        this.textAuthor.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.velvatia.android.h.click.PositionClickListener(this, 2);
        mCallback0 = new com.velvatia.android.h.click.PositionClickListener(this, 1);
        // Requests the first full pass; this replaces the all-ones starting value of mDirtyFlags
        // with bit 0x1000 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing because every mask in executeBindings contains 0x1000, so that
        // bit alone already forces every block and any older bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is waiting for executeBindings, whether from setItem, a field change
        // or invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is accepted, cast to PostViewModel; any other id returns false so the
        // caller knows it was not applied, and a different object type under id 2 throws
        // ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((com.velvatia.android.ui.base.item.PostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velvatia.android.ui.base.item.PostViewModel Item) {
        // Sets bit 0x800, which is part of every field mask, so a new item or null rereads all
        // eleven fields and re-registers each slot on the new item's observables; the click
        // listeners depend only on 0x1000 and are left as they are.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Reports the change under the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each slot
        // owns one bit, from 0x1 for showClickCount up to 0x400 for imageUrl; true tells the
        // caller a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemShowClickCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemIsVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemViewCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemShowViewCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemShowPlaceholder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemShowContainer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeItemChannelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemClickCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemChannelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeItemImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; any other id leaves the flags alone and returns false.
     * The ten handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeItemShowClickCount(androidx.databinding.ObservableBoolean ItemShowClickCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemIsVideo(androidx.databinding.ObservableBoolean ItemIsVideo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewCountText(androidx.databinding.ObservableField<java.lang.String> ItemViewCountText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemShowViewCount(androidx.databinding.ObservableBoolean ItemShowViewCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemShowPlaceholder(androidx.databinding.ObservableBoolean ItemShowPlaceholder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemShowContainer(androidx.databinding.ObservableBoolean ItemShowContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemChannelName(androidx.databinding.ObservableField<java.lang.String> ItemChannelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemClickCountText(androidx.databinding.ObservableField<java.lang.String> ItemClickCountText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemChannelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemChannelAvatarUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemImageUrl(androidx.databinding.ObservableField<java.lang.String> ItemImageUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes mDirtyFlags under the lock, so a change that arrives while this pass
        // runs sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local; a setItem during the pass only affects the next
        // pass.
        com.velvatia.android.ui.base.item.PostViewModel item = this.item;
        androidx.databinding.ObservableBoolean itemShowClickCount = null;
        boolean itemShowClickCountGet = false;
        int itemShowClickCountViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean itemIsVideo = null;
        boolean itemIsVideoGet = false;
        int itemIsVideoViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewCountText = null;
        java.lang.String itemViewCountTextGet = null;
        androidx.databinding.ObservableBoolean itemShowViewCount = null;
        boolean itemShowViewCountGet = false;
        int itemShowViewCountViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean itemShowPlaceholder = null;
        boolean itemShowPlaceholderGet = false;
        int itemShowPlaceholderViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean itemShowContainer = null;
        boolean itemShowContainerGet = false;
        int itemShowContainerViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> itemChannelName = null;
        java.lang.String itemChannelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemClickCountText = null;
        java.lang.String itemClickCountTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        java.lang.String itemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemChannelAvatarUrl = null;
        java.lang.String itemChannelAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemImageUrl = null;
        java.lang.String itemImageUrlGet = null;

        // 0x1fff covers bits 0x1 to 0x1000. With none set, no field is reread and every local
        // keeps its null, false or 0 default, but the writes below use the same masks and are
        // skipped as well.
        if ((dirtyFlags & 0x1fffL) != 0) {


        // Example: a showClickCount change sets 0x1, and 0x1801 = 0x1000 | 0x800 | 0x1, so this
        // block runs for that change, for a new item or for a full rebind, and for nothing else.
        if ((dirtyFlags & 0x1801L) != 0) {


                if (item != null) {
                    // read item.showClickCount
                    itemShowClickCount = item.showClickCount;
                }


                    // Registers slot 0 on the current observable even when it is null, so a
                    // replaced or cleared item stops delivering changes from its old field.
                    updateRegistration(0, itemShowClickCount);


                // With a null item or a null field the value stays false, giving View.GONE below.
                if (itemShowClickCount != null) {
                    // read item.showClickCount.get()
                    itemShowClickCountGet = itemShowClickCount.get();
                }
            if((dirtyFlags & 0x1801L) != 0) {
                if(itemShowClickCountGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read item.showClickCount.get() ? View.VISIBLE : View.GONE
                itemShowClickCountViewVISIBLEViewGONE = ((itemShowClickCountGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pattern for isVideo in slot 1 with bit 0x2, feeding the visibility of mboundView3.
        if ((dirtyFlags & 0x1802L) != 0) {


                if (item != null) {
                    // read item.isVideo
                    itemIsVideo = item.isVideo;
                }


                    updateRegistration(1, itemIsVideo);


                if (itemIsVideo != null) {
                    // read item.isVideo.get()
                    itemIsVideoGet = itemIsVideo.get();
                }
            if((dirtyFlags & 0x1802L) != 0) {
                if(itemIsVideoGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read item.isVideo.get() ? View.VISIBLE : View.GONE
                itemIsVideoViewVISIBLEViewGONE = ((itemIsVideoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Text fields follow the same read-and-register pattern without a visibility step; a null
        // item or null field leaves the string null for setText.
        if ((dirtyFlags & 0x1804L) != 0) {


                if (item != null) {
                    // read item.viewCountText
                    itemViewCountText = item.viewCountText;
                }


                    updateRegistration(2, itemViewCountText);


                if (itemViewCountText != null) {
                    // read item.viewCountText.get()
                    itemViewCountTextGet = itemViewCountText.get();
                }
        }
        // showViewCount, slot 3 with bit 0x8, ends up as the visibility of rootLayout.
        if ((dirtyFlags & 0x1808L) != 0) {


                if (item != null) {
                    // read item.showViewCount
                    itemShowViewCount = item.showViewCount;
                }


                    updateRegistration(3, itemShowViewCount);


                if (itemShowViewCount != null) {
                    // read item.showViewCount.get()
                    itemShowViewCountGet = itemShowViewCount.get();
                }
            if((dirtyFlags & 0x1808L) != 0) {
                if(itemShowViewCountGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read item.showViewCount.get() ? View.VISIBLE : View.GONE
                itemShowViewCountViewVISIBLEViewGONE = ((itemShowViewCountGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showPlaceholder, slot 4 with bit 0x10, ends up as the visibility of imagePoster.
        if ((dirtyFlags & 0x1810L) != 0) {


                if (item != null) {
                    // read item.showPlaceholder
                    itemShowPlaceholder = item.showPlaceholder;
                }


                    updateRegistration(4, itemShowPlaceholder);


                if (itemShowPlaceholder != null) {
                    // read item.showPlaceholder.get()
                    itemShowPlaceholderGet = itemShowPlaceholder.get();
                }
            if((dirtyFlags & 0x1810L) != 0) {
                if(itemShowPlaceholderGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read item.showPlaceholder.get() ? View.VISIBLE : View.GONE
                itemShowPlaceholderViewVISIBLEViewGONE = ((itemShowPlaceholderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showContainer maps to INVISIBLE rather than GONE, so layoutOverlay keeps its space in
        // the layout while hidden.
        if ((dirtyFlags & 0x1820L) != 0) {


                if (item != null) {
                    // read item.showContainer
                    itemShowContainer = item.showContainer;
                }


                    updateRegistration(5, itemShowContainer);


                if (itemShowContainer != null) {
                    // read item.showContainer.get()
                    itemShowContainerGet = itemShowContainer.get();
                }
            if((dirtyFlags & 0x1820L) != 0) {
                if(itemShowContainerGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read item.showContainer.get() ? View.VISIBLE : View.INVISIBLE
                itemShowContainerViewVISIBLEViewINVISIBLE = ((itemShowContainerGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // channelName, slot 6 with bit 0x40, is written into textDate.
        if ((dirtyFlags & 0x1840L) != 0) {


                if (item != null) {
                    // read item.channelName
                    itemChannelName = item.channelName;
                }


                    updateRegistration(6, itemChannelName);


                if (itemChannelName != null) {
                    // read item.channelName.get()
                    itemChannelNameGet = itemChannelName.get();
                }
        }
        // clickCountText, slot 7 with bit 0x80, is written into mboundView10.
        if ((dirtyFlags & 0x1880L) != 0) {


                if (item != null) {
                    // read item.clickCountText
                    itemClickCountText = item.clickCountText;
                }


                    updateRegistration(7, itemClickCountText);


                if (itemClickCountText != null) {
                    // read item.clickCountText.get()
                    itemClickCountTextGet = itemClickCountText.get();
                }
        }
        // title, slot 8 with bit 0x100, is written into textTitle.
        if ((dirtyFlags & 0x1900L) != 0) {


                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                }


                    updateRegistration(8, itemTitle);


                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.get();
                }
        }
        // channelAvatarUrl, slot 9 with bit 0x200, is loaded into imageThumb.
        if ((dirtyFlags & 0x1a00L) != 0) {


                if (item != null) {
                    // read item.channelAvatarUrl
                    itemChannelAvatarUrl = item.channelAvatarUrl;
                }


                    updateRegistration(9, itemChannelAvatarUrl);


                if (itemChannelAvatarUrl != null) {
                    // read item.channelAvatarUrl.get()
                    itemChannelAvatarUrlGet = itemChannelAvatarUrl.get();
                }
        }
        // imageUrl, slot 10 with bit 0x400, is loaded into imageIcon.
        if ((dirtyFlags & 0x1c00L) != 0) {


                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.imageUrl;
                }


                    updateRegistration(10, itemImageUrl);


                if (itemImageUrl != null) {
                    // read item.imageUrl.get()
                    itemImageUrlGet = itemImageUrl.get();
                }
        }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {

            // Listeners are set only on a full rebind (0x1000); they need no item because
            // onPositionClick reads this.item when the tap happens.
            this.cardView.setOnClickListener(mCallback1);
            this.mboundView0.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The badge and the click-count text share one visibility value, so they appear or
            // hide together.
            this.imageBadge.setVisibility(itemShowClickCountViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(itemShowClickCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Hidden with GONE for non-video items or when no item is set.
            this.mboundView3.setVisibility(itemIsVideoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // viewCountText is shown in textAuthor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAuthor, itemViewCountTextGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // showViewCount drives rootLayout; false or a null item gives GONE.
            this.rootLayout.setVisibility(itemShowViewCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // INVISIBLE when showContainer is false or no item is set.
            this.layoutOverlay.setVisibility(itemShowContainerViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // channelName is shown in textDate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, itemChannelNameGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // mboundView10 gets the click-count text while its visibility is set by the
            // showClickCount block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemClickCountTextGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, itemTitleGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The avatar URL goes through loadImageUrl; it may be null when the item or the field
            // is null.
            com.velvatia.android.utils.BindingUtils.loadImageUrl(this.imageThumb, itemChannelAvatarUrlGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // The post image URL goes through loadPostImage into imageIcon; it may also be null.
            com.velvatia.android.utils.BindingUtils.loadPostImage(this.imageIcon, itemImageUrlGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The placeholder visibility comes last but is guarded by its own mask 0x1810 like the
            // others.
            this.imagePoster.setVisibility(itemShowPlaceholderViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int index, android.view.View view) {
        // localize variables for thread safety
        // item
        com.velvatia.android.ui.base.item.PostViewModel item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Index 1 comes from the root card's listener and calls onReceiverClick; index 2 comes
        // from cardView's listener and calls onPostClick. A tap before an item is set, or one with
        // any other index, does nothing.
        switch(index) {
            case 1: {

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onReceiverClick();

                }
                break;
            }
            case 2: {

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onPostClick();

                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
