/*
 * Turns one LitePost into observable values that a data-binding layout reads to draw a post card,
 * and sends the card's taps back to listeners. The constructor fills the fields once from the
 * post. The post type decides whether media is shown and where the summary text comes from, and
 * channel details and a relative time follow. No method here changes the fields after
 * construction, so a changed post needs a new instance. The post-actions listener is held weakly
 * so the card does not keep it reachable.
 */
package com.velvatia.android.ui.base.recyclerview.telegram;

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

public class TelegramItemViewModel {
    public final ObservableField<String> summary = new ObservableField<>();
    /**
     * Set to true in the constructor; no code here clears it.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<String> channelAvatarUrl = new ObservableField<>();
    public final ObservableField<String> channelName = new ObservableField<>();
    public final ObservableBoolean showMedia = new ObservableBoolean(false);
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableBoolean isVideo = new ObservableBoolean(false);
    public final OnPostClickListener listener;
    private final LitePost post;
    private final ReceiverName receiverName;
    private final WeakReference<PostActionListener> actionListenerRef;

    public TelegramItemViewModel(Context context, LitePost post, ReceiverName receiverName, OnPostClickListener listener, PostActionListener listener2, boolean showChannelInfo) {
        this.listener = listener;
        this.post = post;
        this.receiverName = receiverName;
        this.actionListenerRef = new WeakReference<>(listener2);
        loading.set(true);
        // img and video differ only in isVideo; both use the TELEGRAM_TWITTER image size, and
        // imageUrl stays null when the post has no image URLs.
        switch (post.type) {
            case img: {
                isVideo.set(false);
                showMedia.set(true);
                if (post.imageUrls != null) {
                    imageUrl.set(post.imageUrls.properPostImage(ImageUrls.ImageSize.TELEGRAM_TWITTER).url);
                }
                summary.set(post.summary);
            }
            break;
            case video: {
                isVideo.set(true);
                showMedia.set(true);
                if (post.imageUrls != null) {
                    imageUrl.set(post.imageUrls.properPostImage(ImageUrls.ImageSize.TELEGRAM_TWITTER).url);
                }
                summary.set(post.summary);
            }
            break;
            default: {
                showMedia.set(false);
                isVideo.set(false);
                // Text posts prefer summary and fall back to content with HTML markup dropped,
                // e.g. content "<b>Hi</b>" with an empty summary gives "Hi"; when both are empty,
                // summary stays null.
                if(!TextUtils.isEmpty(post.summary)) {
                    summary.set(post.summary);
                }else if(!TextUtils.isEmpty(post.content)){
                    summary.set(Html.fromHtml(post.content).toString());
                }
            }
        }
        // The avatar is set only when an AVATAR-size channel image exists; post.channel itself
        // must be non-null.
        if (post.channel.imageUrls!=null  && post.channel.imageUrls.properChannelImage(ImageUrls.ImageSize.AVATAR)!=null) {
            channelAvatarUrl.set(post.channel.imageUrls.properChannelImage(ImageUrls.ImageSize.AVATAR).url);
        }
        channelName.set(post.channel.name);
        time.set(TimeUtils.getTimeAgo(context.getApplicationContext(), post.creationTime, 0L));
        // Runs after the switch so that, while this flag is true, media stays hidden even for img
        // and video posts.
        if (AppConfig.loadingImageState) {
            showMedia.set(false);
        }
    }

    public void onClick() {
        listener.onPostClicked(post, receiverName);
    }

    public void onActionClick() {
        // Does nothing once the weakly held listener has been collected.
        if (actionListenerRef == null || actionListenerRef.get() == null)
            return;
        actionListenerRef.get().showPostActions(post);
    }
}
