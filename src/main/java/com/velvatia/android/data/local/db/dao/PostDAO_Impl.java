/*
 * Writes a Post into the `posts` table as one row, replacing any stored row it conflicts with. The
 * constructor builds a single insertion adapter that pairs a fixed 34-column INSERT OR REPLACE
 * statement with a bind step that flattens the Post into it. insert() runs that adapter inside a
 * database transaction. Nested objects, lists, enum-like values and the creation date become
 * strings or a long through DataTypeConverter before binding, and booleans become 1 or 0.
 */
package com.velvatia.android.data.local.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvatia.android.data.model.DataTypeConverter;
import com.velvatia.android.data.model.db.Post;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PostDAO_Impl implements PostDAO {
  // Kept as an instance because dateToTimestamp is called on an object; every other conversion in
  // bind goes through static DataTypeConverter methods.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Post> __insertionAdapterOfPost;

  public PostDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter prepares the statement from createQuery and calls bind to fill its placeholders
    // for each Post it inserts.
    this.__insertionAdapterOfPost = new EntityInsertionAdapter<Post>(__db) {
      @Override
      public String createQuery() {
        // The order of columns here fixes each field's bind index: the n-th column is placeholder
        // n. Adding or moving a column means changing bind to match, or values land in the wrong
        // columns.
        return "INSERT OR REPLACE INTO `posts` (`id`,`viewCount`,`clickCount`,`creationTime`,`bookmarkByMe`,`seenNotificationByMe`,`name`,`summary`,`contentUrl`,`content`,`type`,`imageUrls`,`channel`,`isAdvertise`,`velvatiaUrl`,`adImageUrl`,`postSource`,`faveCount`,`repostCount`,`commentCount`,`comments`,`isRepost`,`favedByMe`,`truncatedContent`,`tags`,`videoUrl`,`originalAuthor`,`author`,`originalchannel`,`originalWebpage`,`fullContentUrl`,`privacy`,`htmlContentType`,`htmlFullContent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Post value) {
        // Bind indexes are 1-based. The id and the counts are bound as plain longs and are never
        // stored as NULL.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.viewCount);
        stmt.bindLong(3, value.clickCount);
        final Long _tmp;
        // A null creationTime, or any date the converter maps to null, is stored as SQL NULL
        // instead of a timestamp.
        _tmp = __dataTypeConverter.dateToTimestamp(value.creationTime);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final int _tmp_1;
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false. The same
        // pattern covers seenNotificationByMe, isAdvertise, isRepost and favedByMe.
        _tmp_1 = value.bookmarkByMe ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.seenNotificationByMe ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        // An absent string is bound as SQL NULL, because bindString does not accept null.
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
        // Converted values follow the same rule: a null result from the converter becomes SQL
        // NULL, and otherwise its string is stored.
        _tmp_3 = DataTypeConverter.postTypeToString(value.type);
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = DataTypeConverter.imageUrlsToString(value.imageUrls);
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = DataTypeConverter.channelToString(value.channel);
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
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
        // originalAuthor and author share one converter, as do channel and originalchannel, so
        // both columns of each pair hold strings in the same format.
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
  }

  @Override
  public void insert(Post post) {
    // Throws if called from inside a suspending transaction, since this insert is a blocking call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPost.insert(post);
      // If the insert throws, this line is skipped and endTransaction rolls the row back;
      // otherwise endTransaction commits it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list: no converter instance has to be supplied from outside, because this
  // class creates its DataTypeConverter itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
