/*
 * Keeps posts in a separate "notifications" table with exactly LitePost's columns and nothing
 * added.
 */
package com.velvatia.android.data.model.db;

import androidx.room.Entity;

@Entity(tableName = "notifications")
public class Notification extends LitePost {
}
