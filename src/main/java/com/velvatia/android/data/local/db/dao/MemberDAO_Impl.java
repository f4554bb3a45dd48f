/*
 * Writes and reads the Member kept in the members table, turning each Member into 23 columns and
 * back. bind fills them in the order listed in the INSERT OR REPLACE text, with the five image
 * sizes of imageUrls flattened into small_, medium_, large_, original_ and interest_ url, width
 * and height columns. __entityCursorConverter_Member rebuilds the object by looking each column up
 * by name. insert runs inside its own transaction. getMember returns an RxJava Single whose query
 * runs on subscription and whose pooled statement is released only when its Callable is garbage
 * collected.
 */
package com.velvatia.android.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvatia.android.data.model.DataTypeConverter;
import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.data.model.others.ImageUrls;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the `members` table. The image sets are embedded as columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberDAO_Impl implements MemberDAO {
  private final RoomDatabase __db;

  // Compiled insert statement reused by every insert; a Member that conflicts with a stored row,
  // such as one with the same id, replaces it.
  private final EntityInsertionAdapter<Member> __insertionAdapterOfMember;

  public MemberDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMember = new EntityInsertionAdapter<Member>(__db) {
      @Override
      public String createQuery() {
        // Positions: 1 id; 2 to 4 fullName, uniqueName and aboutMe; 5 to 19 the image sizes at
        // three each (small 5-7, medium 8-10, large 11-13, original 14-16, interest 17-19); 20
        // interests; 21 gender; 22 mobileNumber; 23 email. bind must follow this order one for
        // one, so adding a column means changing both.
        return "INSERT OR REPLACE INTO `members` (`id`,`fullName`,`uniqueName`,`aboutMe`,`small_url`,`small_width`,`small_height`,`medium_url`,`medium_width`,`medium_height`,`large_url`,`large_width`,`large_height`,`original_url`,`original_width`,`original_height`,`interest_url`,`interest_width`,`interest_height`,`interests`,`gender`,`mobileNumber`,`email`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Member value) {
        // id is a primitive, so it is always bound.
        stmt.bindLong(1, value.id);
        // A Java null becomes SQL NULL, because bindString rejects null.
        if (value.fullName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.fullName);
        }
        if (value.uniqueName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.uniqueName);
        }
        if (value.aboutMe == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.aboutMe);
        }
        // imageUrls may be null, and each of its sizes may be null independently; either case
        // writes NULL to the affected positions.
        final ImageUrls _tmp = value.imageUrls;
        if (_tmp != null) {
          final ImageUrls.Image _tmp_1 = _tmp.small;
          if (_tmp_1 != null) {
            if (_tmp_1.url == null) {
              stmt.bindNull(5);
            } else {
              stmt.bindString(5, _tmp_1.url);
            }
            // Width and height come from primitives, so a present Image always writes two non-NULL
            // numbers, even when its url is null.
            stmt.bindLong(6, _tmp_1.width);
            stmt.bindLong(7, _tmp_1.height);
          } else {
            // A missing small image writes NULL to 5-7; the reader turns three NULLs back into a
            // null small.
            stmt.bindNull(5);
            stmt.bindNull(6);
            stmt.bindNull(7);
          }
          final ImageUrls.Image _tmp_2 = _tmp.medium;
          if (_tmp_2 != null) {
            if (_tmp_2.url == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindString(8, _tmp_2.url);
            }
            stmt.bindLong(9, _tmp_2.width);
            stmt.bindLong(10, _tmp_2.height);
          } else {
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
          }
          final ImageUrls.Image _tmp_3 = _tmp.large;
          if (_tmp_3 != null) {
            if (_tmp_3.url == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, _tmp_3.url);
            }
            stmt.bindLong(12, _tmp_3.width);
            stmt.bindLong(13, _tmp_3.height);
          } else {
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
          }
          final ImageUrls.Image _tmp_4 = _tmp.original;
          if (_tmp_4 != null) {
            if (_tmp_4.url == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmp_4.url);
            }
            stmt.bindLong(15, _tmp_4.width);
            stmt.bindLong(16, _tmp_4.height);
          } else {
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
          }
          final ImageUrls.Image _tmp_5 = _tmp.interest;
          if (_tmp_5 != null) {
            if (_tmp_5.url == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmp_5.url);
            }
            stmt.bindLong(18, _tmp_5.width);
            stmt.bindLong(19, _tmp_5.height);
          } else {
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
          }
        } else {
          // With no imageUrls, all 15 image positions 5-19 are NULL. An ImageUrls whose five sizes
          // are all null writes the same 15 NULLs, so on reading both cases come back as a null
          // imageUrls.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // interests is stored as the single string from DataTypeConverter.tagListToString; a null
        // result binds NULL at 20.
        final String _tmp_6 = DataTypeConverter.tagListToString(value.interests);
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_6);
        }
        // gender goes to position 21 as the string from genderToString, or NULL when that string
        // is null.
        final String _tmp_7 = DataTypeConverter.genderToString(value.gender);
        if (_tmp_7 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_7);
        }
        if (value.mobileNumber == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.mobileNumber);
        }
        if (value.email == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.email);
        }
      }
    };
  }

  @Override
  public Single<Member> getMember() {
    final String _sql = "SELECT * FROM members LIMIT 1";
    // Pooled query with no arguments; it is released to the pool in finalize, so it stays valid
    // for every subscription of the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs each time the Single is subscribed, so every subscription reads the table
    // afresh.
    return RxRoom.createSingle(new Callable<Member>() {
      @Override
      public Member call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Member _result;
          // Only the first row is read; with the table empty, moveToFirst returns false and the
          // result stays null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_Member(_cursor);
          } else {
            _result = null;
          }
          // An empty table is reported as EmptyResultSetException, so the Single fails instead of
          // emitting null, which RxJava Singles do not allow.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed on every path, including when converting the row throws.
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
  public void insert(final Member member) {
    // Room guard that throws when this is called from a coroutine context inherited from a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMember.insert(member);
      // Reached only if the insert did not throw; endTransaction then commits, and otherwise it
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Builds a Member from the cursor's current row, looking up all 23 columns by name. A missing
  // column makes getColumnIndexOrThrow throw IllegalArgumentException.
  private Member __entityCursorConverter_Member(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
    final int _cursorIndexOfUniqueName = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueName");
    final int _cursorIndexOfAboutMe = CursorUtil.getColumnIndexOrThrow(_cursor, "aboutMe");
    final int _cursorIndexOfSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "small_url");
    final int _cursorIndexOfSmallWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "small_width");
    final int _cursorIndexOfSmallHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "small_height");
    final int _cursorIndexOfMediumUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_url");
    final int _cursorIndexOfMediumWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_width");
    final int _cursorIndexOfMediumHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_height");
    final int _cursorIndexOfLargeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_url");
    final int _cursorIndexOfLargeWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "large_width");
    final int _cursorIndexOfLargeHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "large_height");
    final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_url");
    final int _cursorIndexOfOriginalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "original_width");
    final int _cursorIndexOfOriginalHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "original_height");
    final int _cursorIndexOfInterestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_url");
    final int _cursorIndexOfInterestWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_width");
    final int _cursorIndexOfInterestHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_height");
    final int _cursorIndexOfInterests = CursorUtil.getColumnIndexOrThrow(_cursor, "interests");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
    final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final Member _entity = new Member();
    _entity.id = _cursor.getLong(_cursorIndexOfId);
    // Nullable text columns are checked with isNull first, so a stored NULL becomes Java null.
    if (_cursor.isNull(_cursorIndexOfFullName)) {
      _entity.fullName = null;
    } else {
      _entity.fullName = _cursor.getString(_cursorIndexOfFullName);
    }
    if (_cursor.isNull(_cursorIndexOfUniqueName)) {
      _entity.uniqueName = null;
    } else {
      _entity.uniqueName = _cursor.getString(_cursorIndexOfUniqueName);
    }
    if (_cursor.isNull(_cursorIndexOfAboutMe)) {
      _entity.aboutMe = null;
    } else {
      _entity.aboutMe = _cursor.getString(_cursorIndexOfAboutMe);
    }
    final ImageUrls _tmp;
    // imageUrls is created only if at least one of its 15 columns is non-NULL; when all are NULL,
    // as bind writes for a null imageUrls, it stays null.
    if (!(_cursor.isNull(_cursorIndexOfSmallUrl) &&
        _cursor.isNull(_cursorIndexOfSmallWidth) &&
        _cursor.isNull(_cursorIndexOfSmallHeight) &&
        _cursor.isNull(_cursorIndexOfMediumUrl) &&
        _cursor.isNull(_cursorIndexOfMediumWidth) &&
        _cursor.isNull(_cursorIndexOfMediumHeight) &&
        _cursor.isNull(_cursorIndexOfLargeUrl) &&
        _cursor.isNull(_cursorIndexOfLargeWidth) &&
        _cursor.isNull(_cursorIndexOfLargeHeight) &&
        _cursor.isNull(_cursorIndexOfOriginalUrl) &&
        _cursor.isNull(_cursorIndexOfOriginalWidth) &&
        _cursor.isNull(_cursorIndexOfOriginalHeight) &&
        _cursor.isNull(_cursorIndexOfInterestUrl) &&
        _cursor.isNull(_cursorIndexOfInterestWidth) &&
        _cursor.isNull(_cursorIndexOfInterestHeight))) {
      _tmp = new ImageUrls();
      final ImageUrls.Image _tmp_1;
      // Each size is created when any of its three columns is non-NULL. For example, small_url
      // NULL with small_width 0 and small_height 0 gives an Image with a null url and size 0x0,
      // because 0 is not NULL.
      if (!(_cursor.isNull(_cursorIndexOfSmallUrl) &&
          _cursor.isNull(_cursorIndexOfSmallWidth) &&
          _cursor.isNull(_cursorIndexOfSmallHeight))) {
        _tmp_1 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfSmallUrl)) {
          _tmp_1.url = null;
        } else {
          _tmp_1.url = _cursor.getString(_cursorIndexOfSmallUrl);
        }
        // Width and height are read with getInt; bind always writes them for a present Image.
        _tmp_1.width = _cursor.getInt(_cursorIndexOfSmallWidth);
        _tmp_1.height = _cursor.getInt(_cursorIndexOfSmallHeight);
      } else {
        _tmp_1 = null;
      }
      _tmp.small = _tmp_1;
      final ImageUrls.Image _tmp_2;
      if (!(_cursor.isNull(_cursorIndexOfMediumUrl) &&
          _cursor.isNull(_cursorIndexOfMediumWidth) &&
          _cursor.isNull(_cursorIndexOfMediumHeight))) {
        _tmp_2 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfMediumUrl)) {
          _tmp_2.url = null;
        } else {
          _tmp_2.url = _cursor.getString(_cursorIndexOfMediumUrl);
        }
        _tmp_2.width = _cursor.getInt(_cursorIndexOfMediumWidth);
        _tmp_2.height = _cursor.getInt(_cursorIndexOfMediumHeight);
      } else {
        _tmp_2 = null;
      }
      _tmp.medium = _tmp_2;
      final ImageUrls.Image _tmp_3;
      if (!(_cursor.isNull(_cursorIndexOfLargeUrl) &&
          _cursor.isNull(_cursorIndexOfLargeWidth) &&
          _cursor.isNull(_cursorIndexOfLargeHeight))) {
        _tmp_3 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfLargeUrl)) {
          _tmp_3.url = null;
        } else {
          _tmp_3.url = _cursor.getString(_cursorIndexOfLargeUrl);
        }
        _tmp_3.width = _cursor.getInt(_cursorIndexOfLargeWidth);
        _tmp_3.height = _cursor.getInt(_cursorIndexOfLargeHeight);
      } else {
        _tmp_3 = null;
      }
      _tmp.large = _tmp_3;
      final ImageUrls.Image _tmp_4;
      if (!(_cursor.isNull(_cursorIndexOfOriginalUrl) &&
          _cursor.isNull(_cursorIndexOfOriginalWidth) &&
          _cursor.isNull(_cursorIndexOfOriginalHeight))) {
        _tmp_4 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfOriginalUrl)) {
          _tmp_4.url = null;
        } else {
          _tmp_4.url = _cursor.getString(_cursorIndexOfOriginalUrl);
        }
        _tmp_4.width = _cursor.getInt(_cursorIndexOfOriginalWidth);
        _tmp_4.height = _cursor.getInt(_cursorIndexOfOriginalHeight);
      } else {
        _tmp_4 = null;
      }
      _tmp.original = _tmp_4;
      final ImageUrls.Image _tmp_5;
      if (!(_cursor.isNull(_cursorIndexOfInterestUrl) &&
          _cursor.isNull(_cursorIndexOfInterestWidth) &&
          _cursor.isNull(_cursorIndexOfInterestHeight))) {
        _tmp_5 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfInterestUrl)) {
          _tmp_5.url = null;
        } else {
          _tmp_5.url = _cursor.getString(_cursorIndexOfInterestUrl);
        }
        _tmp_5.width = _cursor.getInt(_cursorIndexOfInterestWidth);
        _tmp_5.height = _cursor.getInt(_cursorIndexOfInterestHeight);
      } else {
        _tmp_5 = null;
      }
      _tmp.interest = _tmp_5;
    } else {
      _tmp = null;
    }
    _entity.imageUrls = _tmp;
    final String _tmp_6;
    if (_cursor.isNull(_cursorIndexOfInterests)) {
      _tmp_6 = null;
    } else {
      _tmp_6 = _cursor.getString(_cursorIndexOfInterests);
    }
    // The interests text, or null for a NULL column, goes to tagStringToList, which is paired with
    // tagListToString in bind.
    _entity.interests = DataTypeConverter.tagStringToList(_tmp_6);
    final String _tmp_7;
    if (_cursor.isNull(_cursorIndexOfGender)) {
      _tmp_7 = null;
    } else {
      _tmp_7 = _cursor.getString(_cursorIndexOfGender);
    }
    // gender is restored from its text by stringToGender, which is paired with genderToString in
    // bind.
    _entity.gender = DataTypeConverter.stringToGender(_tmp_7);
    if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
      _entity.mobileNumber = null;
    } else {
      _entity.mobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
    }
    if (_cursor.isNull(_cursorIndexOfEmail)) {
      _entity.email = null;
    } else {
      _entity.email = _cursor.getString(_cursorIndexOfEmail);
    }
    return _entity;
  }

  // Lists no converters that must be supplied from outside; every DataTypeConverter call in this
  // class is static.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
