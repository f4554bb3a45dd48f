/*
 * Writes tags to the `tags` table with INSERT OR REPLACE through one shared adapter. insert and
 * insertAll differ only in passing one Tag or a list, and each runs inside its own transaction.
 * followedByMe is stored as 1 or 0.
 */
package com.velvatia.android.data.local.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvatia.android.data.model.db.Tag;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagDAO_Impl implements TagDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Tag> __insertionAdapterOfTag;

  public TagDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTag = new EntityInsertionAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tags` (`id`,`name`,`tagId`,`topicCode`,`followedByMe`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        // tagId is always bound as a long and is never NULL, unlike name and topicCode, which
        // become NULL when absent.
        stmt.bindLong(3, value.tagId);
        if (value.topicCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.topicCode);
        }
        final int _tmp;
        _tmp = value.followedByMe ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
  }

  @Override
  public void insert(Tag tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTag.insert(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Tag> tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so if any tag fails, none of the list is kept. An
      // empty list writes nothing.
      __insertionAdapterOfTag.insert(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
