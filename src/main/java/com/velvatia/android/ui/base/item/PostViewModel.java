/*
 * Observable display state for one post card, filled once in the constructor from a LitePost and
 * read by data binding. The post type decides whether the placeholder and video marker show and
 * whether a big post image URL is set; a global loading-image flag then overrides the placeholder.
 * View and click counts are formatted with PersianFormat, and the avatar and name come from the
 * post's channel. Two click handlers route out: a receiver click goes to the strong listener, and
 * a post click goes to the weakly held action listener.
 */
package com.velvatia.android.ui.base.item;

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

import java.lang.ref.WeakReference;

public class PostViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean showContainer = new ObservableBoolean(true);
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<String> channelAvatarUrl = new ObservableField<>();
    public final ObservableField<String> channelName = new ObservableField<>();
    public final ObservableBoolean showPlaceholder = new ObservableBoolean(true);
    public final ObservableBoolean isVideo = new ObservableBoolean(false);
    public final ObservableField<String> viewCountText = new ObservableField<>();
    public final ObservableField<String> clickCountText = new ObservableField<>();
    public final ObservableBoolean showViewCount = new ObservableBoolean(false);
    public final ObservableBoolean showClickCount = new ObservableBoolean(false);

    public final OnPostClickListener listener;
    private final LitePost post;
    private ReceiverName receiverName;
    /**
     * Weak reference: once the action listener is collected, onPostClick does nothing.
     */
    private WeakReference<PostActionListener> listenerRef;

    public PostViewModel(Context context, LitePost post, OnPostClickListener listener, PostActionListener actionListener, ReceiverName receiverName, boolean showClickCount) {
        this.post = post;
        this.receiverName = receiverName;
        this.listener = listener;
        this.listenerRef = new WeakReference<>(actionListener);
        showContainer.set(true);
        // img and video set imageUrl only when a BIG_POST image exists; any other type hides the
        // placeholder and leaves imageUrl null and isVideo false.
        switch (post.type) {
            case img:
                showPlaceholder.set(true);
                isVideo.set(false);
                if (post.imageUrls != null && post.imageUrls.properPostImage(ImageUrls.ImageSize.BIG_POST) != null)
                    imageUrl.set(post.imageUrls.properPostImage(ImageUrls.ImageSize.BIG_POST).url);
                break;
            case video:
                showPlaceholder.set(true);
                isVideo.set(true);
                if (post.imageUrls != null && post.imageUrls.properPostImage(ImageUrls.ImageSize.BIG_POST) != null)
                    imageUrl.set(post.imageUrls.properPostImage(ImageUrls.ImageSize.BIG_POST).url);
                break;
            default:
                showPlaceholder.set(false);
                break;
        }
        // Runs after the switch, so when AppConfig.loadingImageState is true the placeholder stays
        // hidden for every post type.
        if (AppConfig.loadingImageState)
            showPlaceholder.set(false);

        // A count of 0 or less leaves showViewCount at its false default and viewCountText null.
        if (post.viewCount > 0) {
            showViewCount.set(true);
            this.viewCountText.set(PersianFormat.formatInteger(post.viewCount));
        }
        // Unlike the view count, the click count is shown whenever the flag is set, even when it
        // is zero.
        if (showClickCount) {
            this.showClickCount.set(true);
            this.clickCountText.set(PersianFormat.formatInteger(post.clickCount));
        } else this.showClickCount.set(false);


        title.set(post.name);
        // post.channel is read without a null check, so every post must carry a channel; the
        // avatar is set only when an AVATAR image is available.
        if (post.channel.imageUrls != null && post.channel.imageUrls.properChannelImage(ImageUrls.ImageSize.AVATAR) != null)
            channelAvatarUrl.set(post.channel.imageUrls.properChannelImage(ImageUrls.ImageSize.AVATAR).url);
        channelName.set(post.channel.name);
    }


    /**
     * Always passes the receiver name captured at construction.
     */
    public void onReceiverClick() {
        listener.onPostClicked(post, receiverName);
    }

    public void onPostClick() {
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().showPostActions(post);
        }
    }
}
