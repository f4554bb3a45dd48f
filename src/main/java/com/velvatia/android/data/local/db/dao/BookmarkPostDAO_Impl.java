/*
 * Stores and reads BookmarkPost rows in the `bookmarks` SQLite table through a RoomDatabase,
 * moving each of 35 columns to and from the entity's public fields. Writes go through one
 * insertion adapter or one of three reusable delete statements, and each write runs in its own
 * transaction that is opened and closed on the calling thread. Reads acquire a pooled
 * RoomSQLiteQuery and hand a Callable to RxRoom. The two list loads return a Single that runs the
 * query once per subscription, while the single-post load returns an Observable that runs again
 * whenever the table changes. Structured fields such as post type, channels, authors, comments and
 * tags are stored as strings through DataTypeConverter, dates as Long timestamps and booleans as 1
 * or 0, so the bind code and the three cursor readers must stay in step column by column.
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
import com.velvatia.android.data.model.db.BookmarkPost;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The class holds the database handle and four write helpers that are built once in the
 * constructor, while each read method acquires a new query object on every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkPostDAO_Impl implements BookmarkPostDAO {
  // Instance converter used only for creationTime: dateToTimestamp on write and fromTimestamp on
  // read. Every other conversion in this class calls a static DataTypeConverter method instead.
  private final DataTypeConverter dataTypeConverter = new DataTypeConverter();

  // The database that all statements compile against and all transactions run on. It is the only
  // state this class receives from outside.
  private final RoomDatabase __db;

  // Writes one BookmarkPost or a whole list with the INSERT OR REPLACE statement below. Both
  // insert and insertAll go through this adapter, and it binds each entity with the bind method
  // defined in the constructor.
  private final EntityInsertionAdapter<BookmarkPost> __insertionAdapterOfBookmarkPost;

  // Reusable delete-by-id statement. Each delete call acquires it and releases it, so one compiled
  // statement can serve many calls.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that removes ad rows. It takes no arguments, so it is never bound before
  // running.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAds;

  // Reusable statement that empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only the SQL text and binding logic for each helper are defined here. The shared statements
  // compile lazily, when first acquired, not when this object is built.
  public BookmarkPostDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkPost = new EntityInsertionAdapter<BookmarkPost>(__db) {
      @Override
      public String createQuery() {
        // Columns and placeholders are matched by position: placeholder N receives whatever bind
        // sets at index N. Adding or moving a column therefore means changing this list, the
        // number of question marks and the bind indices together. With OR REPLACE, a new row that
        // conflicts with an existing row on a key or unique constraint deletes the old row first.
        // Re-inserting a post therefore overwrites all of its columns instead of failing.
        return "INSERT OR REPLACE INTO `bookmarks` (`arrangement`,`id`,`viewCount`,`clickCount`,`creationTime`,`bookmarkByMe`,`seenNotificationByMe`,`name`,`summary`,`contentUrl`,`content`,`type`,`imageUrls`,`channel`,`isAdvertise`,`velvatiaUrl`,`adImageUrl`,`postSource`,`faveCount`,`repostCount`,`commentCount`,`comments`,`isRepost`,`favedByMe`,`truncatedContent`,`tags`,`videoUrl`,`originalAuthor`,`author`,`originalchannel`,`originalWebpage`,`fullContentUrl`,`privacy`,`htmlContentType`,`htmlFullContent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies every field of value into stmt at the index that matches its column in createQuery.
      // The adapter calls this once per entity, just before that entity's insert runs.
      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkPost value) {
        // Primitive fields cannot be null, so they are bound directly. Index 1 is arrangement, the
        // value both list queries sort by.
        stmt.bindLong(1, value.arrangement);
        stmt.bindLong(2, value.id);
        stmt.bindLong(3, value.viewCount);
        stmt.bindLong(4, value.clickCount);
        // The date becomes a nullable Long through the instance converter, and a null result is
        // stored as SQL NULL. The readers later pass that NULL back to fromTimestamp as a null
        // Long.
        final Long _tmp = dataTypeConverter.dateToTimestamp(value.creationTime);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        // Booleans are stored as integers: true as 1, false as 0. The readers turn them back with
        // != 0, so both values round-trip unchanged.
        final int _tmp_1 = value.bookmarkByMe ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2 = value.seenNotificationByMe ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        // Each nullable text field is checked before binding and written as NULL when absent,
        // because bindString does not accept a null String. The same check repeats for every plain
        // text column below.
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
        // Object-valued fields are first turned into a String by a static converter. The
        // converter's result, not the field itself, decides whether NULL or text is written.
        final String _tmp_3 = DataTypeConverter.postTypeToString(value.type);
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        // The image URL collection is stored as a single text column at index 13, and
        // stringToImageUrls restores it on read.
        final String _tmp_4 = DataTypeConverter.imageUrlsToString(value.imageUrls);
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        // channel is written with channelToString. originalchannel at index 30 uses the same
        // converter, and both are read back with stringToChannel.
        final String _tmp_5 = DataTypeConverter.channelToString(value.channel);
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        // isAdvertise at index 15 is the flag that deleteAds removes by and both list queries
        // filter on. Writing it as 1 puts the row in loadAllBookmarks even when bookmarkByMe is
        // false.
        final int _tmp_6 = value.isAdvertise ? 1 : 0;
        // A value other than 0 or 1 can never be written here, so the queries that compare
        // isAdvertise with 1 or 0 see every row.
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
        // postSource is stored as text and read back through stringToPostSource.
        final String _tmp_7 = DataTypeConverter.postSourceToString(value.postSource);
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_7);
        }
        // Indices 19 to 21 take the three counters as longs. The readers fetch them back with
        // getInt.
        stmt.bindLong(19, value.faveCount);
        stmt.bindLong(20, value.repostCount);
        stmt.bindLong(21, value.commentCount);
        // The whole comments list goes into one text column at index 22, and commentStringToList
        // restores it on read.
        final String _tmp_8 = DataTypeConverter.commentListToString(value.comments);
        if (_tmp_8 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_8);
        }
        // isRepost at index 23 and favedByMe at index 24 use the same 1-or-0 encoding as the other
        // flags.
        final int _tmp_9 = value.isRepost ? 1 : 0;
        stmt.bindLong(23, _tmp_9);
        final int _tmp_10 = value.favedByMe ? 1 : 0;
        stmt.bindLong(24, _tmp_10);
        if (value.truncatedContent == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.truncatedContent);
        }
        // Tags are stored as one text column at index 26 and split back by tagStringToList on
        // read.
        final String _tmp_11 = DataTypeConverter.tagListToString(value.tags);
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
        // originalAuthor at index 28 and author at index 29 use the same converter. Because both
        // have the same type, swapping these two indices would compile and silently exchange the
        // two fields in storage.
        final String _tmp_12 = DataTypeConverter.memberToString(value.originalAuthor);
        if (_tmp_12 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_12);
        }
        final String _tmp_13 = DataTypeConverter.memberToString(value.author);
        if (_tmp_13 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_13);
        }
        final String _tmp_14 = DataTypeConverter.channelToString(value.originalchannel);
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
        // privacy at index 33 is stored as text and read back through stringToPrivacyType.
        final String _tmp_15 = DataTypeConverter.privacyTypeToString(value.privacy);
        if (_tmp_15 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_15);
        }
        final String _tmp_16 = DataTypeConverter.postSourceToString(value.htmlContentType);
        if (_tmp_16 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_16);
        }
        // htmlFullContent fills index 35, the last placeholder. The number of indices bound in
        // this method must equal the 35 question marks in createQuery.
        if (value.htmlFullContent == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.htmlFullContent);
        }
      }
    };
    // The id that delete binds at index 1 selects the rows to remove. An id with no matching row
    // leaves the table unchanged.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmarks WHERE id = ?";
        return _query;
      }
    };
    // Removes every row flagged as an ad, whether or not it is bookmarked. These are the ad rows
    // that loadAllBookmarks adds to its results.
    this.__preparedStmtOfDeleteAds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmarks WHERE isAdvertise = 1";
        return _query;
      }
    };
    // Has no WHERE clause, so every row goes, bookmarked or not.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmarks";
        return _query;
      }
    };
  }

  // Returns an empty list, so no converter instance has to be supplied from outside for this DAO.
  // DataTypeConverter is either built in the field above or called statically.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final BookmarkPost bookmarkPost) {
    // Throws if this blocking call is made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The insert runs inside its own transaction. setTransactionSuccessful is reached only if the
    // insert did not throw, and endTransaction then commits; after a throw, endTransaction rolls
    // back.
    __db.beginTransaction();
    try {
      // One acquire, bind and insert through the adapter. A conflicting existing row is replaced,
      // as the OR REPLACE clause specifies.
      __insertionAdapterOfBookmarkPost.insert(bookmarkPost);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<BookmarkPost> bookmarks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list with one statement. Two posts in the list that conflict on
      // a key leave only the later one, because each insert replaces the earlier row.
      __insertionAdapterOfBookmarkPost.insert(bookmarks);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when insertion throws, so the transaction is always closed before the exception
      // leaves this method.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement if it is free, or compiles a new one if
    // another caller still holds it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The number of rows removed is returned by executeUpdateDelete and discarded here, so
      // deleting a missing id succeeds silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to its owner only after the transaction ends, inside finally. An
      // exception therefore still frees it, and later calls can reuse it instead of compiling a
      // fresh copy.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAds() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAds.acquire();
    __db.beginTransaction();
    try {
      // Every ad row goes, including one with bookmarkByMe set. Afterwards loadAllBookmarks
      // returns only bookmarked non-ad rows, the same set as loadBookmarksWithoutAds.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is free again even after a failed delete.
      __preparedStmtOfDeleteAds.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released last, after the transaction is closed, matching the order in the other delete
      // methods.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<BookmarkPost>> loadAllBookmarks() {
    final String _sql = "SELECT * FROM bookmarks WHERE bookmarkByMe = 1 OR isAdvertise = 1 ORDER BY arrangement ASC";
    // Takes a query object with zero arguments from the shared pool. It is kept by the Callable
    // and returned to the pool only in finalize, so it stays usable for as long as the Single can
    // be subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is deferred until subscription and runs once per subscription. Unlike
    // loadBookmarkPost, it does not run again when the table changes.
    return RxRoom.createSingle(new Callable<List<BookmarkPost>>() {
      @Override
      public List<BookmarkPost> call() throws Exception {
        // The cursor is read directly, without a copy or a cancellation signal. The finally block
        // below closes it whether the mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not once per row.
          // getColumnIndexOrThrow throws if any of the 35 names is missing from the result, which
          // fails the whole load.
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
          // Presized to the row count. A query that matches no rows gives an empty list, never
          // null, and the Single emits that empty list.
          final List<BookmarkPost> _result = new ArrayList<BookmarkPost>(_cursor.getCount());
          // Each row becomes a new BookmarkPost, filled field by field with the column positions
          // found above.
          while (_cursor.moveToNext()) {
            final BookmarkPost _item;
            _item = new BookmarkPost();
            _item.arrangement = _cursor.getInt(_cursorIndexOfArrangement);
            final long _tmpId;
            // id is read as a long, matching the bindLong used at index 2 when writing.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            _item.viewCount = _cursor.getInt(_cursorIndexOfViewCount);
            _item.clickCount = _cursor.getInt(_cursorIndexOfClickCount);
            // Read into a boxed Long so that a SQL NULL reaches fromTimestamp as null instead of
            // as 0.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreationTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreationTime);
            }
            _item.creationTime = dataTypeConverter.fromTimestamp(_tmp);
            final boolean _tmpBookmarkByMe;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBookmarkByMe);
            // Any nonzero stored integer reads as true, not only 1.
            _tmpBookmarkByMe = _tmp_1 != 0;
            _item.bookmarkByMe = _tmpBookmarkByMe;
            final boolean _tmpSeenNotificationByMe;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSeenNotificationByMe);
            _tmpSeenNotificationByMe = _tmp_2 != 0;
            _item.seenNotificationByMe = _tmpSeenNotificationByMe;
            // isNull is checked before getString so a NULL column stays a Java null. Every
            // nullable text column below repeats this pattern.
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
              // The raw text goes to stringToPostType, which also receives null when the column is
              // NULL. What the field holds in that case is decided by the converter.
              _tmp_3 = _cursor.getString(_cursorIndexOfType);
            }
            _item.type = DataTypeConverter.stringToPostType(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfImageUrls)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfImageUrls);
            }
            // Rebuilds the image URL collection from the text written by imageUrlsToString.
            _item.imageUrls = DataTypeConverter.stringToImageUrls(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChannel)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChannel);
            }
            _item.channel = DataTypeConverter.stringToChannel(_tmp_5);
            final boolean _tmpIsAdvertise;
            final int _tmp_6;
            // The ad flag is restored here. Rows from this query have at least one of isAdvertise
            // or bookmarkByMe set to true.
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsAdvertise);
            _tmpIsAdvertise = _tmp_6 != 0;
            _item.isAdvertise = _tmpIsAdvertise;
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
            // postSource is rebuilt from text, the reverse of postSourceToString in bind.
            _item.postSource = DataTypeConverter.stringToPostSource(_tmp_7);
            // The three counters are read with getInt, with no null check, as fields that are
            // never written as NULL.
            _item.faveCount = _cursor.getInt(_cursorIndexOfFaveCount);
            _item.repostCount = _cursor.getInt(_cursorIndexOfRepostCount);
            _item.commentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfComments);
            }
            // The comments list is rebuilt from the single text column written by
            // commentStringToList's counterpart in bind.
            _item.comments = DataTypeConverter.commentStringToList(_tmp_8);
            final boolean _tmpIsRepost;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsRepost);
            _tmpIsRepost = _tmp_9 != 0;
            _item.isRepost = _tmpIsRepost;
            final boolean _tmpFavedByMe;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfFavedByMe);
            _tmpFavedByMe = _tmp_10 != 0;
            _item.favedByMe = _tmpFavedByMe;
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
            // Tags are split back from their stored text by the converter.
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
            // originalAuthor and author are both rebuilt through stringToMember, each from its own
            // column.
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
            // privacy is restored from text through stringToPrivacyType.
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
            // Rows are appended in cursor order, so the list keeps the ORDER BY arrangement
            // sequence.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor's window even when a converter or a column lookup
          // throws.
          _cursor.close();
        }
      }

      // Returns the pooled query object when this Callable is garbage collected. Because each
      // subscription runs call again, the query cannot be released at the end of call itself.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<BookmarkPost>> loadBookmarksWithoutAds() {
    final String _sql = "SELECT * FROM bookmarks WHERE bookmarkByMe = 1 AND isAdvertise = 0 ORDER BY arrangement ASC";
    // Again a query with no arguments. Each call to this method takes its own query object from
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<BookmarkPost>>() {
      @Override
      public List<BookmarkPost> call() throws Exception {
        // The query runs on each subscription to the returned Single, reading whatever the table
        // holds at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions are found by name, so the mapping does not depend on the column order of
          // SELECT *.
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
          // Zero matching rows produce an empty list, which the Single emits as a normal value.
          final List<BookmarkPost> _result = new ArrayList<BookmarkPost>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookmarkPost _item;
            _item = new BookmarkPost();
            _item.arrangement = _cursor.getInt(_cursorIndexOfArrangement);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            _item.viewCount = _cursor.getInt(_cursorIndexOfViewCount);
            _item.clickCount = _cursor.getInt(_cursorIndexOfClickCount);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreationTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreationTime);
            }
            // A NULL creationTime becomes whatever fromTimestamp returns for a null Long.
            _item.creationTime = dataTypeConverter.fromTimestamp(_tmp);
            final boolean _tmpBookmarkByMe;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBookmarkByMe);
            _tmpBookmarkByMe = _tmp_1 != 0;
            _item.bookmarkByMe = _tmpBookmarkByMe;
            final boolean _tmpSeenNotificationByMe;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSeenNotificationByMe);
            _tmpSeenNotificationByMe = _tmp_2 != 0;
            _item.seenNotificationByMe = _tmpSeenNotificationByMe;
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
            final boolean _tmpIsAdvertise;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsAdvertise);
            _tmpIsAdvertise = _tmp_6 != 0;
            // Every row returned here reads isAdvertise as false, because the query keeps only
            // rows stored with 0.
            _item.isAdvertise = _tmpIsAdvertise;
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
            _item.comments = DataTypeConverter.commentStringToList(_tmp_8);
            final boolean _tmpIsRepost;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsRepost);
            _tmpIsRepost = _tmp_9 != 0;
            _item.isRepost = _tmpIsRepost;
            final boolean _tmpFavedByMe;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfFavedByMe);
            _tmpFavedByMe = _tmp_10 != 0;
            _item.favedByMe = _tmpFavedByMe;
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
            // Tags are restored the same way as in loadAllBookmarks, so both lists hold identical
            // field values for a shared row.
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
            // Rows are added in arrangement order, as sorted by the query.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the list is handed to the Single, or on the way out of an
          // exception.
          _cursor.close();
        }
      }

      // Releases the pooled query only when the Callable is collected, because the Single may
      // still call it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<BookmarkPost> loadBookmarkPost(final Long postId) {
    final String _sql = "SELECT * FROM bookmarks WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null postId binds SQL NULL. Since id = NULL is never true in SQL, no row matches and call
    // returns null.
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, postId);
    }
    // Watches the bookmarks table. The Callable runs on subscription and again after each
    // committed change to that table, including the inserts and deletes in this class, so
    // subscribers see the current row. The false argument means the query itself runs outside a
    // transaction.
    return RxRoom.createObservable(__db, false, new String[]{"bookmarks"}, new Callable<BookmarkPost>() {
      @Override
      public BookmarkPost call() throws Exception {
        // Each run opens a new cursor on the same bound query object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final BookmarkPost _result;
          // Only the first row is read. If the query matched more than one row, the rest are
          // ignored.
          if(_cursor.moveToFirst()) {
            _result = new BookmarkPost();
            _result.arrangement = _cursor.getInt(_cursorIndexOfArrangement);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.id = _tmpId;
            _result.viewCount = _cursor.getInt(_cursorIndexOfViewCount);
            _result.clickCount = _cursor.getInt(_cursorIndexOfClickCount);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreationTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreationTime);
            }
            // Same date handling as the list loads: a NULL column arrives at fromTimestamp as
            // null.
            _result.creationTime = dataTypeConverter.fromTimestamp(_tmp);
            final boolean _tmpBookmarkByMe;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBookmarkByMe);
            _tmpBookmarkByMe = _tmp_1 != 0;
            _result.bookmarkByMe = _tmpBookmarkByMe;
            final boolean _tmpSeenNotificationByMe;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSeenNotificationByMe);
            _tmpSeenNotificationByMe = _tmp_2 != 0;
            _result.seenNotificationByMe = _tmpSeenNotificationByMe;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _result.summary = null;
            } else {
              _result.summary = _cursor.getString(_cursorIndexOfSummary);
            }
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _result.contentUrl = null;
            } else {
              _result.contentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _result.content = null;
            } else {
              _result.content = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfType);
            }
            _result.type = DataTypeConverter.stringToPostType(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfImageUrls)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfImageUrls);
            }
            _result.imageUrls = DataTypeConverter.stringToImageUrls(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChannel)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChannel);
            }
            _result.channel = DataTypeConverter.stringToChannel(_tmp_5);
            final boolean _tmpIsAdvertise;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsAdvertise);
            _tmpIsAdvertise = _tmp_6 != 0;
            // The single-post load returns ad rows and non-bookmarked rows alike. Only the id
            // selects the row.
            _result.isAdvertise = _tmpIsAdvertise;
            if (_cursor.isNull(_cursorIndexOfVelvatiaUrl)) {
              _result.velvatiaUrl = null;
            } else {
              _result.velvatiaUrl = _cursor.getString(_cursorIndexOfVelvatiaUrl);
            }
            if (_cursor.isNull(_cursorIndexOfAdImageUrl)) {
              _result.adImageUrl = null;
            } else {
              _result.adImageUrl = _cursor.getString(_cursorIndexOfAdImageUrl);
            }
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPostSource)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPostSource);
            }
            _result.postSource = DataTypeConverter.stringToPostSource(_tmp_7);
            _result.faveCount = _cursor.getInt(_cursorIndexOfFaveCount);
            _result.repostCount = _cursor.getInt(_cursorIndexOfRepostCount);
            _result.commentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfComments);
            }
            _result.comments = DataTypeConverter.commentStringToList(_tmp_8);
            final boolean _tmpIsRepost;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsRepost);
            _tmpIsRepost = _tmp_9 != 0;
            _result.isRepost = _tmpIsRepost;
            final boolean _tmpFavedByMe;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfFavedByMe);
            _tmpFavedByMe = _tmp_10 != 0;
            _result.favedByMe = _tmpFavedByMe;
            if (_cursor.isNull(_cursorIndexOfTruncatedContent)) {
              _result.truncatedContent = null;
            } else {
              _result.truncatedContent = _cursor.getString(_cursorIndexOfTruncatedContent);
            }
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfTags);
            }
            _result.tags = DataTypeConverter.tagStringToList(_tmp_11);
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _result.videoUrl = null;
            } else {
              _result.videoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfOriginalAuthor)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfOriginalAuthor);
            }
            // Both author fields are rebuilt independently, so one can be set while the other is
            // null.
            _result.originalAuthor = DataTypeConverter.stringToMember(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfAuthor);
            }
            _result.author = DataTypeConverter.stringToMember(_tmp_13);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfOriginalchannel)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfOriginalchannel);
            }
            _result.originalchannel = DataTypeConverter.stringToChannel(_tmp_14);
            if (_cursor.isNull(_cursorIndexOfOriginalWebpage)) {
              _result.originalWebpage = null;
            } else {
              _result.originalWebpage = _cursor.getString(_cursorIndexOfOriginalWebpage);
            }
            if (_cursor.isNull(_cursorIndexOfFullContentUrl)) {
              _result.fullContentUrl = null;
            } else {
              _result.fullContentUrl = _cursor.getString(_cursorIndexOfFullContentUrl);
            }
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfPrivacy)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfPrivacy);
            }
            _result.privacy = DataTypeConverter.stringToPrivacyType(_tmp_15);
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfHtmlContentType)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfHtmlContentType);
            }
            _result.htmlContentType = DataTypeConverter.stringToHtmlContentType(_tmp_16);
            if (_cursor.isNull(_cursorIndexOfHtmlFullContent)) {
              _result.htmlFullContent = null;
            } else {
              _result.htmlFullContent = _cursor.getString(_cursorIndexOfHtmlFullContent);
            }
          } else {
            // When no row matches, the result is null rather than an empty BookmarkPost.
            _result = null;
          }
          return _result;
        } finally {
          // Closed on every run, because the Observable reopens a cursor each time the table
          // changes.
          _cursor.close();
        }
      }

      // The bound query object is returned to the pool only once this Callable is collected,
      // because the Observable keeps running call while it is subscribed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
