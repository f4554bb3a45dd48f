/*
 * Implements ExploreTagDAO on a RoomDatabase by binding ExploreTag fields to SQL parameters and
 * reading cursor columns back into new objects. The constructor builds one insertion adapter and
 * one shared delete statement that the write methods reuse, and each write wraps its statement in
 * its own transaction. loadAll is deferred, returning a Single whose callable runs the query only
 * when subscribed. Image URLs and the type field pass through DataTypeConverter in both
 * directions, so stored strings must round-trip through those converters.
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
import com.velvatia.android.data.model.db.ExploreTag;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ExploreTagDAO_Impl implements ExploreTagDAO {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and the binding of one ExploreTag to it; both insert and
   * insertAll use it.
   */
  private final EntityInsertionAdapter<ExploreTag> __insertionAdapterOfExploreTag;

  /**
   * Shared so deleteAll can acquire and release the same compiled DELETE instead of recompiling it
   * per call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ExploreTagDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExploreTag = new EntityInsertionAdapter<ExploreTag>(__db) {
      @Override
      public String createQuery() {
        // Parameter positions 1 to 10 follow this column list, so the bind method below must keep
        // the same order if a column is added or moved.
        return "INSERT OR REPLACE INTO `explores` (`order`,`imageUrls`,`type`,`isWebView`,`webViewUrl`,`id`,`name`,`tagId`,`topicCode`,`followedByMe`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExploreTag value) {
        // bindString rejects null, so each nullable string is checked and bound with bindNull
        // instead.
        stmt.bindLong(1, value.order);
        final String _tmp;
        // A null result from the converter is stored as SQL NULL, which stringToImageUrls receives
        // back on read.
        _tmp = DataTypeConverter.imageUrlsToString(value.imageUrls);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DataTypeConverter.ImageTagTypeToString(value.type);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        stmt.bindLong(4, value.isWebView);
        if (value.webViewUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.webViewUrl);
        }
        stmt.bindLong(6, value.id);
        if (value.name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.name);
        }
        stmt.bindLong(8, value.tagId);
        if (value.topicCode == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.topicCode);
        }
        final int _tmp_2;
        // Booleans are stored as 1 or 0; loadAll reads any nonzero value as true.
        _tmp_2 = value.followedByMe ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM explores";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ExploreTag exploreTag) {
    // The commit happens only through setTransactionSuccessful; if the insert throws,
    // endTransaction in finally rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExploreTag.insert(exploreTag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ExploreTag> exploreTags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure partway leaves none of the list written; an
      // empty list commits with no change.
      __insertionAdapterOfExploreTag.insert(exploreTags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // even when the delete throws.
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

  @Override
  public Single<List<ExploreTag>> loadAll() {
    final String _sql = "SELECT * FROM explores ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs once per subscription, so each subscriber sees the table as it is at that
    // moment.
    return RxRoom.createSingle(new Callable<List<ExploreTag>>() {
      @Override
      public List<ExploreTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name before the loop; getColumnIndexOrThrow fails
          // if the table lacks a column the entity expects.
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrls");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsWebView = CursorUtil.getColumnIndexOrThrow(_cursor, "isWebView");
          final int _cursorIndexOfWebViewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webViewUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
          final int _cursorIndexOfTopicCode = CursorUtil.getColumnIndexOrThrow(_cursor, "topicCode");
          final int _cursorIndexOfFollowedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "followedByMe");
          // Presized from the row count; an empty table yields an empty list, not an error.
          final List<ExploreTag> _result = new ArrayList<ExploreTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExploreTag _item;
            _item = new ExploreTag();
            _item.order = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImageUrls)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImageUrls);
            }
            _item.imageUrls = DataTypeConverter.stringToImageUrls(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            _item.type = DataTypeConverter.stringToImageTagType(_tmp_1);
            _item.isWebView = _cursor.getInt(_cursorIndexOfIsWebView);
            if (_cursor.isNull(_cursorIndexOfWebViewUrl)) {
              _item.webViewUrl = null;
            } else {
              _item.webViewUrl = _cursor.getString(_cursorIndexOfWebViewUrl);
            }
            _item.id = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            _item.tagId = _cursor.getInt(_cursorIndexOfTagId);
            if (_cursor.isNull(_cursorIndexOfTopicCode)) {
              _item.topicCode = null;
            } else {
              _item.topicCode = _cursor.getString(_cursorIndexOfTopicCode);
            }
            final boolean _tmp_2;
            // Inverse of the 1/0 binding: a stored 1 reads as true and 0 as false.
            _tmp_2 = _cursor.getInt(_cursorIndexOfFollowedByMe) != 0;
            _item.followedByMe = _tmp_2;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if a column read or converter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to Room's pool only when the callable is collected, since the
        // callable may run on each subscription.
        _statement.release();
      }
    });
  }

  /**
   * Empty because DataTypeConverter is called through static methods, so no converter instance has
   * to be supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
