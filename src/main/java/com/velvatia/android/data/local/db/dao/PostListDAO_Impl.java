/*
 * Stores a PostList as one row of `postlists`, flattening each of its five list fields to a string
 * with DataTypeConverter.postListToString. insert() wraps the adapter's INSERT OR REPLACE in a
 * transaction, so the row is written in full or not at all.
 */
package com.velvatia.android.data.local.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvatia.android.data.model.DataTypeConverter;
import com.velvatia.android.data.model.db.PostList;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PostListDAO_Impl implements PostListDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PostList> __insertionAdapterOfPostList;

  public PostListDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostList = new EntityInsertionAdapter<PostList>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a PostList with id 0 is never stored under
        // 0; if id is an integer primary key, SQLite then assigns a new one. Any other id, such as
        // 7, replaces the row that already has id 7.
        return "INSERT OR REPLACE INTO `postlists` (`id`,`telegram`,`twitter`,`smallWeb`,`bigWeb`,`topPost`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostList value) {
        stmt.bindLong(1, value.id);
        final String _tmp;
        // A list the converter returns null for is stored as NULL. The same check repeats for
        // twitter, smallWeb, bigWeb and topPost at indexes 3 to 6.
        _tmp = DataTypeConverter.postListToString(value.telegram);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DataTypeConverter.postListToString(value.twitter);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = DataTypeConverter.postListToString(value.smallWeb);
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = DataTypeConverter.postListToString(value.bigWeb);
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = DataTypeConverter.postListToString(value.topPost);
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
      }
    };
  }

  @Override
  public void insert(PostList postList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure before setTransactionSuccessful makes endTransaction roll the insert back.
      __insertionAdapterOfPostList.insert(postList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
