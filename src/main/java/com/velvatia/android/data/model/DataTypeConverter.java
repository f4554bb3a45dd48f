/*
 * Converts model values that SQLite cannot hold directly into column values and back, for Room
 * entities that name this class in @TypeConverters. Lists and nested objects (posts, comments,
 * tags, channels, members, image sets) become JSON text through one shared default Gson instance.
 * Dates become epoch milliseconds, and enums become fixed lowercase strings. Room pairs each write
 * method with a read method by parameter and return type, and the two directions do not always
 * treat null alike, so null handling is noted method by method.
 */
package com.velvatia.android.data.model;

import androidx.room.TypeConverter;

import com.velvatia.android.data.enums.GENDER;
import com.velvatia.android.data.enums.HTML_CONTENT_TYPE;
import com.velvatia.android.data.enums.IMAGE_TAG_TYPE;
import com.velvatia.android.data.enums.POST_SOURCE;
import com.velvatia.android.data.enums.POST_TYPE;
import com.velvatia.android.data.enums.PRIVACY_TYPE;
import com.velvatia.android.data.model.db.Channel;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.data.model.db.TopPost;
import com.velvatia.android.data.model.others.Comment;
import com.velvatia.android.data.model.others.ImageUrls;
import com.velvatia.android.data.model.others.Tag;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DataTypeConverter {

    /*GSON*/

    private static Gson gson = new GsonBuilder().create();

    /*TOP POSTS*/

    @TypeConverter
    public static String topPostListToString(List<TopPost> postList) {
        // A null or empty list is stored as SQL NULL rather than "[]". The reader below turns that
        // NULL into an empty list, so both a null list and an empty list come back empty.
        return (postList == null || postList.isEmpty()) ? null : gson.toJson(postList);
    }

    @TypeConverter
    public static List<TopPost> topPostsStringToList(String value) {
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds TopPost objects rather than maps. A NULL column yields
        // Collections.emptyList(), which is immutable, so callers must copy it before adding.
        return value == null ? Collections.<TopPost>emptyList() : gson.fromJson(value, new TypeToken<List<TopPost>>() {}.getType());
    }

    /*DATE*/

    @TypeConverter
    public Date fromTimestamp(Long value) {
        // A Date is held as milliseconds since the epoch, and null passes through as null in both
        // directions.
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    /*TYPE*/

    @TypeConverter
    public static String postTypeToString(POST_TYPE type) {
        // Stores the enum's toString() text; null stays null.
        return type == null ? null : type.toString();
    }

    @TypeConverter
    public static POST_TYPE stringToPostType(String postType) {
        // Null and any text other than "text", "img" or "video" read as POST_TYPE.text, so a read
        // never yields a null type; for example, "gif" reads as text.
        if (postType == null) {
            return POST_TYPE.text;
        }
        switch (postType) {
            case "text":
                return POST_TYPE.text;
            case "img":
                return POST_TYPE.img;
            case "video":
                return POST_TYPE.video;
        }
        return POST_TYPE.text;
    }

    /*IMAGE URLS*/

    @TypeConverter
    public static String imageUrlsToString(ImageUrls imageUrls) {
        // Image sets, channels and members are each stored whole as one JSON object string, and
        // null stays null in both directions.
        return (imageUrls == null) ? null : gson.toJson(imageUrls);
    }

    @TypeConverter
    public static ImageUrls stringToImageUrls(String value) {
        return (value == null) ? null
                : gson.<ImageUrls>fromJson(value, new TypeToken<ImageUrls>() {
        }.getType());
    }

    /*COMMENTS*/

    @TypeConverter
    public static String commentListToString(List<Comment> comments) {
        // Follows the same rule as the top-post list: a null or empty list becomes NULL, and NULL
        // reads back as an immutable empty list.
        return (comments == null || comments.isEmpty()) ? null : gson.toJson(comments);
    }

    @TypeConverter
    public static List<Comment> commentStringToList(String value) {
        return value == null ? Collections.<Comment>emptyList() : gson.fromJson(value, new TypeToken<List<Comment>>() {}.getType());
    }

    /*TAGS*/

    @TypeConverter
    public static String tagListToString(List<Tag> items) {
        return (items == null || items.isEmpty()) ? null : gson.toJson(items);
    }

    @TypeConverter
    public static List<Tag> tagStringToList(String value) {
        return value == null ? Collections.<Tag>emptyList() : gson.fromJson(value, new TypeToken<List<Tag>>() {}.getType());
    }

    /*POSTS*/

    @TypeConverter
    public static String postListToString(List<LitePost> postList) {
        return (postList == null || postList.isEmpty()) ? null : gson.toJson(postList);
    }

    @TypeConverter
    public static List<LitePost> postStringToList(String value) {
        return value == null ? Collections.<LitePost>emptyList() : gson.fromJson(value, new TypeToken<List<LitePost>>() {}.getType());
    }

    /*Channel*/

    @TypeConverter
    public static String channelToString(Channel channel) {
        return (channel == null) ? null : gson.toJson(channel);
    }

    @TypeConverter
    public static Channel stringToChannel(String value) {
        // For a non-generic type, this TypeToken gives Gson the same type as passing
        // Channel.class.
        return (value == null) ? null
                : gson.<Channel>fromJson(value, new TypeToken<Channel>() {
        }.getType());
    }

    /*MEMBER*/

    @TypeConverter
    public static String memberToString(Member member) {
        return (member == null) ? null : gson.toJson(member);
    }

    @TypeConverter
    public static Member stringToMember(String value) {
        return (value == null) ? null
                : gson.<Member>fromJson(value, new TypeToken<Member>() {
        }.getType());
    }

    /*GENDER*/

    @TypeConverter
    public static String genderToString(GENDER gender) {
        // GENDER.female and GENDER.male are written under their own names, any other constant is
        // written as "unknown", and null stays null.
        return gender == null ? null
                : gender == GENDER.female ? "female"
                : gender == GENDER.male ? "male"
                : "unknown";
    }

    @TypeConverter
    public static GENDER stringToGender(String value) {
        // Null stays null, but every other unlisted text becomes GENDER.unknown, because equals is
        // case-sensitive; for example, "Male" reads as unknown.
        return value == null ? null
                : value.equals("female")
                ? GENDER.female
                : value.equals("male") ? GENDER.male : GENDER.unknown;
    }

    /*PRIVACY*/

    @TypeConverter
    public static String privacyTypeToString(PRIVACY_TYPE privacy) {
        // Null is written as "public", so a column written through here is never NULL. Only
        // PRIVATE gives "private".
        return privacy == null ? "public"
                : privacy == PRIVACY_TYPE.PRIVATE ? "private" : "public";
    }

    @TypeConverter
    public static PRIVACY_TYPE stringToPrivacyType(String value) {
        // Null reads as null, but any text other than "private" reads as PUBLIC; for example,
        // "PRIVATE" in capitals becomes PUBLIC.
        return value == null ? null
                : value.equals("public")
                ? PRIVACY_TYPE.PUBLIC
                : value.equals("private") ? PRIVACY_TYPE.PRIVATE : PRIVACY_TYPE.PUBLIC;
    }

    /*SOURCE*/

    @TypeConverter
    public static String postSourceToString(POST_SOURCE source) {
        // Six constants have their own strings. Any other constant, including POST_SOURCE.UNKNOWN,
        // is written as "unknown", which the reader maps back to UNKNOWN. TOP_POSTS is written in
        // the singular as "top_post", and the reader expects that same spelling.
        return source == null ? null
                : source == POST_SOURCE.FROM_WEB ? "from_web"
                : source == POST_SOURCE.FROM_TELEGRAM ? "from_telegram"
                : source == POST_SOURCE.FROM_TWITTER ? "from_twitter"
                : source == POST_SOURCE.BIG_POST ? "big_post"
                : source == POST_SOURCE.SMALL_POST ? "small_post"
                : source == POST_SOURCE.TOP_POSTS ? "top_post"
                : "unknown";
    }

    @TypeConverter
    public static POST_SOURCE stringToPostSource(String value) {
        // Null stays null, and unrecognised text such as "from_rss" becomes UNKNOWN rather than
        // failing.
        return value == null ? null
                : value.equals("from_web")
                ? POST_SOURCE.FROM_WEB
                : value.equals("from_telegram")
                ? POST_SOURCE.FROM_TELEGRAM
                : value.equals("from_twitter")
                ? POST_SOURCE.FROM_TWITTER
                : value.equals("big_post")
                ? POST_SOURCE.BIG_POST
                : value.equals("small_post")
                ? POST_SOURCE.SMALL_POST
                : value.equals("top_post")
                ? POST_SOURCE.TOP_POSTS
                : POST_SOURCE.UNKNOWN;
    }

    /* IMAGE TAG TYPE*/

    @TypeConverter
    public static String ImageTagTypeToString(IMAGE_TAG_TYPE type) {
        // Null and every constant except RESOURCE are written as "topic".
        return type == null ? "topic"
                : type == IMAGE_TAG_TYPE.RESOURCE ? "resource"
                : "topic";
    }

    @TypeConverter
    public static IMAGE_TAG_TYPE stringToImageTagType(String value) {
        // Null and unrecognised text read as TOPIC, so the result is never null.
        return value == null ? IMAGE_TAG_TYPE.TOPIC
                : value.equals("topic")
                ? IMAGE_TAG_TYPE.TOPIC
                : value.equals("resource")
                ? IMAGE_TAG_TYPE.RESOURCE
                : IMAGE_TAG_TYPE.TOPIC;
    }

    /*HTML POST TYPE*/

    @TypeConverter
    public static String postSourceToString(HTML_CONTENT_TYPE type) {
        // Shares its name with the POST_SOURCE writer, and Room tells them apart by the
        // HTML_CONTENT_TYPE parameter. Null and UNKNOWN are both written as "unknown".
        return type == null ? "unknown"
                : type == HTML_CONTENT_TYPE.HTML_WITH_IMAGE ? "have_html_full_content_with_image"
                : type == HTML_CONTENT_TYPE.ONLY_HTML ? "have_html_full_content_without_image"
                : type == HTML_CONTENT_TYPE.NO_HTML ? "have_not_html_full_content"
                : "unknown";
    }

    @TypeConverter
    public static HTML_CONTENT_TYPE stringToHtmlContentType(String value) {
        // Null, "unknown" and any other unlisted text read as UNKNOWN, which matches the null
        // fallback in LitePost.getHtmlContentType.
        return value == null ? HTML_CONTENT_TYPE.UNKNOWN
                : value.equals("have_html_full_content_with_image")
                ? HTML_CONTENT_TYPE.HTML_WITH_IMAGE
                : value.equals("have_html_full_content_without_image")
                ? HTML_CONTENT_TYPE.ONLY_HTML
                : value.equals("have_not_html_full_content")
                ? HTML_CONTENT_TYPE.NO_HTML
                : HTML_CONTENT_TYPE.UNKNOWN;
    }
}
