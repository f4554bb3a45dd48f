/*
 * Maps Interest objects to and from rows of the interests table through Room. Writes use one
 * insertion adapter that binds seven columns in a fixed order. Both entity reads share one
 * cursor-to-entity converter, and deleteAll reuses a single prepared statement. Each read method
 * only builds a query and wraps it in an RxJava source, so the SQL runs on subscription rather
 * than when the method returns. Every write method opens and closes its own transaction.
 */
package com.velvatia.android.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvatia.android.data.model.DataTypeConverter;
import com.velvatia.android.data.model.db.Interest;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the `interests` table. The two Observable queries run again whenever the
 * table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InterestDAO_Impl implements InterestDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Interest> __insertionAdapterOfInterest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InterestDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInterest = new EntityInsertionAdapter<Interest>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on a unique constraint replaces
        // it instead of failing, so re-inserting a fetched list updates the stored rows.
        return "INSERT OR REPLACE INTO `interests` (`type`,`imageUrls`,`id`,`name`,`tagId`,`topicCode`,`followedByMe`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Interest value) {
        // Placeholders 1 to 7 follow the column list in createQuery; adding or reordering a column
        // means changing both places. A null from the converter is bound as SQL NULL.
        final String _tmp = DataTypeConverter.ImageTagTypeToString(value.type);
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1 = DataTypeConverter.imageUrlsToString(value.imageUrls);
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        stmt.bindLong(3, value.id);
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        stmt.bindLong(5, value.tagId);
        if (value.topicCode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.topicCode);
        }
        // The boolean is stored as 1 or 0. That is why the queries filter on followedByMe = 1 and
        // why loadAll's DESC ordering puts followed interests first.
        final int _tmp_2 = value.followedByMe ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM interests";
        return _query;
      }
    };
  }

  @Override
  public Single<List<Interest>> loadAll() {
    final String _sql = "SELECT * FROM interests ORDER BY followedByMe DESC";
    // No arguments are bound. The statement is released only in finalize, so one statement serves
    // every run of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Interest>>() {
      @Override
      public List<Interest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table yields an empty list rather than an error, so the Single still
          // succeeds.
          final List<Interest> _result = new ArrayList<Interest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Interest(_cursor));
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
  public Observable<List<Interest>> loadMemberInterest() {
    final String _sql = "SELECT * FROM interests WHERE followedByMe = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which table to watch. Any committed change to interests makes the
    // callable run again and emit a new list.
    return RxRoom.createObservable(__db, false, new String[]{"interests"}, new Callable<List<Interest>>() {
      @Override
      public List<Interest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Interest> _result = new ArrayList<Interest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Interest(_cursor));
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
  public Observable<List<Long>> getMemberInterestIDs() {
    final String _sql = "SELECT id FROM interests WHERE followedByMe = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"interests"}, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // A NULL id is added as a null element rather than skipped, so callers unboxing these
            // Longs may meet null.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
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
  public void insertAll(final List<Interest> interests) {
    // The whole list goes in one transaction. If any row throws before setTransactionSuccessful,
    // endTransaction in the finally block rolls back every row of the call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInterest.insert(interests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Interest interest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insertAll, for one entity.
      __insertionAdapterOfInterest.insert(interest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after endTransaction in
    // finally. It is returned even when the delete throws.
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

  // Reads one row at the cursor's current position. Column indexes are looked up by name, so this
  // works with SELECT * whatever the column order. getColumnIndexOrThrow throws if any of the
  // seven columns is absent, which is why getMemberInterestIDs reads its single column directly
  // instead.
  private Interest __entityCursorConverter_Interest(Cursor _cursor) {
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrls");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
    final int _cursorIndexOfTopicCode = CursorUtil.getColumnIndexOrThrow(_cursor, "topicCode");
    final int _cursorIndexOfFollowedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "followedByMe");
    final Interest _entity = new Interest();
    final String _tmp;
    if (_cursor.isNull(_cursorIndexOfType)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getString(_cursorIndexOfType);
    }
    _entity.type = DataTypeConverter.stringToImageTagType(_tmp);
    final String _tmp_1;
    if (_cursor.isNull(_cursorIndexOfImageUrls)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = _cursor.getString(_cursorIndexOfImageUrls);
    }
    _entity.imageUrls = DataTypeConverter.stringToImageUrls(_tmp_1);
    // id and tagId are read with no NULL check, unlike the string columns.
    _entity.id = _cursor.getLong(_cursorIndexOfId);
    if (_cursor.isNull(_cursorIndexOfName)) {
      _entity.name = null;
    } else {
      _entity.name = _cursor.getString(_cursorIndexOfName);
    }
    _entity.tagId = _cursor.getInt(_cursorIndexOfTagId);
    if (_cursor.isNull(_cursorIndexOfTopicCode)) {
      _entity.topicCode = null;
    } else {
      _entity.topicCode = _cursor.getString(_cursorIndexOfTopicCode);
    }
    // Any non-zero value counts as followed. For example, a stored 1 becomes true and 0 becomes
    // false.
    _entity.followedByMe = _cursor.getInt(_cursorIndexOfFollowedByMe) != 0;
    return _entity;
  }

  // Returns an empty list, so the database must supply no converter instances. DataTypeConverter
  // is only called here through static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
