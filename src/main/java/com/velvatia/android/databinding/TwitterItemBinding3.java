/*
 * Binds one feed item view model to a row: the visibility of the row, its info line, a media
 * indicator image and a card, two texts, two images loaded by URL, and two click handlers. setItem
 * and the change callbacks of the item's observables set bits in dirtyFlags and request a rebind.
 * executeBindings then copies and clears those bits and updates only the views whose bits are set.
 * Each of the eight observables owns a registration slot from 0 to 7, and its callback sets bit 1
 * shifted left by that slot. Bit 0x100 marks a new item and 0x200 a full invalidation; 0x100 and
 * 0x200 are both in every observable mask, while the listeners are attached only on 0x200.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;

/**
 * Implements PositionClickCallback so that the two PositionClickListener instances can report
 * clicks back here, each with the source id it was built with.
 */
public class TwitterItemBinding3 extends TwitterItemBinding2 implements com.velvatia.android.h.click.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids 11 and 12 take the last two of the thirteen slots; views without an entry here are
        // found by mapBindings through their binding tags, which the constructor then clears with
        // setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.menuImage, 12);
    }

    /**
     * Read from slot 7; executeBindings changes only its visibility, driven by the video flag.
     */
    @NonNull
    private final android.widget.ImageView imageView;
    /**
     * callback1 and callback2 forward clicks to onPositionClick with source ids 1 and 2; they are
     * created once in the constructor and attached during a full-invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener callback1;
    @Nullable
    private final android.view.View.OnClickListener callback2;
    // dirty flag
    private long dirtyFlags = -1L;

    public TwitterItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12, the highest being menuImage's 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TwitterItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight is the number of observable registration slots, matching the eight cases handled
        // in onFieldChange.
        super(bindingComponent, root, 8, (android.widget.RelativeLayout) bindings[8], (com.makeramen.roundedimageview.RoundedImageView) bindings[3], (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[9], (android.widget.RelativeLayout) bindings[0], (android.widget.ImageView) bindings[10], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[6], (androidx.cardview.widget.CardView) bindings[5], (android.widget.TextView) bindings[11], (android.widget.ImageView) bindings[12]
        );
        this.container.setTag(null);
        this.avatar.setTag(null);
        this.infoRow.setTag(null);
        this.displayName.setTag(null);
        this.username.setTag(null);
        this.mediaContainer.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[7];
        this.imageView.setTag(null);
        this.verifiedBadge.setTag(null);
        this.timestamp.setTag(null);
        this.replyIcon.setTag(null);
        this.cardView.setTag(null);
        // Associates the root view with this binding, so the binding can be looked up again from
        // the view.
        setRootTag(root);
        // listeners
        callback1 = new com.velvatia.android.h.click.PositionClickListener(this, 1);
        callback2 = new com.velvatia.android.h.click.PositionClickListener(this, 2);
        // Runs last, after both listeners exist, because the pass it schedules attaches them; it
        // replaces the initial -1 in dirtyFlags with 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: 0x200 alone is enough, since it appears in every mask
                // that executeBindings tests, so all views and both listeners are refreshed.
                dirtyFlags = 0x200L;
        }
        // Schedules executeBindings for a later frame instead of running it now, so several
        // changes made in a row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set by a field-change callback, means executeBindings
            // still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, the same id that setItem passes to notifyPropertyChanged;
        // any other id returns false so the caller knows the variable is not part of this layout.
        if (2 == variableId) {
            setItem((com.velvatia.android.ui.base.recyclerview.twitter.TwitterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {

        // Source id 1 comes from callback1 on mediaContainer and id 2 from callback2 on
        // verifiedBadge; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // mItem is read at click time, so the click goes to whichever item is bound when
                // the view is tapped.
                com.velvatia.android.ui.base.recyclerview.twitter.TwitterItemViewModel item = mItem;

                boolean itemJavaLangObjectNull = false;

                // True when an item is bound; with no item the click is ignored.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onClick();
                }
                break;
            }
            case 2: {
                com.velvatia.android.ui.base.recyclerview.twitter.TwitterItemViewModel item = mItem;

                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onDetails();
                }
                break;
            }
        }
    }

    @Override
    public void setItem(@Nullable com.velvatia.android.ui.base.recyclerview.twitter.TwitterItemViewModel Item) {
        // The item is stored before its bit is set, so the pass that the rebind triggers reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x100 is in every observable mask, so a new item makes executeBindings re-read
            // and re-register all eight observables, but it does not re-attach the click
            // listeners, which wait for 0x200.
            dirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that property id 2, the id setVariable accepts, has
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from registration slot N to the handler for that observable; these slot
        // numbers match the updateRegistration calls in executeBindings, so renumbering only one
        // side would send changes to the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemImageLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemChannelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemSummary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing and returns false, so no rebind follows from it.
        return false;
    }
    private boolean onChangeItemChannelName(androidx.databinding.ObservableField<java.lang.String> ItemChannelName, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField and ObservableBoolean report
        // when set, and other ids are ignored; slot 3 sets bit 0x8, so the next pass refreshes
        // only the displayName text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageLoading(androidx.databinding.ObservableBoolean ItemImageLoading, int fieldId) {
        // Slot 1 sets bit 0x2, which drives only the visibility of cardView.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVideo(androidx.databinding.ObservableBoolean ItemVideo, int fieldId) {
        // Slot 0 sets bit 0x1, which drives only the visibility of imageView.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDate(androidx.databinding.ObservableField<java.lang.String> ItemDate, int fieldId) {
        // Slot 4 sets bit 0x10, which refreshes only the username text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageUrl(androidx.databinding.ObservableField<java.lang.String> ItemImageUrl, int fieldId) {
        // Slot 6 sets bit 0x40, which reloads only the image in replyIcon.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisible(androidx.databinding.ObservableBoolean ItemVisible, int fieldId) {
        // Slot 2 sets bit 0x4, which drives the visibility of both container and infoRow.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemAvatarUrl, int fieldId) {
        // Slot 5 sets bit 0x20, which reloads only the avatar image.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSummary(androidx.databinding.ObservableField<java.lang.String> ItemSummary, int fieldId) {
        // Slot 7 sets bit 0x80, which refreshes only the timestamp text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a change arriving mid-pass sets fresh
        // bits for the next pass instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once per pass; with a null item every observable and value keeps its default, so
        // the texts stay null, the container, imageView and cardView become GONE, and infoRow
        // becomes INVISIBLE.
        com.velvatia.android.ui.base.recyclerview.twitter.TwitterItemViewModel item = mItem;
        androidx.databinding.ObservableBoolean itemVideo = null;
        androidx.databinding.ObservableBoolean itemImageLoading = null;
        androidx.databinding.ObservableBoolean itemVisible = null;
        androidx.databinding.ObservableField<java.lang.String> itemChannelName = null;
        androidx.databinding.ObservableField<java.lang.String> itemDate = null;
        androidx.databinding.ObservableField<java.lang.String> itemAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> itemImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> itemSummary = null;
        boolean itemVideoBoolean = false;
        boolean itemImageLoadingBoolean = false;
        boolean itemVisibleBoolean = false;
        int itemVideoVisibleImageViewVisibleGone = 0;
        int itemImageLoadingVisibleCardViewVisibleGone = 0;
        int itemVisibleVisibleContainerVisibleGone = 0;
        int itemVisibleVisibleInfoRowVisibleInvisible = 0;
        java.lang.String itemChannelNameGet = null;
        java.lang.String itemDateGet = null;
        java.lang.String itemAvatarUrlGet = null;
        java.lang.String itemImageUrlGet = null;
        java.lang.String itemSummaryGet = null;

        // 0x3ff covers every bit from 0x1 to 0x200 that the callbacks and setters set, so all
        // reads are skipped when nothing is dirty.
        if ((dirtyFlags & (0x3ffL)) != 0) {

            // 0x301 is the video bit 0x1 plus 0x100 and 0x200; for example, after setItem the
            // copied flags are 0x100 and this block runs, while a change to the date alone (0x10)
            // skips it.
            if ((dirtyFlags & (0x301L)) != 0) {

                if (item != null) {
                    // read item.video
                    itemVideo = item.video;
                }
                // Moves slot 0's listener onto the current video observable and drops any listener
                // on an earlier one, so later toggles call back through onChangeItemVideo; a null
                // observable clears the slot.
                updateRegistration(0, itemVideo);


                // read item.video.get()
                if (itemVideo != null) {
                    itemVideoBoolean = itemVideo.get();
                }
                if((dirtyFlags & (0x301L)) != 0) {
                    if(itemVideoBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read itemVideo.get() ? View.VISIBLE : View.GONE
                itemVideoVisibleImageViewVisibleGone = ((itemVideoBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & (0x302L)) != 0) {

                if (item != null) {
                    // read item.imageLoading
                    itemImageLoading = item.imageLoading;
                }
                // Same slot handling as for the video flag, here for slot 1 and the image-loading
                // observable.
                updateRegistration(1, itemImageLoading);


                // read item.imageLoading.get()
                if (itemImageLoading != null) {
                    itemImageLoadingBoolean = itemImageLoading.get();
                }
                if((dirtyFlags & (0x302L)) != 0) {
                    if(itemImageLoadingBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read itemImageLoading.get() ? View.VISIBLE : View.GONE
                itemImageLoadingVisibleCardViewVisibleGone = ((itemImageLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & (0x304L)) != 0) {

                if (item != null) {
                    // read item.visible
                    itemVisible = item.visible;
                }
                updateRegistration(2, itemVisible);


                // read item.visible.get()
                if (itemVisible != null) {
                    itemVisibleBoolean = itemVisible.get();
                }
                if((dirtyFlags & (0x304L)) != 0) {
                    if(itemVisibleBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & (0x304L)) != 0) {
                    if(itemVisibleBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read itemVisible.get() ? View.VISIBLE : View.INVISIBLE
                itemVisibleVisibleInfoRowVisibleInvisible = ((itemVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read itemVisible.get() ? View.VISIBLE : View.GONE
                itemVisibleVisibleContainerVisibleGone = ((itemVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & (0x308L)) != 0) {

                if (item != null) {
                    // read item.channelName
                    itemChannelName = item.channelName;
                }
                updateRegistration(3, itemChannelName);


                // A missing observable leaves the text null when it is passed to the view below.
                if (itemChannelName != null) {
                    // read item.channelName.get()
                    itemChannelNameGet = itemChannelName.get();
                }
            }
            if ((dirtyFlags & (0x310L)) != 0) {

                if (item != null) {
                    // read item.date
                    itemDate = item.date;
                }
                updateRegistration(4, itemDate);


                if (itemDate != null) {
                    // read item.date.get()
                    itemDateGet = itemDate.get();
                }
            }
            if ((dirtyFlags & (0x320L)) != 0) {

                if (item != null) {
                    // read item.avatarUrl
                    itemAvatarUrl = item.avatarUrl;
                }
                updateRegistration(5, itemAvatarUrl);


                if (itemAvatarUrl != null) {
                    // read item.avatarUrl.get()
                    itemAvatarUrlGet = itemAvatarUrl.get();
                }
            }
            if ((dirtyFlags & (0x340L)) != 0) {

                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.imageUrl;
                }
                updateRegistration(6, itemImageUrl);


                if (itemImageUrl != null) {
                    // read item.imageUrl.get()
                    itemImageUrlGet = itemImageUrl.get();
                }
            }
            if ((dirtyFlags & (0x380L)) != 0) {

                if (item != null) {
                    // read item.summary
                    itemSummary = item.summary;
                }
                updateRegistration(7, itemSummary);


                if (itemSummary != null) {
                    // read item.summary.get()
                    itemSummaryGet = itemSummary.get();
                }
            }
        }
        // Each view update uses the same mask as its read block, so a view is touched only when
        // its own observable changed, the item was replaced, or the binding was fully invalidated.
        if ((dirtyFlags & (0x304L)) != 0) {

            this.container.setVisibility(itemVisibleVisibleContainerVisibleGone);
            this.infoRow.setVisibility(itemVisibleVisibleInfoRowVisibleInvisible);
        }
        if ((dirtyFlags & (0x320L)) != 0) {

            com.velvatia.android.utils.BindingUtils.loadImageUrl(this.avatar, itemAvatarUrlGet);
        }
        if ((dirtyFlags & (0x308L)) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, itemChannelNameGet);
        }
        if ((dirtyFlags & (0x310L)) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, itemDateGet);
        }
        // Tested against 0x200 alone: the listeners are attached on full invalidation, which the
        // constructor triggers, and need no re-attaching for a new item because they read mItem at
        // click time.
        if ((dirtyFlags & (0x200L)) != 0) {

            this.mediaContainer.setOnClickListener(callback1);
            this.verifiedBadge.setOnClickListener(callback2);
        }
        if ((dirtyFlags & (0x301L)) != 0) {

            this.imageView.setVisibility(itemVideoVisibleImageViewVisibleGone);
        }
        if ((dirtyFlags & (0x380L)) != 0) {

            // The summary text goes to timestamp and the date text goes to username, matching the
            // pairing in the blocks above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestamp, itemSummaryGet);
        }
        if ((dirtyFlags & (0x340L)) != 0) {

            // The image URL is loaded with loadPostImage, while the avatar above uses
            // loadImageUrl.
            com.velvatia.android.utils.BindingUtils.loadPostImage(this.replyIcon, itemImageUrlGet);
        }
        if ((dirtyFlags & (0x302L)) != 0) {

            // cardView is shown only while the image-loading flag is true.
            this.cardView.setVisibility(itemImageLoadingVisibleCardViewVisibleGone);
        }
    }
}
