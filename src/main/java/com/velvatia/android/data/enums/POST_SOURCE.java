/*
 * Post source and size categories; Gson reads each constant from its serialized name, and
 * TOP_POSTS is written as top_post, not top_posts.
 */
package com.velvatia.android.data.enums;

import com.google.gson.annotations.SerializedName;

public enum POST_SOURCE {
    @SerializedName("from_web")
    FROM_WEB,
    @SerializedName("from_telegram")
    FROM_TELEGRAM,
    @SerializedName("from_twitter")
    FROM_TWITTER,
    @SerializedName("big_post")
    BIG_POST,
    @SerializedName("small_post")
    SMALL_POST,
    @SerializedName("top_post")
    TOP_POSTS,
    @SerializedName("unknown")
    UNKNOWN
}
