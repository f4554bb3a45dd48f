/*
 * Data-binding model for one channel row. The constructor copies into observable fields the
 * channel's name, a main image, four numbered image slots, and an unseen-posts badge, all read by
 * the layout. For each slot, a null image source hides the image and sets that slot's title text
 * instead; otherwise the image is shown with its SMALL_POST-sized URL and the title is left unset.
 * Everything is computed once in the constructor, so later changes to the Channel are not picked
 * up.
 */
package com.velvatia.android.ui.main.following.feed;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velvatia.android.R;
import com.velvatia.android.data.model.db.Channel;
import com.velvatia.android.data.model.others.ImageUrls;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;
import com.velvatia.android.utils.ResourceHelper;

public class ChannelFeedItem {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> imageUrl = new ObservableField<>();
    /**
     * Starting visibilities are overwritten by the constructor, which sets every image flag and
     * the badge flag explicitly.
     */
    public final ObservableBoolean imageVisible = new ObservableBoolean(true);
    public final ObservableField<String> title = new ObservableField<>();

    public final ObservableField<String> image1Url = new ObservableField<>();
    public final ObservableBoolean image1Visible = new ObservableBoolean(true);
    public final ObservableField<String> title1 = new ObservableField<>();

    public final ObservableField<String> image2Url = new ObservableField<>();
    public final ObservableBoolean image2Visible = new ObservableBoolean(true);
    public final ObservableField<String> title2 = new ObservableField<>();

    public final ObservableField<String> image3Url = new ObservableField<>();
    public final ObservableBoolean image3Visible = new ObservableBoolean(true);
    public final ObservableField<String> title3 = new ObservableField<>();

    public final ObservableField<String> image4Url = new ObservableField<>();
    public final ObservableBoolean image4Visible = new ObservableBoolean(true);
    public final ObservableField<String> title4 = new ObservableField<>();

    public final ObservableField<String> unseenText = new ObservableField<>();
    public final ObservableBoolean unseenVisible = new ObservableBoolean(false);

    /**
     * Receives row clicks through onClick; in the adapter this is the view holder.
     */
    public final OnItemSelectedListener<Channel> clickListener;
    public final Channel channel;

    public ChannelFeedItem(Context context, Channel channel, OnItemSelectedListener<Channel> clickListener) {
        this.clickListener = clickListener;
        this.channel = channel;

        name.set(this.channel.name);

        if (this.channel.imageUrls == null) {
            imageVisible.set(false);
            title.set(this.channel.title4);
        } else {
            imageVisible.set(true);
            imageUrl.set(this.channel.imageUrls.properPostImage(ImageUrls.ImageSize.SMALL_POST).url);
        }

        if (this.channel.image1Url == null) {
            image1Visible.set(false);
            title1.set(this.channel.title1);
        } else {
            image1Visible.set(true);
            image1Url.set(this.channel.image1Url.properPostImage(ImageUrls.ImageSize.SMALL_POST).url);
        }

        if (this.channel.image2Url == null) {
            image2Visible.set(false);
            title2.set(this.channel.title2);
        } else {
            image2Visible.set(true);
            image2Url.set(this.channel.image2Url.properPostImage(ImageUrls.ImageSize.SMALL_POST).url);
        }

        if (this.channel.image3Url == null) {
            image3Visible.set(false);
            title3.set(this.channel.title3);
        } else {
            image3Visible.set(true);
            image3Url.set(this.channel.image3Url.properPostImage(ImageUrls.ImageSize.SMALL_POST).url);
        }

        if (this.channel.image4Url == null) {
            image4Visible.set(false);
            title4.set(this.channel.title4);
        } else {
            image4Visible.set(true);
            image4Url.set(this.channel.image4Url.properPostImage(ImageUrls.ImageSize.SMALL_POST).url);
        }

        // The badge appears only for a positive count; for example, 3 unseen posts fills
        // new_posts_count with 3, while 0 hides the badge and leaves unseenText unset.
        if (this.channel.unseenPostsCount > 0) {
            unseenVisible.set(true);
            unseenText.set(ResourceHelper.getFormattedString(context, R.string.new_posts_count, this.channel.unseenPostsCount));
        } else {
            unseenVisible.set(false);
        }
    }


    /**
     * Passes position 0, which the view holder replaces with the row's real position.
     */
    public void onClick() {
        clickListener.onItemSelected(channel, 0);
    }
}
