/*
 * Room entity for the "tags" table that also holds tag JSON fields, mapping snake_case keys onto
 * camelCase fields through Gson annotations.
 */
package com.velvatia.android.data.model.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "tags")
public class Tag {
    @PrimaryKey
    public long id;
    public String name;

    @SerializedName("topic_code")
    public String topicCode;

    @SerializedName("tag_id")
    public int tagId;

    @SerializedName("followed_by_me")
    public boolean followedByMe;
}
