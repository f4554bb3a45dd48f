/*
 * Handles any error by asking a weakly held post details view model to fetch the channel from the
 * server with the stored id. The throwable itself is ignored, and nothing happens once that view
 * model has been collected.
 */
package com.velvatia.android.ui.post_details_new;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public class PostErrorConsumer implements Consumer<Throwable> {
    private final WeakReference<PostDetailsViewModel> presenterRef;
    private final long commentId;

    public PostErrorConsumer(PostDetailsViewModel presenter, long commentId) {
        this.presenterRef = new WeakReference<>(presenter);
        this.commentId = commentId;
    }

    @Override
    public void accept(Throwable throwable) {
        if (this.presenterRef.get() != null) {
            this.presenterRef.get().fetchChannelFromServer(this.commentId);
        }
    }
}
