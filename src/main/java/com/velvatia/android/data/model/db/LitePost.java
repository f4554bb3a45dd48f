/*
 * Holds one post, both as the API sends it and as a row of the "liteposts" table, and subclasses
 * reuse the same columns for bookmarks and notifications. Gson fills it from JSON keys, while Room
 * stores nested channels, members, tags, comments and image sets as JSON text and enums as strings
 * through DataTypeConverter. The tracker fields and the native ad are marked @Ignore, so they
 * exist only on objects built from JSON or set in memory. Identity rests on id alone.
 */
package com.velvatia.android.data.model.db;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.velvatia.android.data.enums.HTML_CONTENT_TYPE;
import com.velvatia.android.data.enums.POST_SOURCE;
import com.velvatia.android.data.enums.POST_TYPE;
import com.velvatia.android.data.enums.PRIVACY_TYPE;
import com.velvatia.android.data.model.DataTypeConverter;
import com.velvatia.android.data.model.others.Comment;
import com.velvatia.android.data.model.others.ImageUrls;
import com.velvatia.android.utils.AppConstants;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;
import java.util.Objects;

@Entity(tableName = "liteposts")
public class LitePost {

    @PrimaryKey
    public long id;
    @SerializedName("caption")
    public String summary;
    @SerializedName("title")
    public String name;
    @SerializedName("click_count")
    public int clickCount;
    @SerializedName("content_url")
    public String contentUrl;
    public String content;
    @SerializedName("truncated_content")
    public String truncatedContent;
    /**
     * The whole Channel is stored as JSON text, so the web-view flag that isInstantView reads
     * comes back with the row.
     */
    @SerializedName("collection")
    @TypeConverters(DataTypeConverter.class)
    public Channel channel;
    @SerializedName("poster")
    @TypeConverters(DataTypeConverter.class)
    public Member author;
    /**
     * A null or empty list is stored as NULL and reads back as an immutable empty list.
     */
    @TypeConverters(DataTypeConverter.class)
    public List<com.velvatia.android.data.model.others.Tag> tags;
    @SerializedName("like_count")
    public int faveCount;
    @SerializedName("is_advertise")
    public boolean isAdvertise;
    @SerializedName("original_collection")
    @TypeConverters(DataTypeConverter.class)
    public Channel originalchannel;
    @SerializedName("images")
    @TypeConverters(DataTypeConverter.class)
    public ImageUrls imageUrls;
    /**
     * A NULL or unrecognised stored type reads back as text.
     */
    @TypeConverters(DataTypeConverter.class)
    public POST_TYPE type;
    @SerializedName("liked_by_me")
    public boolean favedByMe;
    @SerializedName("original_poster")
    @TypeConverters(DataTypeConverter.class)
    public Member originalAuthor;
    @SerializedName("original_creation_time")
    @TypeConverters(DataTypeConverter.class)
    public Date creationTime;
    @SerializedName("comment_count")
    public int commentCount;
    @SerializedName("repost_count")
    public int repostCount;
    /**
     * Follows the same storage rule as tags.
     */
    @TypeConverters(DataTypeConverter.class)
    public List<Comment> comments;
    @SerializedName("video_url")
    @Nullable
    public String videoUrl;
    @SerializedName("is_repost")
    public boolean isRepost;
    @SerializedName("post_source")
    @TypeConverters(DataTypeConverter.class)
    public POST_SOURCE postSource;
    @SerializedName("velvatia_url")
    public String velvatiaUrl;
    @SerializedName("view_count")
    public int viewCount;
    @SerializedName("bookmark_by_me")
    public boolean bookmarkByMe;
    @SerializedName("full_content_url")
    public String fullContentUrl;
    /**
     * A null value is written as "unknown", so after a database round trip this field holds
     * UNKNOWN. Objects fresh from JSON can still hold null, which getHtmlContentType covers.
     */
    @SerializedName("html_full_content_type")
    @Nullable
    @TypeConverters(DataTypeConverter.class)
    public HTML_CONTENT_TYPE htmlContentType;
    @SerializedName("url")
    public String originalWebpage;
    @Nullable
    @SerializedName("html_full_content")
    public String htmlFullContent;
    @SerializedName("seen_notification_by_me")
    public boolean seenNotificationByMe;


    /**
     * Not persisted: after a load from the table these three tracker fields are null.
     */
    @SerializedName("jstracker")
    @Ignore
    public String jstracker;
    @SerializedName("click_trackers")
    @Ignore
    public List<String> clickTracker;
    @SerializedName("imp_trackers")
    @Ignore
    public List<String> impTrackers;
    @SerializedName("image_url")
    public String adImageUrl;
    @TypeConverters(DataTypeConverter.class)
    public PRIVACY_TYPE privacy;

    @Ignore
    @Expose(serialize = false, deserialize = false)
    public UnifiedNativeAd nativeAd = null;

    /**
     * Two posts are equal only when their exact runtime classes and ids match. For example, two
     * LitePosts with id 42 but different titles are equal, while a BookmarkPost and a LitePost
     * with id 42 are not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LitePost post = (LitePost) o;
        return id == post.id;
    }

    /**
     * Reads the JSON string under AppConstants.postObjectKey and parses it with the caller's Gson,
     * returning null when the extra is absent; Gson throws on malformed JSON. The result is always
     * a plain LitePost, even if a subclass was written.
     */
    public static LitePost getPostFromIntent(Gson gson, Intent intent) {
        String temp = intent.getStringExtra(AppConstants.postObjectKey);
        return temp == null ? null : gson.fromJson(temp, LitePost.class);
    }

    public HTML_CONTENT_TYPE getHtmlContentType() {
        return htmlContentType == null ? HTML_CONTENT_TYPE.UNKNOWN : htmlContentType;
    }

    /**
     * Hashes id alone so that it stays consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    /**
     * Requires a non-null channel, or a NullPointerException follows. Returns true for any
     * showInWebView value except 1; for example, 0 gives true.
     */
    public boolean isInstantView() {
        return channel.showInWebView != 1;
    }
}
