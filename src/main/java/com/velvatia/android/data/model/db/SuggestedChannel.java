/*
 * Room entity for the "suggested-channels" table; it adds nothing and inherits every column from
 * Channel.
 */
package com.velvatia.android.data.model.db;

import androidx.room.Entity;

@Entity(tableName = "suggested-channels")
public class SuggestedChannel extends Channel{
}
