/*
 * Turns one LitePost into observable fields for a data-binding row layout and forwards taps from
 * that layout. The constructor fills every field once, from the post's type, text, channel and
 * creation time; nothing updates them later. Afterwards onClick hands the post and receiver name
 * to the click listener, and onDetails asks a weakly held PostActionListener to show the post's
 * actions.
 */
package com.velvatia.android.ui.base.recyclerview.twitter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velvatia.android.data.AppConfig;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.data.model.others.ImageUrls;
import com.velvatia.android.ui.base.adapter.OnPostClickListener;
import com.velvatia.android.ui.base.adapter.feed.PostActionListener;
import com.velvatia.android.utils.TimeUtils;

import java.lang.ref.WeakReference;

public class TwitterItemViewModel {

    /**
     * Shown text; text posts fall back to their HTML content with the markup removed when the
     * summary is empty.
     */
    public final ObservableField<String> summary = new ObservableField<>();
    public final ObservableBoolean visible = new ObservableBoolean(true);
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableField<String> channelName = new ObservableField<>();
    /**
     * Starts true; cleared for text posts and whenever AppConfig.loadingImageState is set.
     */
    public final ObservableBoolean imageLoading = new ObservableBoolean(true);
    public final ObservableField<String> date = new ObservableField<>();
    public final ObservableBoolean video = new ObservableBoolean(false);
    public final OnPostClickListener listener;

    private final LitePost post;
    private ReceiverName receiverName;
    /**
     * Weak so the view model does not keep the actions listener reachable; onDetails checks it
     * before each use.
     */
    private WeakReference<PostActionListener> callbackRef;

    public TwitterItemViewModel(Context context, LitePost post
            , ReceiverName receiver, OnPostClickListener listener, PostActionListener postActionListener, boolean b) {

        this.listener = listener;
        this.post = post;
        this.receiverName = receiver;
        this.callbackRef = new WeakReference<>(postActionListener);
        visible.set(true);

        // post.type must be non-null, because switching on a null enum throws
        // NullPointerException.
        switch (post.type) {
            case img:
                imageLoading.set(true);
                video.set(false);
                // Without image URLs, imageUrl stays null even though the item is still treated as
                // an image post.
                if (post.imageUrls != null) {
                    imageUrl.set(post.imageUrls.properPostImage(ImageUrls.ImageSize.TELEGRAM_TWITTER).url);
                }
                summary.set(post.summary);
                break;

            case video:
                imageLoading.set(true);
                video.set(true);
                if (post.imageUrls != null) {
                    imageUrl.set(post.imageUrls.properPostImage(ImageUrls.ImageSize.TELEGRAM_TWITTER).url);
                }
                summary.set(post.summary);
                break;

            default:
                imageLoading.set(false);
                video.set(false);
                // The summary wins over the content: an empty summary with content "<b>Hi</b>"
                // gives "Hi"; with both empty, summary stays null.
                if (!TextUtils.isEmpty(post.summary)) {
                    summary.set(post.summary);
                } else {
                    if (!TextUtils.isEmpty(post.content)) {
                        summary.set(Html.fromHtml(post.content).toString());
                    }
                }
                break;
        }

        // This flag overrides the per-type choice made in the switch above.
        if (AppConfig.loadingImageState)
            imageLoading.set(false);

        if (post.channel != null) {
            if (post.channel.name != null)
                channelName.set(post.channel.name);

            if (post.channel.imageUrls != null) {
                // The avatar is set only when the channel has an image of that size; otherwise
                // avatarUrl stays null.
                if (post.channel.imageUrls.properChannelImage(ImageUrls.ImageSize.AVATAR) != null)
                    avatarUrl.set(post.channel.imageUrls.properChannelImage(ImageUrls.ImageSize.AVATAR).url);
            }
        }
        date.set(TimeUtils.getTimeAgo(context.getApplicationContext(), post.creationTime, 0L));
        if (AppConfig.loadingImageState)
            imageLoading.set(false);
    }

    public void onClick() {
        // listener is called without a null check, so a tap needs a non-null listener.
        listener.onPostClicked(post, receiverName);
    }

    public void onDetails() {
        // The listener may have been collected; the tap is then ignored instead of failing.
        if (callbackRef == null || callbackRef.get() == null )return;
        callbackRef.get().showPostActions(post);
    }
}
