/*
 * Tag model read from JSON; it has the same fields as the database Tag except the Room id.
 */
package com.velvatia.android.data.model.others;

import com.google.gson.annotations.SerializedName;

public class Tag {
    public String name;

    @SerializedName("topic_code")
    public String topicCode;

    @SerializedName("tag_id")
    public int tagId;

    @SerializedName("followed_by_me")
    public boolean followedByMe;
}
