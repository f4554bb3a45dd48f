/*
 * Stores a location (id, latitude, longitude) in the locationInfo table and reads one back for
 * RxJava callers. insert binds the three fields into an INSERT OR REPLACE inside its own
 * transaction. deleteAll runs a shared DELETE statement inside a transaction. loadLocationInfo
 * returns a Single whose query runs on each subscription and converts the first row by column
 * name.
 */
package com.velvatia.android.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvatia.android.data.model.db.LocationInfo;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the `locationInfo` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationInfoDAO_Impl implements LocationInfoDAO {
  private final RoomDatabase __db;

  // Reused insert statement; a LocationInfo that conflicts with a stored row, such as one with the
  // same id, replaces that row.
  private final EntityInsertionAdapter<LocationInfo> __insertionAdapterOfLocationInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LocationInfoDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationInfo = new EntityInsertionAdapter<LocationInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `locationInfo` (`id`,`latitude`,`longitude`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationInfo value) {
        // All three fields are primitives, so no position is ever bound to NULL.
        stmt.bindLong(1, value.id);
        stmt.bindDouble(2, value.latitude);
        stmt.bindDouble(3, value.longitude);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM locationInfo";
        return _query;
      }
    };
  }

  @Override
  public Single<LocationInfo> loadLocationInfo() {
    final String _sql = "SELECT * FROM locationInfo LIMIT 1";
    // Pooled query that goes back to the pool only in finalize, so the returned Single can be
    // subscribed more than once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<LocationInfo>() {
      @Override
      public LocationInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final LocationInfo _result;
          // Only the first row is used; an empty table leaves the result null, and the Single then
          // fails with EmptyResultSetException.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_LocationInfo(_cursor);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insert(final LocationInfo locationInfo) {
    // Room guard that throws when this is called from a coroutine context inherited from a
    // suspending transaction; it runs before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationInfo.insert(locationInfo);
      // Marks the transaction for commit only after the insert has returned; an exception skips
      // this line, and endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts so the finally block always has a statement to
    // release for the next deleteAll.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Finds each column by name, so the column order of SELECT * does not matter; a missing column
  // makes getColumnIndexOrThrow throw IllegalArgumentException.
  private LocationInfo __entityCursorConverter_LocationInfo(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    final LocationInfo _entity = new LocationInfo();
    _entity.id = _cursor.getLong(_cursorIndexOfId);
    _entity.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
    _entity.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
