/*
 * Stores and reads Notification rows in the SQLite table notifications through Room. Writes go
 * through one reusable insertion statement whose bind method maps 34 entity fields to positional
 * parameters. Dates, enums, lists and nested objects become longs or strings via
 * DataTypeConverter, and loadAll reverses that mapping column by column. Every write runs inside a
 * transaction begun and ended on the shared RoomDatabase. loadAll returns an RxJava Single whose
 * callable runs the query when subscribed, skipping advertisement rows and ordering by descending
 * id.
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
import com.velvatia.android.data.model.db.Notification;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDAO_Impl implements NotificationDAO {
  // The database every statement and transaction in this class goes through; the insertion adapter
  // and the delete statement are both built on it.
  private final RoomDatabase __db;

  // One compiled INSERT OR REPLACE statement reused by insert and insertAll; for each entity it
  // calls bind, then executes.
  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  // The only instance converter used here, for creationTime in both directions; every other
  // conversion calls a static DataTypeConverter method.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  // Reusable DELETE statement; deleteAll must acquire it and hand it back with release after use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only sets up the two reusable statements; each method below opens its own transaction or query
  // against the same database.
  public NotificationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes parameter indices 1 to 34 used in bind, so adding a column means
        // changing the list, the placeholder count and the bind indices together. OR REPLACE
        // deletes any existing row that conflicts on a unique key and inserts the new one, so
        // re-inserting a notification overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `notifications` (`id`,`viewCount`,`clickCount`,`creationTime`,`bookmarkByMe`,`seenNotificationByMe`,`name`,`summary`,`contentUrl`,`content`,`type`,`imageUrls`,`channel`,`isAdvertise`,`velvatiaUrl`,`adImageUrl`,`postSource`,`faveCount`,`repostCount`,`commentCount`,`comments`,`isRepost`,`favedByMe`,`truncatedContent`,`tags`,`videoUrl`,`originalAuthor`,`author`,`originalchannel`,`originalWebpage`,`fullContentUrl`,`privacy`,`htmlContentType`,`htmlFullContent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // id, viewCount and clickCount are bound straight as numbers with no null branch.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.viewCount);
        stmt.bindLong(3, value.clickCount);
        // creationTime becomes a Long through the instance converter; a null result is stored as
        // SQL NULL, and loadAll passes that null back to fromTimestamp.
        final Long _tmp;
        _tmp = __dataTypeConverter.dateToTimestamp(value.creationTime);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final int _tmp_1;
        // Booleans are stored as integers 1 or 0; loadAll turns any nonzero value back into true.
        _tmp_1 = value.bookmarkByMe ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.seenNotificationByMe ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        // Each nullable string column stores SQL NULL for a null field, never an empty string, so
        // a read returns null again.
        if (value.name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.name);
        }
        if (value.summary == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.summary);
        }
        if (value.contentUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.contentUrl);
        }
        if (value.content == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.content);
        }
        final String _tmp_3;
        // The post type is stored as text from a static converter; a null converter result binds
        // NULL.
        _tmp_3 = DataTypeConverter.postTypeToString(value.type);
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4;
        // The whole imageUrls collection is packed into one TEXT column and unpacked by
        // stringToImageUrls on read.
        _tmp_4 = DataTypeConverter.imageUrlsToString(value.imageUrls);
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final String _tmp_5;
        // channel and originalchannel (column 29) share the same string format, both read back
        // with stringToChannel.
        _tmp_5 = DataTypeConverter.channelToString(value.channel);
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        // isAdvertise is stored as 0 or 1, which is what the WHERE clause in loadAll filters on.
        final int _tmp_6;
        _tmp_6 = value.isAdvertise ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        if (value.velvatiaUrl == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.velvatiaUrl);
        }
        if (value.adImageUrl == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.adImageUrl);
        }
        final String _tmp_7;
        // postSource is stored as text and restored with stringToPostSource.
        _tmp_7 = DataTypeConverter.postSourceToString(value.postSource);
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_7);
        }
        stmt.bindLong(18, value.faveCount);
        stmt.bindLong(19, value.repostCount);
        stmt.bindLong(20, value.commentCount);
        final String _tmp_8;
        // The comment list is packed into one TEXT column and restored with commentStringToList.
        _tmp_8 = DataTypeConverter.commentListToString(value.comments);
        if (_tmp_8 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_8);
        }
        final int _tmp_9;
        _tmp_9 = value.isRepost ? 1 : 0;
        stmt.bindLong(22, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.favedByMe ? 1 : 0;
        stmt.bindLong(23, _tmp_10);
        if (value.truncatedContent == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.truncatedContent);
        }
        final String _tmp_11;
        _tmp_11 = DataTypeConverter.tagListToString(value.tags);
        if (_tmp_11 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_11);
        }
        if (value.videoUrl == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.videoUrl);
        }
        final String _tmp_12;
        // originalAuthor and author (column 28) use the same member format, so both read back with
        // stringToMember.
        _tmp_12 = DataTypeConverter.memberToString(value.originalAuthor);
        if (_tmp_12 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_12);
        }
        final String _tmp_13;
        _tmp_13 = DataTypeConverter.memberToString(value.author);
        if (_tmp_13 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_13);
        }
        final String _tmp_14;
        _tmp_14 = DataTypeConverter.channelToString(value.originalchannel);
        if (_tmp_14 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_14);
        }
        if (value.originalWebpage == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.originalWebpage);
        }
        if (value.fullContentUrl == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.fullContentUrl);
        }
        final String _tmp_15;
        // privacy is stored as text and restored with stringToPrivacyType.
        _tmp_15 = DataTypeConverter.privacyTypeToString(value.privacy);
        if (_tmp_15 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_15);
        }
        final String _tmp_16;
        _tmp_16 = DataTypeConverter.postSourceToString(value.htmlContentType);
        if (_tmp_16 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_16);
        }
        if (value.htmlFullContent == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.htmlFullContent);
        }
      }
    };
    // Clears every row of the table in one statement; no WHERE clause, so nothing is kept.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notifications";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Notification notification) {
    // Room throws here when a suspending transaction is open on the database but this thread is
    // not inside it.
    __db.assertNotSuspendingTransaction();
    // On any exception in insert, setTransactionSuccessful is skipped and endTransaction rolls the
    // write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotification.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Notification> notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so one failing row rolls back the whole list; an
      // empty list commits nothing.
      __insertionAdapterOfNotification.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by the statement but not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<Notification>> loadAll() {
    // Rows with isAdvertise set are left out; descending id means stored ids 3, 7 and 5 come back
    // as 7, 5, 3.
    final String _sql = "SELECT * FROM notifications WHERE isAdvertise = 0 ORDER BY id DESC";
    // The query has zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs each time the Single is subscribed, so every subscriber gets a fresh read
    // of the table.
    return RxRoom.createSingle(new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        // false means the cursor is not copied into memory first; null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once before the loop; a column missing from SELECT *
          // throws here rather than inside the row loop.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final int _cursorIndexOfClickCount = CursorUtil.getColumnIndexOrThrow(_cursor, "clickCount");
          final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
          final int _cursorIndexOfBookmarkByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkByMe");
          final int _cursorIndexOfSeenNotificationByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "seenNotificationByMe");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrls");
          final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
          final int _cursorIndexOfIsAdvertise = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdvertise");
          final int _cursorIndexOfVelvatiaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "velvatiaUrl");
          final int _cursorIndexOfAdImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "adImageUrl");
          final int _cursorIndexOfPostSource = CursorUtil.getColumnIndexOrThrow(_cursor, "postSource");
          final int _cursorIndexOfFaveCount = CursorUtil.getColumnIndexOrThrow(_cursor, "faveCount");
          final int _cursorIndexOfRepostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repostCount");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfIsRepost = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepost");
          final int _cursorIndexOfFavedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "favedByMe");
          final int _cursorIndexOfTruncatedContent = CursorUtil.getColumnIndexOrThrow(_cursor, "truncatedContent");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfOriginalAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "originalAuthor");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfOriginalchannel = CursorUtil.getColumnIndexOrThrow(_cursor, "originalchannel");
          final int _cursorIndexOfOriginalWebpage = CursorUtil.getColumnIndexOrThrow(_cursor, "originalWebpage");
          final int _cursorIndexOfFullContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullContentUrl");
          final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
          final int _cursorIndexOfHtmlContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlContentType");
          final int _cursorIndexOfHtmlFullContent = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlFullContent");
          // Sized to the row count; an empty table yields an empty list, not an error.
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          // One new Notification per row, filled field by field in the same column order used by
          // bind.
          while(_cursor.moveToNext()) {
            final Notification _item;
            _item = new Notification();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.viewCount = _cursor.getInt(_cursorIndexOfViewCount);
            _item.clickCount = _cursor.getInt(_cursorIndexOfClickCount);
            final Long _tmp;
            // A NULL creationTime is passed to fromTimestamp as null instead of being read as 0.
            if (_cursor.isNull(_cursorIndexOfCreationTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreationTime);
            }
            _item.creationTime = __dataTypeConverter.fromTimestamp(_tmp);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBookmarkByMe);
            // Any nonzero integer reads as true, for example a stored 1 gives true and a stored 0
            // gives false.
            _item.bookmarkByMe = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSeenNotificationByMe);
            _item.seenNotificationByMe = _tmp_2 != 0;
            // Each nullable string column maps SQL NULL to a null field, the reverse of bind.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _item.summary = null;
            } else {
              _item.summary = _cursor.getString(_cursorIndexOfSummary);
            }
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _item.contentUrl = null;
            } else {
              _item.contentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item.content = null;
            } else {
              _item.content = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfType);
            }
            // Converters receive null for a NULL column, so each one decides what a missing value
            // becomes.
            _item.type = DataTypeConverter.stringToPostType(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfImageUrls)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfImageUrls);
            }
            _item.imageUrls = DataTypeConverter.stringToImageUrls(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChannel)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChannel);
            }
            _item.channel = DataTypeConverter.stringToChannel(_tmp_5);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsAdvertise);
            // Because the query keeps only isAdvertise = 0, this is false for every loaded row.
            _item.isAdvertise = _tmp_6 != 0;
            if (_cursor.isNull(_cursorIndexOfVelvatiaUrl)) {
              _item.velvatiaUrl = null;
            } else {
              _item.velvatiaUrl = _cursor.getString(_cursorIndexOfVelvatiaUrl);
            }
            if (_cursor.isNull(_cursorIndexOfAdImageUrl)) {
              _item.adImageUrl = null;
            } else {
              _item.adImageUrl = _cursor.getString(_cursorIndexOfAdImageUrl);
            }
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPostSource)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPostSource);
            }
            _item.postSource = DataTypeConverter.stringToPostSource(_tmp_7);
            // The three counters are read with getInt, while bind wrote them with bindLong.
            _item.faveCount = _cursor.getInt(_cursorIndexOfFaveCount);
            _item.repostCount = _cursor.getInt(_cursorIndexOfRepostCount);
            _item.commentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfComments);
            }
            // Restores the comment list from the TEXT column written by commentListToString.
            _item.comments = DataTypeConverter.commentStringToList(_tmp_8);
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsRepost);
            _item.isRepost = _tmp_9 != 0;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfFavedByMe);
            _item.favedByMe = _tmp_10 != 0;
            if (_cursor.isNull(_cursorIndexOfTruncatedContent)) {
              _item.truncatedContent = null;
            } else {
              _item.truncatedContent = _cursor.getString(_cursorIndexOfTruncatedContent);
            }
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfTags);
            }
            // Restores the tag list from the TEXT column written by tagListToString.
            _item.tags = DataTypeConverter.tagStringToList(_tmp_11);
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _item.videoUrl = null;
            } else {
              _item.videoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfOriginalAuthor)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfOriginalAuthor);
            }
            // originalAuthor and author both go through stringToMember, matching memberToString on
            // write.
            _item.originalAuthor = DataTypeConverter.stringToMember(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfAuthor);
            }
            _item.author = DataTypeConverter.stringToMember(_tmp_13);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfOriginalchannel)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfOriginalchannel);
            }
            _item.originalchannel = DataTypeConverter.stringToChannel(_tmp_14);
            if (_cursor.isNull(_cursorIndexOfOriginalWebpage)) {
              _item.originalWebpage = null;
            } else {
              _item.originalWebpage = _cursor.getString(_cursorIndexOfOriginalWebpage);
            }
            if (_cursor.isNull(_cursorIndexOfFullContentUrl)) {
              _item.fullContentUrl = null;
            } else {
              _item.fullContentUrl = _cursor.getString(_cursorIndexOfFullContentUrl);
            }
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfPrivacy)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfPrivacy);
            }
            // Restores privacy from the TEXT column written by privacyTypeToString.
            _item.privacy = DataTypeConverter.stringToPrivacyType(_tmp_15);
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfHtmlContentType)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfHtmlContentType);
            }
            _item.htmlContentType = DataTypeConverter.stringToHtmlContentType(_tmp_16);
            if (_cursor.isNull(_cursorIndexOfHtmlFullContent)) {
              _item.htmlFullContent = null;
            } else {
              _item.htmlFullContent = _cursor.getString(_cursorIndexOfHtmlFullContent);
            }
            // Rows are appended in cursor order, so the list keeps the descending id order of the
            // query.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if a converter throws partway through a
          // row.
          _cursor.close();
        }
      }

      // The pooled query object is released only when this callable is finalized, so each
      // subscription reuses the same _statement until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Declares no converter classes the database must supply, since DataTypeConverter is created
  // directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
