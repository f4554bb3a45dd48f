/*
 * Room entity for the "posts" table; it declares nothing itself and takes every column from
 * LitePost.
 */
package com.velvatia.android.data.model.db;

import androidx.room.Entity;

@Entity(tableName = "posts")
public class Post extends LitePost {
}
