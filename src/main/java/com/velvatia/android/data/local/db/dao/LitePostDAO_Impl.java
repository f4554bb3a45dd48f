/*
 * Implements LitePostDAO, which declares no methods, so it only keeps the RoomDatabase passed in
 * and reports that no type converters must be supplied.
 */
package com.velvatia.android.data.local.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LitePostDAO_Impl implements LitePostDAO {
  private final RoomDatabase __db;

  public LitePostDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
