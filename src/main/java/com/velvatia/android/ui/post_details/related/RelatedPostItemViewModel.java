/*
 * Holds the observable values that a related-post row binds to, filled once in the constructor
 * from a LitePost. These are image and video flags chosen by post type, the title, the channel
 * avatar and name, and a relative creation time. Clicks are sent to the given listener.
 */
package com.velvatia.android.ui.post_details.related;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velvatia.android.data.AppConfig;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.data.model.others.ImageUrls;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;
import com.velvatia.android.utils.TimeUtils;

public class RelatedPostItemViewModel {

    private final LitePost post;
    private final OnItemSelectedListener<LitePost> clickListener;

    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableBoolean showImage = new ObservableBoolean();
    public ObservableBoolean isVideo = new ObservableBoolean(false);

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> channelAvatarUrl = new ObservableField<>();
    public final ObservableBoolean isLoading = new ObservableBoolean(true);
    public ObservableField<String> channelName = new ObservableField<>();
    public ObservableField<String> creationTimeText = new ObservableField<>();
    public ObservableField<Boolean> isVisible = new ObservableField<>();

    public RelatedPostItemViewModel(Context context,
                                    LitePost post,
                                    OnItemSelectedListener<LitePost> clickListener) {
        this.post = post;
        this.clickListener = clickListener;

        // Ad posts return early and leave every field unset, with isVisible still null and
        // isLoading true.
        if (post.isAdvertise) {
            return;
        }
        isVisible.set(true);
        // Only video and img show an image, and any other type hides it; the image URL is set only
        // when imageUrls exists.
        switch (post.type) {
            default:
                showImage.set(false);
                isVideo.set(false);
                break;
            case video:
                showImage.set(true);
                isVideo.set(true);
                if (post.imageUrls != null) {
                    imageUrl.set(post.imageUrls.properPostImage(ImageUrls.ImageSize.RELATED_POST).url);
                }
                break;
            case img:
                showImage.set(true);
                isVideo.set(false);
                if (post.imageUrls != null) {
                    imageUrl.set(post.imageUrls.properPostImage(ImageUrls.ImageSize.RELATED_POST).url);
                }
                break;
        }
        title.set(post.name);

        // post.channel is used without a check, so it must be non-null for non-ad posts; the
        // avatar URL stays null when no avatar-size image is found.
        if (post.channel.imageUrls != null && post.channel.imageUrls.properChannelImage(ImageUrls.ImageSize.AVATAR) != null) {
            channelAvatarUrl.set(post.channel.imageUrls.properChannelImage(ImageUrls.ImageSize.AVATAR).url);
        }
        channelName.set(post.channel.name);
        creationTimeText.set(TimeUtils.getTimeAgo(context, post.creationTime, 0L));
        // When AppConfig.loadingImageState is set, images are hidden for every post type,
        // overriding the switch above.
        if (AppConfig.loadingImageState) {
            showImage.set(false);
        }
    }

    /**
     * Position 0 is a placeholder; RelatedPostViewHolder replaces it with its own adapter
     * position.
     */
    public void onClick() {
        clickListener.onItemSelected(post, 0);
    }
}
