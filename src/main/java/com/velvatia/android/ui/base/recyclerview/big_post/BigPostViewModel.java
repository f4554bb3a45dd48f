/*
 * Observable state for one big post card, filled once in the constructor from a LitePost and read
 * by data binding. It formats view and click counts through PersianFormat and sets the placeholder
 * and video flags by post type. It copies the title and channel details and sets the big post
 * image URL and a relative creation time from TimeUtils. Last, the global loading-image flag may
 * hide the placeholder. Receiver clicks go to the strong listener with the fixed receiver name;
 * post clicks go to a weakly held action listener and are dropped once it has been collected.
 */
package com.velvatia.android.ui.base.recyclerview.big_post;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velvatia.android.data.AppConfig;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.data.model.others.ImageUrls;
import com.velvatia.android.ui.base.adapter.OnPostClickListener;
import com.velvatia.android.ui.base.adapter.feed.PostActionListener;
import com.velvatia.android.utils.PersianFormat;
import com.velvatia.android.utils.TimeUtils;

import java.lang.ref.WeakReference;

public class BigPostViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean showContainer = new ObservableBoolean(true);
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<String> channelAvatarUrl = new ObservableField<>();
    public final ObservableField<String> channelName = new ObservableField<>();
    public final ObservableBoolean showPlaceholder = new ObservableBoolean(true);
    public final ObservableField<String> creationTimeText = new ObservableField<>();
    public final ObservableBoolean isVideo = new ObservableBoolean(false);
    public final ObservableField<String> viewCountText = new ObservableField<>();
    public final ObservableField<String> clickCountText = new ObservableField<>();
    public final ObservableBoolean showViewCount = new ObservableBoolean(false);
    public final ObservableBoolean showClickCount = new ObservableBoolean(false);

    public final OnPostClickListener listener;
    private final LitePost post;
    private ReceiverName receiverName;
    private WeakReference<PostActionListener> listenerRef;


    /**
     * The context is used only for its application context when formatting the creation time.
     */
    public BigPostViewModel(Context context, LitePost post, ReceiverName receiverName, OnPostClickListener listener, PostActionListener actionListener, boolean showClickCount) {
        this.listener = listener;
        this.post = post;
        this.receiverName = receiverName;
        this.listenerRef = new WeakReference<>(actionListener);
        this.showContainer.set(true);

        // A count of 0 or less hides the view count and leaves its text null.
        if (post.viewCount > 0) {
            this.showViewCount.set(true);
            this.viewCountText.set(PersianFormat.formatInteger(post.viewCount));
        } else this.showViewCount.set(false);
        // The click count is shown whenever the flag is on, even if it is zero.
        if (showClickCount) {
            this.showClickCount.set(true);
            this.clickCountText.set(PersianFormat.formatInteger(post.clickCount));
        } else this.showClickCount.set(false);

        // The default branch leaves showPlaceholder at its true default, unlike PostViewModel,
        // which hides it for other types.
        switch (post.type) {
            case img:
                this.isVideo.set(false);
                this.showPlaceholder.set(true);
                break;
            case video:
                showPlaceholder.set(true);
                this.isVideo.set(true);
                break;
            default:
                isVideo.set(false);
                break;
        }

        this.title.set(post.name);
        // post.channel must be non-null; the avatar is set only when an AVATAR image is available.
        if (post.channel.imageUrls != null && post.channel.imageUrls.properChannelImage(ImageUrls.ImageSize.AVATAR) != null)
            channelAvatarUrl.set(post.channel.imageUrls.properChannelImage(ImageUrls.ImageSize.AVATAR).url);
        this.channelName.set(post.channel.name);

        // Only imageUrls is checked, so properPostImage(BIG_POST) must return an image whenever
        // imageUrls is present.
        if (post.imageUrls != null)
            imageUrl.set(post.imageUrls.properPostImage(ImageUrls.ImageSize.BIG_POST).url);
        // The relative time text is computed once here, so it does not update while the card stays
        // on screen.
        creationTimeText.set(TimeUtils.getTimeAgo(context.getApplicationContext(), post.creationTime, 0L));

        // Placed last, so it overrides the placeholder choice made in the switch.
        if (AppConfig.loadingImageState)
            showPlaceholder.set(false);
    }


    public void onReceiverClick() {
        listener.onPostClicked(post, receiverName);
    }

    /**
     * Does nothing when the weakly held action listener has been collected.
     */
    public void onPostClick() {
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().showPostActions(post);
        }
    }
}
