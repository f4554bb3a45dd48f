/*
 * Room entity for the "topposts" table that adds one ordering value to the columns inherited from
 * LitePost.
 */
package com.velvatia.android.data.model.db;

import androidx.annotation.Nullable;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "topposts")
public class TopPost extends LitePost {
    /**
     * Read from the JSON key "arrangment" as spelled; being a primitive int, it stays 0 if that
     * key is absent.
     */
    @Nullable
    @SerializedName("arrangment")
    public int arrangement;

    public TopPost() {
        super();
    }
}
