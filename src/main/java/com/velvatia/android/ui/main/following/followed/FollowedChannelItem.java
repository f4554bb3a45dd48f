/*
 * Binding model for a followed-channel row. It holds the name and a single small image URL, taken
 * from imageUrls first and then from image1Url, and leaves the URL unset when both are null. Its
 * two click handlers forward to the callbacks with placeholder positions (-1 and 0) that the view
 * holder replaces.
 */
package com.velvatia.android.ui.main.following.followed;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.velvatia.android.data.model.db.Channel;
import com.velvatia.android.data.model.others.ImageUrls;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;

public class FollowedChannelItem {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> imageUrl = new ObservableField<>();

    public final OnItemSelectedListener<Channel> clickListener;
    public final Channel channel;
    public final ChannelHideListener hideListener;

    public FollowedChannelItem(Context context, Channel channel, OnItemSelectedListener<Channel> clickListener, ChannelHideListener hideListener) {
        this.clickListener = clickListener;
        this.channel = channel;
        this.hideListener = hideListener;

        name.set(this.channel.name);

        // imageUrls wins even when image1Url is also present.
        ImageUrls imageUrls = this.channel.imageUrls;
        if (imageUrls != null) {
            imageUrl.set(imageUrls.getSmallAvailableImage().url);
        } else if (this.channel.image1Url != null) {
            imageUrl.set(this.channel.image1Url.getSmallAvailableImage().url);
        }

    }

    public void onHideClick() {
        hideListener.onChannelHidden(channel, -1);
    }

    public void onItemClick() {
        clickListener.onItemSelected(channel, 0);
    }
}
