/*
 * Keeps posts in a separate "bookmarks" table with LitePost's columns, plus an arrangement number
 * read from the "arrangment" JSON key.
 */
package com.velvatia.android.data.model.db;

import androidx.annotation.Nullable;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "bookmarks")
public class BookmarkPost extends LitePost {

    @Nullable
    @SerializedName("arrangment")
    public int arrangement;
}
