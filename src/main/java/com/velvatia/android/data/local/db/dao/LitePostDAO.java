package com.velvatia.android.data.local.db.dao;

import androidx.room.Dao;

/**
 * Accessor of the liteposts table; nothing reads or writes it through a query yet.
 */
@Dao
public interface LitePostDAO {
}
