/*
 * Implements ForeignChannelDao on a RoomDatabase, mapping ForeignChannel fields to the seven
 * foreignChannels columns on write and back on read. The constructor creates one insertion adapter
 * and one shared delete statement. insert, insertAll and deleteAll each run inside their own
 * transaction, while loadAll defers its query until the returned Single is subscribed. The type
 * field is converted to and from a string with DataTypeConverter, and booleans are stored as 1 or
 * 0.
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
import com.velvatia.android.data.model.db.ForeignChannel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ForeignChannelDao_Impl implements ForeignChannelDao {
  private final RoomDatabase __db;

  /**
   * Compiles INSERT OR REPLACE once and binds each ForeignChannel to it, for single and list
   * inserts.
   */
  private final EntityInsertionAdapter<ForeignChannel> __insertionAdapterOfForeignChannel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ForeignChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfForeignChannel = new EntityInsertionAdapter<ForeignChannel>(__db) {
      @Override
      public String createQuery() {
        // Placeholder n maps to the nth column named here, which the bind method below follows.
        return "INSERT OR REPLACE INTO `foreignChannels` (`id`,`imageUri`,`name`,`type`,`isAdvertise`,`isWebView`,`webViewUrl`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ForeignChannel value) {
        stmt.bindLong(1, value.id);
        // imageUri is an integer column here, bound with bindLong and read back with getInt.
        stmt.bindLong(2, value.imageUri);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        final String _tmp;
        _tmp = DataTypeConverter.ImageTagTypeToString(value.type);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final int _tmp_1;
        // isAdvertise becomes 1 or 0, which matches the nonzero check used when loading.
        _tmp_1 = value.isAdvertise ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.isWebView);
        if (value.webViewUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.webViewUrl);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM foreignChannels";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ForeignChannel channel) {
    __db.assertNotSuspendingTransaction();
    // The insert is committed only after setTransactionSuccessful; an exception skips that call
    // and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfForeignChannel.insert(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ForeignChannel> channels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: either every channel is written or, on an exception,
      // none are.
      __insertionAdapterOfForeignChannel.insert(channels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired from the shared statement and released in finally, so a failing delete still hands
    // it back for reuse.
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
  public Single<List<ForeignChannel>> loadAll() {
    final String _sql = "SELECT * FROM foreignChannels";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs each time the Single is subscribed, not when loadAll is called.
    return RxRoom.createSingle(new Callable<List<ForeignChannel>>() {
      @Override
      public List<ForeignChannel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name, so the loop does not depend on the column order
          // of SELECT *.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsAdvertise = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdvertise");
          final int _cursorIndexOfIsWebView = CursorUtil.getColumnIndexOrThrow(_cursor, "isWebView");
          final int _cursorIndexOfWebViewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webViewUrl");
          // Capacity comes from the row count; zero rows give an empty list.
          final List<ForeignChannel> _result = new ArrayList<ForeignChannel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ForeignChannel _item;
            _item = new ForeignChannel();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.imageUri = _cursor.getInt(_cursorIndexOfImageUri);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _item.type = DataTypeConverter.stringToImageTagType(_tmp);
            final boolean _tmp_1;
            // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdvertise) != 0;
            _item.isAdvertise = _tmp_1;
            _item.isWebView = _cursor.getInt(_cursorIndexOfIsWebView);
            if (_cursor.isNull(_cursorIndexOfWebViewUrl)) {
              _item.webViewUrl = null;
            } else {
              _item.webViewUrl = _cursor.getString(_cursorIndexOfWebViewUrl);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the query back to Room's pool when the callable is collected, since it may run on
        // each subscription.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // DataTypeConverter is used through static calls, so no converter instance is required.
    return Collections.emptyList();
  }
}
