/*
 * Turns one LitePost into observable fields for a small post row's data binding. Every field is
 * computed once in the constructor, so later changes to the post do not show. onClick sends clicks
 * to the given OnPostClickListener. notifyViewBound passes the post to the holder's
 * showPostActions through a weak reference.
 */
package com.velvatia.android.ui.base.recyclerview.small_post;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velvatia.android.data.AppConfig;
import com.velvatia.android.data.enums.POST_SOURCE;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.data.model.others.ImageUrls;
import com.velvatia.android.ui.base.adapter.OnPostClickListener;
import com.velvatia.android.ui.base.adapter.feed.PostActionListener;
import com.velvatia.android.utils.PersianFormat;
import com.velvatia.android.utils.TimeUtils;

import java.lang.ref.WeakReference;

public class SmallPostViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableField<String> channelName = new ObservableField<>();
    public final ObservableBoolean isVisible = new ObservableBoolean(true);
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableBoolean showImage = new ObservableBoolean(true);
    public final ObservableBoolean isHighlighted = new ObservableBoolean(false);
    public final ObservableField<String> creationTime = new ObservableField<>();
    public final ObservableBoolean isVideo = new ObservableBoolean(false);
    public final ObservableField<String> viewCountText = new ObservableField<>();
    public final ObservableField<String> clickCountText = new ObservableField<>();
    public final ObservableBoolean showViewCount = new ObservableBoolean(false);
    public final ObservableBoolean showClickCount = new ObservableBoolean(false);
    public final OnPostClickListener listener;
    private final LitePost post;
    private final ReceiverName receiverName;
    /**
     * Held weakly so the model does not keep the row holder reachable.
     */
    WeakReference<PostActionListener> holderRef;

    public SmallPostViewModel(Context context, LitePost post, ReceiverName receiverName,
                              OnPostClickListener listener, PostActionListener holder, boolean showClickCount) {
        this.listener = listener;
        this.post = post;
        this.receiverName = receiverName;
        holderRef = new WeakReference<>(holder);

        isVisible.set(true);

        // Zero or negative view counts hide the counter. For example, 1500 views show the
        // formatted number, while 0 shows nothing.
        if (post.viewCount > 0) {
            showViewCount.set(true);
            viewCountText.set(PersianFormat.formatInteger(post.viewCount));
        } else {
            showViewCount.set(false);
        }

        // When the flag is on, the click count is shown even if it is zero.
        if (showClickCount) {
            this.showClickCount.set(true);
            clickCountText.set(PersianFormat.formatInteger(post.clickCount));
        } else {
            this.showClickCount.set(false);
        }

        // Only video and img posts get an image, picked at small-post size; any other type hides
        // it. A null imageUrls leaves the image flag on but with no URL.
        switch (post.type) {
            case video:
                this.showImage.set(true);
                this.isVideo.set(true);
                if (post.imageUrls != null)
                    imageUrl.set(post.imageUrls.properPostImage(ImageUrls.ImageSize.SMALL_POST).url);
                break;
            case img:
                this.showImage.set(true);
                this.isVideo.set(false);
                if (post.imageUrls != null)
                    imageUrl.set(post.imageUrls.properPostImage(ImageUrls.ImageSize.SMALL_POST).url);
                break;
            default:
                this.showImage.set(false);
                this.isVideo.set(false);
                break;
        }

        // setting title:
        if (post.postSource == POST_SOURCE.FROM_TWITTER || post.postSource == POST_SOURCE.FROM_TELEGRAM) {
            if (!TextUtils.isEmpty(post.summary))
                title.set(post.summary);
            else
                title.set(post.content);
        } else {
            title.set(post.name);
        }

        // post.channel must be non-null. The avatar URL stays unset when the channel has no image
        // URLs or no avatar-sized image.
        if (post.channel.imageUrls != null && post.channel.imageUrls.properChannelImage(ImageUrls.ImageSize.AVATAR) != null)
            avatarUrl.set(post.channel.imageUrls.properChannelImage(ImageUrls.ImageSize.AVATAR).url);
        channelName.set(post.channel.name);
        creationTime.set(TimeUtils.getTimeAgo(context.getApplicationContext(), post.creationTime, 0L));

        // Runs after the type switch so this global setting overrides it and hides images for
        // every type.
        if (AppConfig.loadingImageState)
            showImage.set(false);

    }

    /**
     * listener must be non-null; the adapter always supplies one.
     */
    public void onClick() {
        listener.onPostClicked(post, receiverName);
    }

    /**
     * Does nothing once the holder has been garbage collected.
     */
    public void notifyViewBound() {
        if (holderRef != null && holderRef.get() != null)
            holderRef.get().showPostActions(post);
    }
}
