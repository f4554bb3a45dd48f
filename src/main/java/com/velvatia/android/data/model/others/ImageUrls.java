package com.velvatia.android.data.model.others;

import androidx.room.Embedded;

/**
 * The image sizes the server sends for a post, a channel, a member or a tag. Posts keep it as JSON
 * through DataTypeConverter; channels embed it with a column prefix.
 */
public class ImageUrls {

    public enum ImageSize {
        AVATAR, SMALL_POST, TELEGRAM_TWITTER, RELATED_POST, BIG_POST, FULL_SIZE
    }

    public static class Image {
        public String url;
        public int width;
        public int height;
    }

    @Embedded(prefix = "small_")
    public Image small;
    @Embedded(prefix = "medium_")
    public Image medium;
    @Embedded(prefix = "large_")
    public Image large;
    @Embedded(prefix = "original_")
    public Image original;
    @Embedded(prefix = "interest_")
    public Image interest;

    /** The first size that is there, from the one that fits the place upwards, then downwards. */
    public Image properPostImage(ImageSize size) {
        switch (size) {
            case AVATAR:
            case SMALL_POST:
            case TELEGRAM_TWITTER:
                return first(small, medium, large, original);
            case RELATED_POST:
            case BIG_POST:
                return first(medium, large, original, small);
            default:
                return first(original, large, medium, small);
        }
    }

    public Image properChannelImage(ImageSize size) {
        return properPostImage(size);
    }

    public boolean isNotEmpty() {
        return first(small, medium, large, original) != null;
    }

    public Image getSmallAvailableImage() {
        return first(small, medium, large, original);
    }

    public Image getInterestImage() {
        return interest != null ? interest : getSmallAvailableImage();
    }

    private static Image first(Image... images) {
        for (Image image : images) {
            if (image != null && image.url != null) {
                return image;
            }
        }
        return null;
    }
}
