/*
 * Describes a channel both as Gson parses it from API JSON and as a row of the "channels" table
 * keyed by id. Nested objects are flattened into the same row with @Embedded, each under its own
 * column prefix, so the owner, the five image sets and the topic do not collide. Privacy and
 * last-post time go through DataTypeConverter instead. When a LitePost holds a Channel, the
 * converter stores the whole object as JSON text rather than these columns.
 */
package com.velvatia.android.data.model.db;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.velvatia.android.data.enums.PRIVACY_TYPE;
import com.velvatia.android.data.model.DataTypeConverter;
import com.velvatia.android.data.model.others.ImageUrls;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

@Entity(tableName = "channels")
public class Channel {

    @PrimaryKey
    public long id;
    public String name;
    @SerializedName("first_post_title")
    public String title1;
    @SerializedName("second_post_title")
    public String title2;
    @SerializedName("third_post_title")
    public String title3;
    @SerializedName("forth_post_title")
    public String title4;
    public String description;
    /**
     * Member embeds its own images without a prefix, so inside this row they, like the member's
     * other columns, sit under the "owner" prefix.
     */
    @Embedded(prefix = "owner")
    public Member owner;
    /**
     * A null privacy is written as "public", so it reads back as PUBLIC rather than null.
     */
    @TypeConverters(DataTypeConverter.class)
    public PRIVACY_TYPE privacy;
    @SerializedName("browser_openable")
    public boolean browserOpenable = false;
    /**
     * The four numbered title and image pairs map to the JSON keys "first" through "forth". Each
     * image set needs a distinct prefix because they all share ImageUrls' column names.
     */
    @SerializedName("first_post_images")
    @Embedded(prefix = "first_post_images")
    public ImageUrls image1Url;
    @SerializedName("second_post_images")
    @Embedded(prefix = "second_post_images")
    public ImageUrls image2Url;
    @SerializedName("third_post_images")
    @Embedded(prefix = "third_post_images")
    public ImageUrls image3Url;
    @SerializedName("forth_post_images")
    @Embedded(prefix = "forth_post_images")
    public ImageUrls image4Url;
    @Embedded(prefix = "images")
    @SerializedName("images")
    public ImageUrls imageUrls;
    @SerializedName("followed_by_me")
    public boolean followedByMe;
    @SerializedName("number_of_not_seen_post")
    public int unseenPostsCount;
    @SerializedName("post_count")
    public int postCount;
    @Embedded(prefix = "topic")
    public com.velvatia.android.data.model.others.Tag topic;
    /**
     * Stored as epoch milliseconds; null stays null.
     */
    @SerializedName("last_post_creation_time")
    @TypeConverters(DataTypeConverter.class)
    public Date lastPostCreationTime;
    @SerializedName("show_links_site")
    public boolean showLinksSite = false;
    /**
     * This is an int flag, not a boolean: LitePost.isInstantView treats only the value 1 as web
     * view, so 0 or 2 both mean instant view.
     */
    @SerializedName("web_view")
    public int showInWebView;
    @SerializedName("enable_sdk")
    public boolean enableSdk = false;
}
