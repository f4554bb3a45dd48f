/*
 * Stores, clears and reads `TopPost` rows in the `topposts` table of a Room database. Writes go
 * through one insertion adapter that binds 35 columns in a fixed order. Nested values such as
 * dates, enums, lists, channels and members are first turned into single column values by
 * `DataTypeConverter`, and booleans are stored as 0 or 1. `loadAll` reverses each step when it
 * reads rows back into new `TopPost` objects. Each write method runs in its own transaction on the
 * shared database. `loadAll` returns a deferred `Single` that runs its query only when subscribed.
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
import com.velvatia.android.data.model.db.TopPost;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The constructor creates every statement once, and each call reuses them: the database, one
 * converter instance, the insert adapter and the delete statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TopPostDAO_Impl implements TopPostDAO {
  // Database that every statement is compiled against; each write begins and ends its transaction
  // on it.
  private final RoomDatabase __db;

  // Instance converter, used only for `creationTime` in both directions; all other conversions
  // call static methods of the same class.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  // Holds the compiled INSERT; `insert` and `insertAll` both route through it, so both share the
  // column order and binding rules below.
  private final EntityInsertionAdapter<TopPost> __insertionAdapterOfTopPost;

  // Reused DELETE statement; every `acquire` must be matched by a `release` so the cached
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TopPostDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopPost = new EntityInsertionAdapter<TopPost>(__db) {
      @Override
      public String createQuery() {
        // The column list, the 35 placeholders and the bind indices 1 to 35 in `bind` must stay in
        // step; adding a column means touching all three at the same position. Under OR REPLACE, a
        // row that breaks a uniqueness constraint of an existing row replaces that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `topposts` (`arrangement`,`id`,`viewCount`,`clickCount`,`creationTime`,`bookmarkByMe`,`seenNotificationByMe`,`name`,`summary`,`contentUrl`,`content`,`type`,`imageUrls`,`channel`,`isAdvertise`,`velvatiaUrl`,`adImageUrl`,`postSource`,`faveCount`,`repostCount`,`commentCount`,`comments`,`isRepost`,`favedByMe`,`truncatedContent`,`tags`,`videoUrl`,`originalAuthor`,`author`,`originalchannel`,`originalWebpage`,`fullContentUrl`,`privacy`,`htmlContentType`,`htmlFullContent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopPost value) {
        // The three counters and the id are bound with `bindLong` and no null check, unlike the
        // string fields further down.
        stmt.bindLong(1, value.arrangement);
        stmt.bindLong(2, value.id);
        stmt.bindLong(3, value.viewCount);
        stmt.bindLong(4, value.clickCount);
        final Long _tmp;
        // `creationTime` is stored as a Long timestamp from the converter; a null result binds SQL
        // NULL, and `loadAll` turns it back with `fromTimestamp`.
        _tmp = __dataTypeConverter.dateToTimestamp(value.creationTime);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final int _tmp_1;
        // Booleans become 1 or 0; on read any nonzero value counts as true, so a stored 1 comes
        // back as true and 0 as false.
        _tmp_1 = value.bookmarkByMe ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.seenNotificationByMe ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        // Each nullable string follows one pattern: null is bound with `bindNull` and never passed
        // to `bindString`, and the same column is read back only after an `isNull` check.
        if (value.name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.name);
        }
        if (value.summary == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.summary);
        }
        if (value.contentUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.contentUrl);
        }
        if (value.content == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.content);
        }
        final String _tmp_3;
        // The post type is stored as text produced by the converter; if the converter yields null,
        // column 12 holds NULL.
        _tmp_3 = DataTypeConverter.postTypeToString(value.type);
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4;
        // The whole image URL list is flattened into one text column 13; `stringToImageUrls` in
        // `loadAll` is its reverse.
        _tmp_4 = DataTypeConverter.imageUrlsToString(value.imageUrls);
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = DataTypeConverter.channelToString(value.channel);
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = value.isAdvertise ? 1 : 0;
        stmt.bindLong(15, _tmp_6);
        if (value.velvatiaUrl == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.velvatiaUrl);
        }
        if (value.adImageUrl == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.adImageUrl);
        }
        final String _tmp_7;
        _tmp_7 = DataTypeConverter.postSourceToString(value.postSource);
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_7);
        }
        // Fave, repost and comment counts are bound directly as numbers at 19 to 21.
        stmt.bindLong(19, value.faveCount);
        stmt.bindLong(20, value.repostCount);
        stmt.bindLong(21, value.commentCount);
        final String _tmp_8;
        // The comment list is stored in a single text column, so comments are not kept in a table
        // of their own.
        _tmp_8 = DataTypeConverter.commentListToString(value.comments);
        if (_tmp_8 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_8);
        }
        final int _tmp_9;
        _tmp_9 = value.isRepost ? 1 : 0;
        stmt.bindLong(23, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.favedByMe ? 1 : 0;
        stmt.bindLong(24, _tmp_10);
        if (value.truncatedContent == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.truncatedContent);
        }
        final String _tmp_11;
        // Tags share the comments approach: the list is serialised into one text column and
        // rebuilt with `tagStringToList`.
        _tmp_11 = DataTypeConverter.tagListToString(value.tags);
        if (_tmp_11 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_11);
        }
        if (value.videoUrl == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.videoUrl);
        }
        final String _tmp_12;
        // `originalAuthor` and `author` both pass through `memberToString`, so columns 28 and 29
        // share one text format and are both read back with `stringToMember`.
        _tmp_12 = DataTypeConverter.memberToString(value.originalAuthor);
        if (_tmp_12 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_12);
        }
        final String _tmp_13;
        _tmp_13 = DataTypeConverter.memberToString(value.author);
        if (_tmp_13 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_13);
        }
        final String _tmp_14;
        // `originalchannel` uses the same channel converter as `channel` at column 14.
        _tmp_14 = DataTypeConverter.channelToString(value.originalchannel);
        if (_tmp_14 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_14);
        }
        if (value.originalWebpage == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.originalWebpage);
        }
        if (value.fullContentUrl == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.fullContentUrl);
        }
        final String _tmp_15;
        // Privacy is stored as converter text at column 33 and rebuilt with `stringToPrivacyType`.
        _tmp_15 = DataTypeConverter.privacyTypeToString(value.privacy);
        if (_tmp_15 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_15);
        }
        final String _tmp_16;
        _tmp_16 = DataTypeConverter.postSourceToString(value.htmlContentType);
        if (_tmp_16 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_16);
        }
        // Column 35 is the last placeholder; its index must equal the count of columns in the
        // INSERT list.
        if (value.htmlFullContent == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.htmlFullContent);
        }
      }
    };
    // Shared statement used by `deleteAll`; its SQL is taken from `createQuery` when the statement
    // is compiled.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in `topposts` is removed.
        final String _query = "DELETE FROM topposts";
        return _query;
      }
    };
  }

  // Empty list: this class builds its own `DataTypeConverter` and needs no converter instances
  // supplied from outside.
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Room checks the call is not made inside a suspending transaction before this blocking work
    // begins.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in `finally` after it
    // ends, so it goes back to the cache even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // This is reached only if the delete did not throw; otherwise `endTransaction` rolls back
      // and the table is left as it was.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(final TopPost item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single item still gets its own transaction, so a failed insert leaves no partial row.
      __insertionAdapterOfTopPost.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TopPost> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If the third of five items fails, the first
      // two are rolled back as well. An empty list commits a transaction that changes nothing.
      __insertionAdapterOfTopPost.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<TopPost>> loadAll() {
    // Rows come back ascending by `arrangement`; SQLite gives no set order among rows with equal
    // `arrangement` values.
    final String _sql = "SELECT * FROM topposts ORDER BY arrangement ASC";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query does not run here: the callable runs on each subscription, and each run reuses the
    // same `_statement`.
    return RxRoom.createSingle(new Callable<List<TopPost>>() {
      @Override
      public List<TopPost> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, so the column order that `SELECT *`
          // returns does not matter; a missing column throws `IllegalArgumentException`.
          final int _cursorIndexOfArrangement = CursorUtil.getColumnIndexOrThrow(_cursor, "arrangement");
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
          // The list is sized to the row count; an empty table yields an empty list, not an error.
          final List<TopPost> _result = new ArrayList<TopPost>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TopPost _item;
            _item = new TopPost();
            _item.arrangement = _cursor.getInt(_cursorIndexOfArrangement);
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.viewCount = _cursor.getInt(_cursorIndexOfViewCount);
            _item.clickCount = _cursor.getInt(_cursorIndexOfClickCount);
            final Long _tmp;
            // The null check lets a NULL timestamp reach `fromTimestamp` as null rather than as a
            // number.
            if (_cursor.isNull(_cursorIndexOfCreationTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreationTime);
            }
            _item.creationTime = __dataTypeConverter.fromTimestamp(_tmp);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBookmarkByMe);
            // Any nonzero stored value maps to true, matching the 1 or 0 written by `bind`.
            _item.bookmarkByMe = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSeenNotificationByMe);
            _item.seenNotificationByMe = _tmp_2 != 0;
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
            // Enum-like columns are read as nullable text first, then passed to the static
            // converter that reverses the write-side conversion.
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
            _item.faveCount = _cursor.getInt(_cursorIndexOfFaveCount);
            _item.repostCount = _cursor.getInt(_cursorIndexOfRepostCount);
            _item.commentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfComments);
            }
            // Rebuilds the comment list from the single text column written at index 22.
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
            // Rebuilds the tag list from the text column written at index 26.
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
            // Both author columns are decoded with `stringToMember`, mirroring the shared
            // `memberToString` used when writing.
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
            // Privacy is rebuilt from column 33 text through `stringToPrivacyType`.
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
            // Items are appended in cursor order, so the list keeps the ascending `arrangement`
            // order from the query.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a getter or converter throws; that exception then leaves
          // `call` and ends the `Single` with an error.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is garbage-collected, not after
        // each run, so `_statement` stays valid across repeated subscriptions.
        _statement.release();
      }
    });
  }
}
