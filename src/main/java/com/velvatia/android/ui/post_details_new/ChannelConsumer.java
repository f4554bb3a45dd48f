/*
 * Passes a loaded channel to onChannelLoaded on a weakly held post details view model, skipping
 * the call when the channel is null or that view model has already been garbage collected.
 */
package com.velvatia.android.ui.post_details_new;

import com.velvatia.android.data.model.db.Channel;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public class ChannelConsumer implements Consumer<Channel> {
    private final WeakReference<PostDetailsViewModel> presenterRef;

    ChannelConsumer(PostDetailsViewModel presenter) {
        this.presenterRef = new WeakReference<>(presenter);
    }

    @Override
    public void accept(Channel channel) {
        if (this.presenterRef.get() != null && channel != null) {
            this.presenterRef.get().onChannelLoaded(channel);
        }
    }
}
