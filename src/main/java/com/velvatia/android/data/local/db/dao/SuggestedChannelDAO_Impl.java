/*
 * Stores and reads SuggestedChannel rows in the suggested-channels table through Room, flattening
 * each channel's owner Member, topic Tag and five ImageUrls sets into 118 columns. Writes go
 * through one EntityInsertionAdapter whose bind fills positions 1 to 118 in the exact column order
 * of its INSERT OR REPLACE text. Reads go through __entityCursorConverter_SuggestedChannel, which
 * looks columns up by name and rebuilds the nested objects. Each write method opens its own
 * transaction, and each read returns an RxJava Single that runs its query when subscribed. The
 * DataTypeConverter instance serves both binding and reading for the timestamp column.
 */
package com.velvatia.android.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvatia.android.data.model.DataTypeConverter;
import com.velvatia.android.data.model.db.SuggestedChannel;
import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.data.model.others.ImageUrls;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the `suggested-channels` table, with the same columns as `channels`.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SuggestedChannelDAO_Impl implements SuggestedChannelDAO {
  // Database that every query, statement and transaction in this class runs against; the adapter
  // and shared statements built in the constructor hold it as well.
  private final RoomDatabase __db;

  // Compiled insert reused by both insert and insertAll; each execution writes one
  // SuggestedChannel and replaces any conflicting row.
  private final EntityInsertionAdapter<SuggestedChannel> __insertionAdapterOfSuggestedChannel;

  // An instance is needed because dateToTimestamp and fromTimestamp are called on an object, while
  // the tag, gender and privacy conversions are static calls.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  // Reusable DELETE of every row; deleteAll acquires it before use and releases it afterwards so
  // the next call can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable DELETE with one id parameter, which deleteChannel rebinds on every call before
  // executing.
  private final SharedSQLiteStatement __preparedStmtOfDeleteChannel;

  // Builds the adapter and both shared statements up front; none of them compiles its SQL until
  // first acquired.
  public SuggestedChannelDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSuggestedChannel = new EntityInsertionAdapter<SuggestedChannel>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the position of every placeholder: 1 id, 2 name, 3-6 title1 to
        // title4, 7 description, 8-30 owner, 31 privacy, 32 browserOpenable, 33-92 the four post
        // image sets at 15 each, 93-107 imageUrls, 108 followedByMe, 109-110 the counts, 111-114
        // topic, 115 lastPostCreationTime, 116-118 showLinksSite, showInWebView and enableSdk.
        // bind must match this one for one, so adding a column means editing both.
        return "INSERT OR REPLACE INTO `suggested-channels` (`id`,`name`,`title1`,`title2`,`title3`,`title4`,`description`,`ownerid`,`ownerfullName`,`owneruniqueName`,`owneraboutMe`,`ownersmall_url`,`ownersmall_width`,`ownersmall_height`,`ownermedium_url`,`ownermedium_width`,`ownermedium_height`,`ownerlarge_url`,`ownerlarge_width`,`ownerlarge_height`,`owneroriginal_url`,`owneroriginal_width`,`owneroriginal_height`,`ownerinterest_url`,`ownerinterest_width`,`ownerinterest_height`,`ownerinterests`,`ownergender`,`ownermobileNumber`,`owneremail`,`privacy`,`browserOpenable`,`first_post_imagessmall_url`,`first_post_imagessmall_width`,`first_post_imagessmall_height`,`first_post_imagesmedium_url`,`first_post_imagesmedium_width`,`first_post_imagesmedium_height`,`first_post_imageslarge_url`,`first_post_imageslarge_width`,`first_post_imageslarge_height`,`first_post_imagesoriginal_url`,`first_post_imagesoriginal_width`,`first_post_imagesoriginal_height`,`first_post_imagesinterest_url`,`first_post_imagesinterest_width`,`first_post_imagesinterest_height`,`second_post_imagessmall_url`,`second_post_imagessmall_width`,`second_post_imagessmall_height`,`second_post_imagesmedium_url`,`second_post_imagesmedium_width`,`second_post_imagesmedium_height`,`second_post_imageslarge_url`,`second_post_imageslarge_width`,`second_post_imageslarge_height`,`second_post_imagesoriginal_url`,`second_post_imagesoriginal_width`,`second_post_imagesoriginal_height`,`second_post_imagesinterest_url`,`second_post_imagesinterest_width`,`second_post_imagesinterest_height`,`third_post_imagessmall_url`,`third_post_imagessmall_width`,`third_post_imagessmall_height`,`third_post_imagesmedium_url`,`third_post_imagesmedium_width`,`third_post_imagesmedium_height`,`third_post_imageslarge_url`,`third_post_imageslarge_width`,`third_post_imageslarge_height`,`third_post_imagesoriginal_url`,`third_post_imagesoriginal_width`,`third_post_imagesoriginal_height`,`third_post_imagesinterest_url`,`third_post_imagesinterest_width`,`third_post_imagesinterest_height`,`forth_post_imagessmall_url`,`forth_post_imagessmall_width`,`forth_post_imagessmall_height`,`forth_post_imagesmedium_url`,`forth_post_imagesmedium_width`,`forth_post_imagesmedium_height`,`forth_post_imageslarge_url`,`forth_post_imageslarge_width`,`forth_post_imageslarge_height`,`forth_post_imagesoriginal_url`,`forth_post_imagesoriginal_width`,`forth_post_imagesoriginal_height`,`forth_post_imagesinterest_url`,`forth_post_imagesinterest_width`,`forth_post_imagesinterest_height`,`imagessmall_url`,`imagessmall_width`,`imagessmall_height`,`imagesmedium_url`,`imagesmedium_width`,`imagesmedium_height`,`imageslarge_url`,`imageslarge_width`,`imageslarge_height`,`imagesoriginal_url`,`imagesoriginal_width`,`imagesoriginal_height`,`imagesinterest_url`,`imagesinterest_width`,`imagesinterest_height`,`followedByMe`,`unseenPostsCount`,`postCount`,`topicname`,`topictopicCode`,`topictagId`,`topicfollowedByMe`,`lastPostCreationTime`,`showLinksSite`,`showInWebView`,`enableSdk`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SuggestedChannel value) {
        // id is a primitive, so it is always bound; when a row with a conflicting id exists,
        // REPLACE removes it and writes this channel in full.
        stmt.bindLong(1, value.id);
        // Every nullable text field binds SQL NULL for a Java null, because bindString rejects
        // null.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        // title1 to title4 take positions 3 to 6 in order, each NULL when absent.
        if (value.title1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title1);
        }
        if (value.title2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title2);
        }
        if (value.title3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title3);
        }
        if (value.title4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.title4);
        }
        // description is the last plain field, at 7; the owner block starts right after it.
        if (value.description == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.description);
        }
        // The owner fills positions 8 to 30 under the owner column prefix; a null owner writes
        // NULL to all 23 so the reader sees an absent owner.
        final Member _tmp = value.owner;
        if (_tmp != null) {
          // ownerid is bound from a primitive whenever an owner exists. This keeps at least one
          // owner column non-NULL, so a present owner reads back as present even if every other
          // owner field is null.
          stmt.bindLong(8, _tmp.id);
          if (_tmp.fullName == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp.fullName);
          }
          if (_tmp.uniqueName == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp.uniqueName);
          }
          if (_tmp.aboutMe == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp.aboutMe);
          }
          // The owner's image set spans 12 to 26, three positions per size in the order small,
          // medium, large, original, interest.
          final ImageUrls _tmp_1 = _tmp.imageUrls;
          if (_tmp_1 != null) {
            final ImageUrls.Image _tmp_2 = _tmp_1.small;
            // A present Image always binds its width and height as numbers, so even an Image with
            // a null url and size 0x0 leaves two non-NULL columns and reads back as an Image.
            if (_tmp_2 != null) {
              if (_tmp_2.url == null) {
                stmt.bindNull(12);
              } else {
                stmt.bindString(12, _tmp_2.url);
              }
              // Width goes to 13 and height to 14; for example a small image of 120 by 80 binds
              // 13=120 and 14=80.
              stmt.bindLong(13, _tmp_2.width);
              stmt.bindLong(14, _tmp_2.height);
            } else {
              stmt.bindNull(12);
              stmt.bindNull(13);
              stmt.bindNull(14);
            }
            // The owner's medium image uses 15-17, the next three positions after small.
            final ImageUrls.Image _tmp_3 = _tmp_1.medium;
            if (_tmp_3 != null) {
              if (_tmp_3.url == null) {
                stmt.bindNull(15);
              } else {
                stmt.bindString(15, _tmp_3.url);
              }
              stmt.bindLong(16, _tmp_3.width);
              stmt.bindLong(17, _tmp_3.height);
            } else {
              stmt.bindNull(15);
              stmt.bindNull(16);
              stmt.bindNull(17);
            }
            // large uses 18-20, original 21-23 and interest 24-26, which closes the owner image
            // block.
            final ImageUrls.Image _tmp_4 = _tmp_1.large;
            if (_tmp_4 != null) {
              if (_tmp_4.url == null) {
                stmt.bindNull(18);
              } else {
                stmt.bindString(18, _tmp_4.url);
              }
              stmt.bindLong(19, _tmp_4.width);
              stmt.bindLong(20, _tmp_4.height);
            } else {
              stmt.bindNull(18);
              stmt.bindNull(19);
              stmt.bindNull(20);
            }
            final ImageUrls.Image _tmp_5 = _tmp_1.original;
            if (_tmp_5 != null) {
              if (_tmp_5.url == null) {
                stmt.bindNull(21);
              } else {
                stmt.bindString(21, _tmp_5.url);
              }
              stmt.bindLong(22, _tmp_5.width);
              stmt.bindLong(23, _tmp_5.height);
            } else {
              stmt.bindNull(21);
              stmt.bindNull(22);
              stmt.bindNull(23);
            }
            final ImageUrls.Image _tmp_6 = _tmp_1.interest;
            if (_tmp_6 != null) {
              if (_tmp_6.url == null) {
                stmt.bindNull(24);
              } else {
                stmt.bindString(24, _tmp_6.url);
              }
              stmt.bindLong(25, _tmp_6.width);
              stmt.bindLong(26, _tmp_6.height);
            } else {
              stmt.bindNull(24);
              stmt.bindNull(25);
              stmt.bindNull(26);
            }
          } else {
            // With no owner image set, all 15 positions 12-26 are NULL. An ImageUrls with every
            // size null produces the same NULLs, so both cases read back as a null imageUrls on
            // the owner.
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
          }
          // The owner's interests are turned into one string by DataTypeConverter and stored at
          // 27; a null result from the converter binds NULL.
          final String _tmp_7 = DataTypeConverter.tagListToString(_tmp.interests);
          if (_tmp_7 == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmp_7);
          }
          // The owner's gender is stored as text at 28 through the converter, with the same NULL
          // fallback.
          final String _tmp_8 = DataTypeConverter.genderToString(_tmp.gender);
          if (_tmp_8 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmp_8);
          }
          // mobileNumber at 29 and email at 30 are the last two owner positions.
          if (_tmp.mobileNumber == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmp.mobileNumber);
          }
          if (_tmp.email == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmp.email);
          }
        } else {
          // Without an owner, NULL fills 8-30, including ownerid, so all 23 owner columns are NULL
          // and the reader restores owner as null.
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
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
        // privacy becomes text at 31 through DataTypeConverter; the reader applies
        // stringToPrivacyType to the same column.
        final String _tmp_9 = DataTypeConverter.privacyTypeToString(value.privacy);
        if (_tmp_9 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_9);
        }
        // Booleans are stored as 1 or 0 in an integer column; the reader turns any non-zero value
        // back into true.
        final int _tmp_10 = value.browserOpenable ? 1 : 0;
        stmt.bindLong(32, _tmp_10);
        // image1Url is written to the first_post_images columns at 33-47, with sizes three apart:
        // small 33, medium 36, large 39, original 42, interest 45.
        final ImageUrls _tmp_11 = value.image1Url;
        if (_tmp_11 != null) {
          // For example, a small image with a url, width 120 and height 80 binds 33=url, 34=120,
          // 35=80.
          final ImageUrls.Image _tmp_12 = _tmp_11.small;
          if (_tmp_12 != null) {
            if (_tmp_12.url == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindString(33, _tmp_12.url);
            }
            stmt.bindLong(34, _tmp_12.width);
            stmt.bindLong(35, _tmp_12.height);
          } else {
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
          }
          // The first post set's medium image goes to 36-38.
          final ImageUrls.Image _tmp_13 = _tmp_11.medium;
          if (_tmp_13 != null) {
            if (_tmp_13.url == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindString(36, _tmp_13.url);
            }
            stmt.bindLong(37, _tmp_13.width);
            stmt.bindLong(38, _tmp_13.height);
          } else {
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
          }
          // The first post set's large image goes to 39-41.
          final ImageUrls.Image _tmp_14 = _tmp_11.large;
          if (_tmp_14 != null) {
            if (_tmp_14.url == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, _tmp_14.url);
            }
            stmt.bindLong(40, _tmp_14.width);
            stmt.bindLong(41, _tmp_14.height);
          } else {
            stmt.bindNull(39);
            stmt.bindNull(40);
            stmt.bindNull(41);
          }
          // The first post set's original image goes to 42-44; interest follows at 45-47.
          final ImageUrls.Image _tmp_15 = _tmp_11.original;
          if (_tmp_15 != null) {
            if (_tmp_15.url == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmp_15.url);
            }
            stmt.bindLong(43, _tmp_15.width);
            stmt.bindLong(44, _tmp_15.height);
          } else {
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
          }
          // interest closes the first post set at 45-47, just before the second set begins at 48.
          final ImageUrls.Image _tmp_16 = _tmp_11.interest;
          if (_tmp_16 != null) {
            if (_tmp_16.url == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindString(45, _tmp_16.url);
            }
            stmt.bindLong(46, _tmp_16.width);
            stmt.bindLong(47, _tmp_16.height);
          } else {
            stmt.bindNull(45);
            stmt.bindNull(46);
            stmt.bindNull(47);
          }
        } else {
          // With no first post image set, positions 33-47 are all NULL, and the reader restores
          // image1Url as null.
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
        }
        // image2Url uses the second_post_images columns at 48-62. Size k, counting small as 0,
        // starts at 48 + 3*k, so interest (k=4) starts at 60.
        final ImageUrls _tmp_17 = value.image2Url;
        if (_tmp_17 != null) {
          // small of the second set is bound at 48-50.
          final ImageUrls.Image _tmp_18 = _tmp_17.small;
          if (_tmp_18 != null) {
            if (_tmp_18.url == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindString(48, _tmp_18.url);
            }
            stmt.bindLong(49, _tmp_18.width);
            stmt.bindLong(50, _tmp_18.height);
          } else {
            stmt.bindNull(48);
            stmt.bindNull(49);
            stmt.bindNull(50);
          }
          // medium of the second set is bound at 51-53.
          final ImageUrls.Image _tmp_19 = _tmp_17.medium;
          if (_tmp_19 != null) {
            if (_tmp_19.url == null) {
              stmt.bindNull(51);
            } else {
              stmt.bindString(51, _tmp_19.url);
            }
            stmt.bindLong(52, _tmp_19.width);
            stmt.bindLong(53, _tmp_19.height);
          } else {
            stmt.bindNull(51);
            stmt.bindNull(52);
            stmt.bindNull(53);
          }
          // large of the second set is bound at 54-56.
          final ImageUrls.Image _tmp_20 = _tmp_17.large;
          if (_tmp_20 != null) {
            if (_tmp_20.url == null) {
              stmt.bindNull(54);
            } else {
              stmt.bindString(54, _tmp_20.url);
            }
            stmt.bindLong(55, _tmp_20.width);
            stmt.bindLong(56, _tmp_20.height);
          } else {
            stmt.bindNull(54);
            stmt.bindNull(55);
            stmt.bindNull(56);
          }
          // original of the second set is bound at 57-59.
          final ImageUrls.Image _tmp_21 = _tmp_17.original;
          if (_tmp_21 != null) {
            if (_tmp_21.url == null) {
              stmt.bindNull(57);
            } else {
              stmt.bindString(57, _tmp_21.url);
            }
            stmt.bindLong(58, _tmp_21.width);
            stmt.bindLong(59, _tmp_21.height);
          } else {
            stmt.bindNull(57);
            stmt.bindNull(58);
            stmt.bindNull(59);
          }
          // interest of the second set is bound at 60-62.
          final ImageUrls.Image _tmp_22 = _tmp_17.interest;
          if (_tmp_22 != null) {
            if (_tmp_22.url == null) {
              stmt.bindNull(60);
            } else {
              stmt.bindString(60, _tmp_22.url);
            }
            stmt.bindLong(61, _tmp_22.width);
            stmt.bindLong(62, _tmp_22.height);
          } else {
            stmt.bindNull(60);
            stmt.bindNull(61);
            stmt.bindNull(62);
          }
        } else {
          // With no second post image set, positions 48-62 are all NULL.
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
        }
        // image3Url uses the third_post_images columns at 63-77. With the same three positions per
        // size, large (k=2) starts at 63 + 6 = 69.
        final ImageUrls _tmp_23 = value.image3Url;
        if (_tmp_23 != null) {
          // small of the third set is bound at 63-65.
          final ImageUrls.Image _tmp_24 = _tmp_23.small;
          if (_tmp_24 != null) {
            if (_tmp_24.url == null) {
              stmt.bindNull(63);
            } else {
              stmt.bindString(63, _tmp_24.url);
            }
            stmt.bindLong(64, _tmp_24.width);
            stmt.bindLong(65, _tmp_24.height);
          } else {
            stmt.bindNull(63);
            stmt.bindNull(64);
            stmt.bindNull(65);
          }
          final ImageUrls.Image _tmp_25 = _tmp_23.medium;
          if (_tmp_25 != null) {
            if (_tmp_25.url == null) {
              stmt.bindNull(66);
            } else {
              stmt.bindString(66, _tmp_25.url);
            }
            stmt.bindLong(67, _tmp_25.width);
            stmt.bindLong(68, _tmp_25.height);
          } else {
            stmt.bindNull(66);
            stmt.bindNull(67);
            stmt.bindNull(68);
          }
          // large of the third set is bound at 69-71.
          final ImageUrls.Image _tmp_26 = _tmp_23.large;
          if (_tmp_26 != null) {
            if (_tmp_26.url == null) {
              stmt.bindNull(69);
            } else {
              stmt.bindString(69, _tmp_26.url);
            }
            stmt.bindLong(70, _tmp_26.width);
            stmt.bindLong(71, _tmp_26.height);
          } else {
            stmt.bindNull(69);
            stmt.bindNull(70);
            stmt.bindNull(71);
          }
          // original of the third set is bound at 72-74, and interest at 75-77.
          final ImageUrls.Image _tmp_27 = _tmp_23.original;
          if (_tmp_27 != null) {
            if (_tmp_27.url == null) {
              stmt.bindNull(72);
            } else {
              stmt.bindString(72, _tmp_27.url);
            }
            stmt.bindLong(73, _tmp_27.width);
            stmt.bindLong(74, _tmp_27.height);
          } else {
            stmt.bindNull(72);
            stmt.bindNull(73);
            stmt.bindNull(74);
          }
          final ImageUrls.Image _tmp_28 = _tmp_23.interest;
          if (_tmp_28 != null) {
            if (_tmp_28.url == null) {
              stmt.bindNull(75);
            } else {
              stmt.bindString(75, _tmp_28.url);
            }
            stmt.bindLong(76, _tmp_28.width);
            stmt.bindLong(77, _tmp_28.height);
          } else {
            stmt.bindNull(75);
            stmt.bindNull(76);
            stmt.bindNull(77);
          }
        } else {
          // With no third post image set, positions 63-77 are all NULL.
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
        }
        // image4Url uses the columns prefixed forth_post_images at 78-92; original (k=3) starts at
        // 78 + 9 = 87.
        final ImageUrls _tmp_29 = value.image4Url;
        if (_tmp_29 != null) {
          // small of the fourth set is bound at 78-80.
          final ImageUrls.Image _tmp_30 = _tmp_29.small;
          if (_tmp_30 != null) {
            if (_tmp_30.url == null) {
              stmt.bindNull(78);
            } else {
              stmt.bindString(78, _tmp_30.url);
            }
            stmt.bindLong(79, _tmp_30.width);
            stmt.bindLong(80, _tmp_30.height);
          } else {
            stmt.bindNull(78);
            stmt.bindNull(79);
            stmt.bindNull(80);
          }
          final ImageUrls.Image _tmp_31 = _tmp_29.medium;
          if (_tmp_31 != null) {
            if (_tmp_31.url == null) {
              stmt.bindNull(81);
            } else {
              stmt.bindString(81, _tmp_31.url);
            }
            stmt.bindLong(82, _tmp_31.width);
            stmt.bindLong(83, _tmp_31.height);
          } else {
            stmt.bindNull(81);
            stmt.bindNull(82);
            stmt.bindNull(83);
          }
          final ImageUrls.Image _tmp_32 = _tmp_29.large;
          if (_tmp_32 != null) {
            if (_tmp_32.url == null) {
              stmt.bindNull(84);
            } else {
              stmt.bindString(84, _tmp_32.url);
            }
            stmt.bindLong(85, _tmp_32.width);
            stmt.bindLong(86, _tmp_32.height);
          } else {
            stmt.bindNull(84);
            stmt.bindNull(85);
            stmt.bindNull(86);
          }
          // original of the fourth set is bound at 87-89, and interest at 90-92.
          final ImageUrls.Image _tmp_33 = _tmp_29.original;
          if (_tmp_33 != null) {
            if (_tmp_33.url == null) {
              stmt.bindNull(87);
            } else {
              stmt.bindString(87, _tmp_33.url);
            }
            stmt.bindLong(88, _tmp_33.width);
            stmt.bindLong(89, _tmp_33.height);
          } else {
            stmt.bindNull(87);
            stmt.bindNull(88);
            stmt.bindNull(89);
          }
          final ImageUrls.Image _tmp_34 = _tmp_29.interest;
          if (_tmp_34 != null) {
            if (_tmp_34.url == null) {
              stmt.bindNull(90);
            } else {
              stmt.bindString(90, _tmp_34.url);
            }
            stmt.bindLong(91, _tmp_34.width);
            stmt.bindLong(92, _tmp_34.height);
          } else {
            stmt.bindNull(90);
            stmt.bindNull(91);
            stmt.bindNull(92);
          }
        } else {
          // With no fourth post image set, positions 78-92 are all NULL.
          stmt.bindNull(78);
          stmt.bindNull(79);
          stmt.bindNull(80);
          stmt.bindNull(81);
          stmt.bindNull(82);
          stmt.bindNull(83);
          stmt.bindNull(84);
          stmt.bindNull(85);
          stmt.bindNull(86);
          stmt.bindNull(87);
          stmt.bindNull(88);
          stmt.bindNull(89);
          stmt.bindNull(90);
          stmt.bindNull(91);
          stmt.bindNull(92);
        }
        // imageUrls uses the images-prefixed columns at 93-107, the last image block; its interest
        // image ends at 107, right before followedByMe.
        final ImageUrls _tmp_35 = value.imageUrls;
        if (_tmp_35 != null) {
          // small of imageUrls is bound at 93-95.
          final ImageUrls.Image _tmp_36 = _tmp_35.small;
          if (_tmp_36 != null) {
            if (_tmp_36.url == null) {
              stmt.bindNull(93);
            } else {
              stmt.bindString(93, _tmp_36.url);
            }
            stmt.bindLong(94, _tmp_36.width);
            stmt.bindLong(95, _tmp_36.height);
          } else {
            stmt.bindNull(93);
            stmt.bindNull(94);
            stmt.bindNull(95);
          }
          final ImageUrls.Image _tmp_37 = _tmp_35.medium;
          if (_tmp_37 != null) {
            if (_tmp_37.url == null) {
              stmt.bindNull(96);
            } else {
              stmt.bindString(96, _tmp_37.url);
            }
            stmt.bindLong(97, _tmp_37.width);
            stmt.bindLong(98, _tmp_37.height);
          } else {
            stmt.bindNull(96);
            stmt.bindNull(97);
            stmt.bindNull(98);
          }
          final ImageUrls.Image _tmp_38 = _tmp_35.large;
          if (_tmp_38 != null) {
            if (_tmp_38.url == null) {
              stmt.bindNull(99);
            } else {
              stmt.bindString(99, _tmp_38.url);
            }
            stmt.bindLong(100, _tmp_38.width);
            stmt.bindLong(101, _tmp_38.height);
          } else {
            stmt.bindNull(99);
            stmt.bindNull(100);
            stmt.bindNull(101);
          }
          // original of imageUrls is bound at 102-104.
          final ImageUrls.Image _tmp_39 = _tmp_35.original;
          if (_tmp_39 != null) {
            if (_tmp_39.url == null) {
              stmt.bindNull(102);
            } else {
              stmt.bindString(102, _tmp_39.url);
            }
            stmt.bindLong(103, _tmp_39.width);
            stmt.bindLong(104, _tmp_39.height);
          } else {
            stmt.bindNull(102);
            stmt.bindNull(103);
            stmt.bindNull(104);
          }
          // interest of imageUrls is bound at 105-107.
          final ImageUrls.Image _tmp_40 = _tmp_35.interest;
          if (_tmp_40 != null) {
            if (_tmp_40.url == null) {
              stmt.bindNull(105);
            } else {
              stmt.bindString(105, _tmp_40.url);
            }
            stmt.bindLong(106, _tmp_40.width);
            stmt.bindLong(107, _tmp_40.height);
          } else {
            stmt.bindNull(105);
            stmt.bindNull(106);
            stmt.bindNull(107);
          }
        } else {
          // With no imageUrls, positions 93-107 are all NULL, and the reader restores imageUrls as
          // null.
          stmt.bindNull(93);
          stmt.bindNull(94);
          stmt.bindNull(95);
          stmt.bindNull(96);
          stmt.bindNull(97);
          stmt.bindNull(98);
          stmt.bindNull(99);
          stmt.bindNull(100);
          stmt.bindNull(101);
          stmt.bindNull(102);
          stmt.bindNull(103);
          stmt.bindNull(104);
          stmt.bindNull(105);
          stmt.bindNull(106);
          stmt.bindNull(107);
        }
        // followedByMe at 108 is always 0 or 1; the two filtered queries rely on this to split the
        // table.
        final int _tmp_41 = value.followedByMe ? 1 : 0;
        stmt.bindLong(108, _tmp_41);
        // The counts at 109 and 110 come from primitives and are never NULL.
        stmt.bindLong(109, value.unseenPostsCount);
        stmt.bindLong(110, value.postCount);
        // topic is a Tag stored at 111-114; name and topicCode may be NULL individually.
        final com.velvatia.android.data.model.others.Tag _tmp_42 = value.topic;
        if (_tmp_42 != null) {
          if (_tmp_42.name == null) {
            stmt.bindNull(111);
          } else {
            stmt.bindString(111, _tmp_42.name);
          }
          if (_tmp_42.topicCode == null) {
            stmt.bindNull(112);
          } else {
            stmt.bindString(112, _tmp_42.topicCode);
          }
          // tagId and followedByMe are primitives, so a present topic always leaves 113 and 114
          // non-NULL and reads back as present.
          stmt.bindLong(113, _tmp_42.tagId);
          final int _tmp_43 = _tmp_42.followedByMe ? 1 : 0;
          stmt.bindLong(114, _tmp_43);
        } else {
          // With no topic, all four topic columns are NULL, which the reader turns back into a
          // null topic.
          stmt.bindNull(111);
          stmt.bindNull(112);
          stmt.bindNull(113);
          stmt.bindNull(114);
        }
        // lastPostCreationTime goes through the converter instance to a Long; a null Long binds
        // NULL at 115, and the reader then passes null back to fromTimestamp.
        final Long _tmp_44 = __dataTypeConverter.dateToTimestamp(value.lastPostCreationTime);
        if (_tmp_44 == null) {
          stmt.bindNull(115);
        } else {
          stmt.bindLong(115, _tmp_44);
        }
        // showLinksSite at 116 is stored as 1 or 0.
        final int _tmp_45 = value.showLinksSite ? 1 : 0;
        stmt.bindLong(116, _tmp_45);
        // showInWebView is an int, not a boolean, and is stored as its number at 117; enableSdk at
        // 118 is the last position.
        stmt.bindLong(117, value.showInWebView);
        final int _tmp_46 = value.enableSdk ? 1 : 0;
        stmt.bindLong(118, _tmp_46);
      }
    };
    // Statement for deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The table name needs backticks because it contains a hyphen.
        final String _query = "DELETE FROM `suggested-channels`";
        return _query;
      }
    };
    // Statement for deleteChannel.
    this.__preparedStmtOfDeleteChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled by deleteChannel before each execution.
        final String _query = "DELETE  FROM `suggested-channels` WHERE id = ?";
        return _query;
      }
    };
  }

  // Writes all channels in one transaction. The adapter executes the shared insert once per
  // element, and if any execution throws, endTransaction runs without setTransactionSuccessful and
  // the whole batch rolls back: if the third of five fails, none of the five remain. An empty list
  // commits a transaction that writes nothing.
  @Override
  public void insertAll(final List<SuggestedChannel> channels) {
    // Room guard that throws when this is called from a coroutine context inherited from a
    // suspending transaction; it runs before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Duplicate ids inside the list are written in order, so the last channel with a given id is
      // the one kept.
      __insertionAdapterOfSuggestedChannel.insert(channels);
      // Marked successful only after every insert has returned, so endTransaction commits; any
      // exception skips this line and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both paths, so the transaction is never left open on this connection.
      __db.endTransaction();
    }
  }

  // Single-row version of insertAll using the same adapter; a conflicting id replaces the stored
  // row.
  @Override
  public void insert(final SuggestedChannel channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One execution of the 118-position insert, committed below only if it returns normally.
      __insertionAdapterOfSuggestedChannel.insert(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits every channel whose followedByMe column is 0. With no such rows the Single emits an
  // empty list rather than failing, unlike loadChannel.
  @Override
  public Single<List<SuggestedChannel>> loadSuggestedChannels() {
    // NOT applied to a column holding 0 or 1 keeps only the 0 rows.
    final String _sql = "SELECT * FROM `suggested-channels` WHERE NOT followedByMe";
    // Taken from Room's query pool with zero arguments; it returns to the pool only in finalize
    // below, so it stays usable for every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs each time the Single is subscribed, so each subscription sees the table as
    // it is at that moment.
    return RxRoom.createSingle(new Callable<List<SuggestedChannel>>() {
      @Override
      public List<SuggestedChannel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from getCount so the list does not grow while rows are added; zero rows gives an
          // empty list.
          final List<SuggestedChannel> _result = new ArrayList<SuggestedChannel>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once, in whatever
          // order SQLite returns them, since the query has no ORDER BY.
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_SuggestedChannel(_cursor));
          }
          return _result;
        } finally {
          // Closed even if converting a row throws, for example when getColumnIndexOrThrow finds a
          // column missing.
          _cursor.close();
        }
      }

      // The pooled query is returned only when the Callable is garbage collected, because the
      // Single may be subscribed again at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counterpart of loadSuggestedChannels. Since bind stores followedByMe only as 0 or 1, each row
  // written by this class appears in exactly one of the two results.
  @Override
  public Single<List<SuggestedChannel>> getMyFollowingChannels() {
    // A bare column in WHERE is true for any non-zero value, here 1.
    final String _sql = "SELECT * FROM `suggested-channels` WHERE followedByMe";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<SuggestedChannel>>() {
      @Override
      public List<SuggestedChannel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SuggestedChannel> _result = new ArrayList<SuggestedChannel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_SuggestedChannel(_cursor));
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

  // Empties the table in one transaction using the shared DELETE statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction so the finally block can always release it for the next
    // deleteAll.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of rows deleted is returned by executeUpdateDelete but not used; an empty table
      // is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction first, committing only if setTransactionSuccessful was reached.
      __db.endTransaction();
      // Released after endTransaction on every path; without it, later calls could not reuse the
      // cached statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Emits the channel with the given id, or fails with EmptyResultSetException when no row
  // matches.
  @Override
  public Single<SuggestedChannel> loadChannel(final Long channelId) {
    final String _sql = "SELECT * FROM `suggested-channels` WHERE id = ?";
    // 1 is the number of parameters. The value is bound now, when loadChannel is called, not when
    // the Single is subscribed, so every subscription queries the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL is never true in SQL, so the Single then always fails
    // with EmptyResultSetException.
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, channelId);
    }
    // The same Callable shape as the list queries, but producing one channel or an error.
    return RxRoom.createSingle(new Callable<SuggestedChannel>() {
      @Override
      public SuggestedChannel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SuggestedChannel _result;
          // Only the first matching row is converted; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_SuggestedChannel(_cursor);
          } else {
            _result = null;
          }
          // No row is reported as an error through the Single instead of emitting null, which
          // RxJava Singles do not allow.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  // Deletes rows whose id equals channelId. A null id binds NULL, which matches nothing, and an id
  // not in the table deletes nothing without error.
  @Override
  public void deleteChannel(final Long channelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChannel.acquire();
    // The parameter is bound on the statement just acquired, before the transaction starts.
    int _argIndex = 1;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, channelId);
    }
    // The delete runs in its own transaction and commits only if executeUpdateDelete returns
    // normally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction on every path, so the next deleteChannel can reuse the
      // compiled statement and rebind its parameter.
      __preparedStmtOfDeleteChannel.release(_stmt);
    }
  }

  // Builds one SuggestedChannel from the cursor's current row, which the caller has already
  // positioned. Each column is looked up by name, so the column order of SELECT * does not matter,
  // but a missing name makes getColumnIndexOrThrow throw IllegalArgumentException.
  private SuggestedChannel __entityCursorConverter_SuggestedChannel(Cursor _cursor) {
    // All 118 index lookups run on every call, once per row read.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfTitle1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title1");
    final int _cursorIndexOfTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title2");
    final int _cursorIndexOfTitle3 = CursorUtil.getColumnIndexOrThrow(_cursor, "title3");
    final int _cursorIndexOfTitle4 = CursorUtil.getColumnIndexOrThrow(_cursor, "title4");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfOwnerid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerid");
    final int _cursorIndexOfOwnerfullName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerfullName");
    final int _cursorIndexOfOwneruniqueName = CursorUtil.getColumnIndexOrThrow(_cursor, "owneruniqueName");
    final int _cursorIndexOfOwneraboutMe = CursorUtil.getColumnIndexOrThrow(_cursor, "owneraboutMe");
    final int _cursorIndexOfOwnersmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownersmall_url");
    final int _cursorIndexOfOwnersmallWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "ownersmall_width");
    final int _cursorIndexOfOwnersmallHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "ownersmall_height");
    final int _cursorIndexOfOwnermediumUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownermedium_url");
    final int _cursorIndexOfOwnermediumWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "ownermedium_width");
    final int _cursorIndexOfOwnermediumHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "ownermedium_height");
    final int _cursorIndexOfOwnerlargeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerlarge_url");
    final int _cursorIndexOfOwnerlargeWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerlarge_width");
    final int _cursorIndexOfOwnerlargeHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerlarge_height");
    final int _cursorIndexOfOwneroriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "owneroriginal_url");
    final int _cursorIndexOfOwneroriginalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "owneroriginal_width");
    final int _cursorIndexOfOwneroriginalHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "owneroriginal_height");
    final int _cursorIndexOfOwnerinterestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerinterest_url");
    final int _cursorIndexOfOwnerinterestWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerinterest_width");
    final int _cursorIndexOfOwnerinterestHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerinterest_height");
    final int _cursorIndexOfOwnerinterests = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerinterests");
    final int _cursorIndexOfOwnergender = CursorUtil.getColumnIndexOrThrow(_cursor, "ownergender");
    final int _cursorIndexOfOwnermobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownermobileNumber");
    final int _cursorIndexOfOwneremail = CursorUtil.getColumnIndexOrThrow(_cursor, "owneremail");
    final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
    final int _cursorIndexOfBrowserOpenable = CursorUtil.getColumnIndexOrThrow(_cursor, "browserOpenable");
    final int _cursorIndexOfFirstPostImagessmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "first_post_imagessmall_url");
    final int _cursorIndexOfFirstPostImagessmallWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "first_post_imagessmall_width");
    final int _cursorIndexOfFirstPostImagessmallHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "first_post_imagessmall_height");
    final int _cursorIndexOfFirstPostImagesmediumUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "first_post_imagesmedium_url");
    final int _cursorIndexOfFirstPostImagesmediumWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "first_post_imagesmedium_width");
    final int _cursorIndexOfFirstPostImagesmediumHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "first_post_imagesmedium_height");
    final int _cursorIndexOfFirstPostImageslargeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "first_post_imageslarge_url");
    final int _cursorIndexOfFirstPostImageslargeWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "first_post_imageslarge_width");
    final int _cursorIndexOfFirstPostImageslargeHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "first_post_imageslarge_height");
    final int _cursorIndexOfFirstPostImagesoriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "first_post_imagesoriginal_url");
    final int _cursorIndexOfFirstPostImagesoriginalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "first_post_imagesoriginal_width");
    final int _cursorIndexOfFirstPostImagesoriginalHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "first_post_imagesoriginal_height");
    final int _cursorIndexOfFirstPostImagesinterestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "first_post_imagesinterest_url");
    final int _cursorIndexOfFirstPostImagesinterestWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "first_post_imagesinterest_width");
    final int _cursorIndexOfFirstPostImagesinterestHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "first_post_imagesinterest_height");
    final int _cursorIndexOfSecondPostImagessmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "second_post_imagessmall_url");
    final int _cursorIndexOfSecondPostImagessmallWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "second_post_imagessmall_width");
    final int _cursorIndexOfSecondPostImagessmallHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "second_post_imagessmall_height");
    final int _cursorIndexOfSecondPostImagesmediumUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "second_post_imagesmedium_url");
    final int _cursorIndexOfSecondPostImagesmediumWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "second_post_imagesmedium_width");
    final int _cursorIndexOfSecondPostImagesmediumHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "second_post_imagesmedium_height");
    final int _cursorIndexOfSecondPostImageslargeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "second_post_imageslarge_url");
    final int _cursorIndexOfSecondPostImageslargeWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "second_post_imageslarge_width");
    final int _cursorIndexOfSecondPostImageslargeHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "second_post_imageslarge_height");
    final int _cursorIndexOfSecondPostImagesoriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "second_post_imagesoriginal_url");
    final int _cursorIndexOfSecondPostImagesoriginalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "second_post_imagesoriginal_width");
    final int _cursorIndexOfSecondPostImagesoriginalHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "second_post_imagesoriginal_height");
    final int _cursorIndexOfSecondPostImagesinterestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "second_post_imagesinterest_url");
    final int _cursorIndexOfSecondPostImagesinterestWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "second_post_imagesinterest_width");
    final int _cursorIndexOfSecondPostImagesinterestHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "second_post_imagesinterest_height");
    final int _cursorIndexOfThirdPostImagessmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "third_post_imagessmall_url");
    final int _cursorIndexOfThirdPostImagessmallWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "third_post_imagessmall_width");
    final int _cursorIndexOfThirdPostImagessmallHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "third_post_imagessmall_height");
    final int _cursorIndexOfThirdPostImagesmediumUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "third_post_imagesmedium_url");
    final int _cursorIndexOfThirdPostImagesmediumWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "third_post_imagesmedium_width");
    final int _cursorIndexOfThirdPostImagesmediumHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "third_post_imagesmedium_height");
    final int _cursorIndexOfThirdPostImageslargeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "third_post_imageslarge_url");
    final int _cursorIndexOfThirdPostImageslargeWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "third_post_imageslarge_width");
    final int _cursorIndexOfThirdPostImageslargeHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "third_post_imageslarge_height");
    final int _cursorIndexOfThirdPostImagesoriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "third_post_imagesoriginal_url");
    final int _cursorIndexOfThirdPostImagesoriginalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "third_post_imagesoriginal_width");
    final int _cursorIndexOfThirdPostImagesoriginalHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "third_post_imagesoriginal_height");
    final int _cursorIndexOfThirdPostImagesinterestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "third_post_imagesinterest_url");
    final int _cursorIndexOfThirdPostImagesinterestWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "third_post_imagesinterest_width");
    final int _cursorIndexOfThirdPostImagesinterestHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "third_post_imagesinterest_height");
    final int _cursorIndexOfForthPostImagessmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "forth_post_imagessmall_url");
    final int _cursorIndexOfForthPostImagessmallWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "forth_post_imagessmall_width");
    final int _cursorIndexOfForthPostImagessmallHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "forth_post_imagessmall_height");
    final int _cursorIndexOfForthPostImagesmediumUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "forth_post_imagesmedium_url");
    final int _cursorIndexOfForthPostImagesmediumWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "forth_post_imagesmedium_width");
    final int _cursorIndexOfForthPostImagesmediumHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "forth_post_imagesmedium_height");
    final int _cursorIndexOfForthPostImageslargeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "forth_post_imageslarge_url");
    final int _cursorIndexOfForthPostImageslargeWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "forth_post_imageslarge_width");
    final int _cursorIndexOfForthPostImageslargeHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "forth_post_imageslarge_height");
    final int _cursorIndexOfForthPostImagesoriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "forth_post_imagesoriginal_url");
    final int _cursorIndexOfForthPostImagesoriginalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "forth_post_imagesoriginal_width");
    final int _cursorIndexOfForthPostImagesoriginalHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "forth_post_imagesoriginal_height");
    final int _cursorIndexOfForthPostImagesinterestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "forth_post_imagesinterest_url");
    final int _cursorIndexOfForthPostImagesinterestWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "forth_post_imagesinterest_width");
    final int _cursorIndexOfForthPostImagesinterestHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "forth_post_imagesinterest_height");
    final int _cursorIndexOfImagessmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imagessmall_url");
    final int _cursorIndexOfImagessmallWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imagessmall_width");
    final int _cursorIndexOfImagessmallHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imagessmall_height");
    final int _cursorIndexOfImagesmediumUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesmedium_url");
    final int _cursorIndexOfImagesmediumWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesmedium_width");
    final int _cursorIndexOfImagesmediumHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesmedium_height");
    final int _cursorIndexOfImageslargeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageslarge_url");
    final int _cursorIndexOfImageslargeWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageslarge_width");
    final int _cursorIndexOfImageslargeHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageslarge_height");
    final int _cursorIndexOfImagesoriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesoriginal_url");
    final int _cursorIndexOfImagesoriginalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesoriginal_width");
    final int _cursorIndexOfImagesoriginalHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesoriginal_height");
    final int _cursorIndexOfImagesinterestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesinterest_url");
    final int _cursorIndexOfImagesinterestWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesinterest_width");
    final int _cursorIndexOfImagesinterestHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesinterest_height");
    final int _cursorIndexOfFollowedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "followedByMe");
    final int _cursorIndexOfUnseenPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unseenPostsCount");
    final int _cursorIndexOfPostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postCount");
    final int _cursorIndexOfTopicname = CursorUtil.getColumnIndexOrThrow(_cursor, "topicname");
    final int _cursorIndexOfTopictopicCode = CursorUtil.getColumnIndexOrThrow(_cursor, "topictopicCode");
    final int _cursorIndexOfTopictagId = CursorUtil.getColumnIndexOrThrow(_cursor, "topictagId");
    final int _cursorIndexOfTopicfollowedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "topicfollowedByMe");
    final int _cursorIndexOfLastPostCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPostCreationTime");
    final int _cursorIndexOfShowLinksSite = CursorUtil.getColumnIndexOrThrow(_cursor, "showLinksSite");
    final int _cursorIndexOfShowInWebView = CursorUtil.getColumnIndexOrThrow(_cursor, "showInWebView");
    final int _cursorIndexOfEnableSdk = CursorUtil.getColumnIndexOrThrow(_cursor, "enableSdk");
    // Fields are filled in the same order bind writes them, which makes it easier to check one
    // against the other.
    final SuggestedChannel _entity = new SuggestedChannel();
    // id is read straight into the primitive field; insert always binds it.
    _entity.id = _cursor.getLong(_cursorIndexOfId);
    // Text columns are checked with isNull first, so a stored NULL becomes Java null rather than
    // going through getString.
    if (_cursor.isNull(_cursorIndexOfName)) {
      _entity.name = null;
    } else {
      _entity.name = _cursor.getString(_cursorIndexOfName);
    }
    if (_cursor.isNull(_cursorIndexOfTitle1)) {
      _entity.title1 = null;
    } else {
      _entity.title1 = _cursor.getString(_cursorIndexOfTitle1);
    }
    if (_cursor.isNull(_cursorIndexOfTitle2)) {
      _entity.title2 = null;
    } else {
      _entity.title2 = _cursor.getString(_cursorIndexOfTitle2);
    }
    if (_cursor.isNull(_cursorIndexOfTitle3)) {
      _entity.title3 = null;
    } else {
      _entity.title3 = _cursor.getString(_cursorIndexOfTitle3);
    }
    if (_cursor.isNull(_cursorIndexOfTitle4)) {
      _entity.title4 = null;
    } else {
      _entity.title4 = _cursor.getString(_cursorIndexOfTitle4);
    }
    if (_cursor.isNull(_cursorIndexOfDescription)) {
      _entity.description = null;
    } else {
      _entity.description = _cursor.getString(_cursorIndexOfDescription);
    }
    // owner is built only if at least one of the 23 owner columns is non-NULL. Since insert binds
    // ownerid whenever an owner exists, a stored owner always passes this test, and a missing one,
    // with every column NULL, yields null.
    final Member _tmp;
    if (!(_cursor.isNull(_cursorIndexOfOwnerid) &&
        _cursor.isNull(_cursorIndexOfOwnerfullName) &&
        _cursor.isNull(_cursorIndexOfOwneruniqueName) &&
        _cursor.isNull(_cursorIndexOfOwneraboutMe) &&
        _cursor.isNull(_cursorIndexOfOwnersmallUrl) &&
        _cursor.isNull(_cursorIndexOfOwnersmallWidth) &&
        _cursor.isNull(_cursorIndexOfOwnersmallHeight) &&
        _cursor.isNull(_cursorIndexOfOwnermediumUrl) &&
        _cursor.isNull(_cursorIndexOfOwnermediumWidth) &&
        _cursor.isNull(_cursorIndexOfOwnermediumHeight) &&
        _cursor.isNull(_cursorIndexOfOwnerlargeUrl) &&
        _cursor.isNull(_cursorIndexOfOwnerlargeWidth) &&
        _cursor.isNull(_cursorIndexOfOwnerlargeHeight) &&
        _cursor.isNull(_cursorIndexOfOwneroriginalUrl) &&
        _cursor.isNull(_cursorIndexOfOwneroriginalWidth) &&
        _cursor.isNull(_cursorIndexOfOwneroriginalHeight) &&
        _cursor.isNull(_cursorIndexOfOwnerinterestUrl) &&
        _cursor.isNull(_cursorIndexOfOwnerinterestWidth) &&
        _cursor.isNull(_cursorIndexOfOwnerinterestHeight) &&
        _cursor.isNull(_cursorIndexOfOwnerinterests) &&
        _cursor.isNull(_cursorIndexOfOwnergender) &&
        _cursor.isNull(_cursorIndexOfOwnermobileNumber) &&
        _cursor.isNull(_cursorIndexOfOwneremail))) {
      // A fresh Member is filled from the owner-prefixed columns only, never from the channel's
      // own id or image columns.
      _tmp = new Member();
      // ownerid goes straight into the primitive id.
      _tmp.id = _cursor.getLong(_cursorIndexOfOwnerid);
      if (_cursor.isNull(_cursorIndexOfOwnerfullName)) {
        _tmp.fullName = null;
      } else {
        _tmp.fullName = _cursor.getString(_cursorIndexOfOwnerfullName);
      }
      if (_cursor.isNull(_cursorIndexOfOwneruniqueName)) {
        _tmp.uniqueName = null;
      } else {
        _tmp.uniqueName = _cursor.getString(_cursorIndexOfOwneruniqueName);
      }
      if (_cursor.isNull(_cursorIndexOfOwneraboutMe)) {
        _tmp.aboutMe = null;
      } else {
        _tmp.aboutMe = _cursor.getString(_cursorIndexOfOwneraboutMe);
      }
      // The owner's image set follows the same rule over its 15 columns: all NULL means a null
      // imageUrls.
      final ImageUrls _tmp_1;
      if (!(_cursor.isNull(_cursorIndexOfOwnersmallUrl) &&
          _cursor.isNull(_cursorIndexOfOwnersmallWidth) &&
          _cursor.isNull(_cursorIndexOfOwnersmallHeight) &&
          _cursor.isNull(_cursorIndexOfOwnermediumUrl) &&
          _cursor.isNull(_cursorIndexOfOwnermediumWidth) &&
          _cursor.isNull(_cursorIndexOfOwnermediumHeight) &&
          _cursor.isNull(_cursorIndexOfOwnerlargeUrl) &&
          _cursor.isNull(_cursorIndexOfOwnerlargeWidth) &&
          _cursor.isNull(_cursorIndexOfOwnerlargeHeight) &&
          _cursor.isNull(_cursorIndexOfOwneroriginalUrl) &&
          _cursor.isNull(_cursorIndexOfOwneroriginalWidth) &&
          _cursor.isNull(_cursorIndexOfOwneroriginalHeight) &&
          _cursor.isNull(_cursorIndexOfOwnerinterestUrl) &&
          _cursor.isNull(_cursorIndexOfOwnerinterestWidth) &&
          _cursor.isNull(_cursorIndexOfOwnerinterestHeight))) {
        _tmp_1 = new ImageUrls();
        final ImageUrls.Image _tmp_2;
        // Each size becomes an Image when any of its three columns is non-NULL. For example,
        // ownersmall_url NULL with ownersmall_width 0 and ownersmall_height 0 gives an Image with
        // a null url and size 0x0, because the width column holds 0, not NULL.
        if (!(_cursor.isNull(_cursorIndexOfOwnersmallUrl) &&
            _cursor.isNull(_cursorIndexOfOwnersmallWidth) &&
            _cursor.isNull(_cursorIndexOfOwnersmallHeight))) {
          _tmp_2 = new ImageUrls.Image();
          if (_cursor.isNull(_cursorIndexOfOwnersmallUrl)) {
            _tmp_2.url = null;
          } else {
            _tmp_2.url = _cursor.getString(_cursorIndexOfOwnersmallUrl);
          }
          // Width and height are read with getInt; bind always writes both for a present Image.
          _tmp_2.width = _cursor.getInt(_cursorIndexOfOwnersmallWidth);
          _tmp_2.height = _cursor.getInt(_cursorIndexOfOwnersmallHeight);
        } else {
          _tmp_2 = null;
        }
        // A size whose three columns are all NULL is left as null on the ImageUrls, so callers
        // must check each size separately.
        _tmp_1.small = _tmp_2;
        final ImageUrls.Image _tmp_3;
        if (!(_cursor.isNull(_cursorIndexOfOwnermediumUrl) &&
            _cursor.isNull(_cursorIndexOfOwnermediumWidth) &&
            _cursor.isNull(_cursorIndexOfOwnermediumHeight))) {
          _tmp_3 = new ImageUrls.Image();
          if (_cursor.isNull(_cursorIndexOfOwnermediumUrl)) {
            _tmp_3.url = null;
          } else {
            _tmp_3.url = _cursor.getString(_cursorIndexOfOwnermediumUrl);
          }
          _tmp_3.width = _cursor.getInt(_cursorIndexOfOwnermediumWidth);
          _tmp_3.height = _cursor.getInt(_cursorIndexOfOwnermediumHeight);
        } else {
          _tmp_3 = null;
        }
        _tmp_1.medium = _tmp_3;
        final ImageUrls.Image _tmp_4;
        if (!(_cursor.isNull(_cursorIndexOfOwnerlargeUrl) &&
            _cursor.isNull(_cursorIndexOfOwnerlargeWidth) &&
            _cursor.isNull(_cursorIndexOfOwnerlargeHeight))) {
          _tmp_4 = new ImageUrls.Image();
          if (_cursor.isNull(_cursorIndexOfOwnerlargeUrl)) {
            _tmp_4.url = null;
          } else {
            _tmp_4.url = _cursor.getString(_cursorIndexOfOwnerlargeUrl);
          }
          _tmp_4.width = _cursor.getInt(_cursorIndexOfOwnerlargeWidth);
          _tmp_4.height = _cursor.getInt(_cursorIndexOfOwnerlargeHeight);
        } else {
          _tmp_4 = null;
        }
        _tmp_1.large = _tmp_4;
        final ImageUrls.Image _tmp_5;
        if (!(_cursor.isNull(_cursorIndexOfOwneroriginalUrl) &&
            _cursor.isNull(_cursorIndexOfOwneroriginalWidth) &&
            _cursor.isNull(_cursorIndexOfOwneroriginalHeight))) {
          _tmp_5 = new ImageUrls.Image();
          if (_cursor.isNull(_cursorIndexOfOwneroriginalUrl)) {
            _tmp_5.url = null;
          } else {
            _tmp_5.url = _cursor.getString(_cursorIndexOfOwneroriginalUrl);
          }
          _tmp_5.width = _cursor.getInt(_cursorIndexOfOwneroriginalWidth);
          _tmp_5.height = _cursor.getInt(_cursorIndexOfOwneroriginalHeight);
        } else {
          _tmp_5 = null;
        }
        _tmp_1.original = _tmp_5;
        final ImageUrls.Image _tmp_6;
        if (!(_cursor.isNull(_cursorIndexOfOwnerinterestUrl) &&
            _cursor.isNull(_cursorIndexOfOwnerinterestWidth) &&
            _cursor.isNull(_cursorIndexOfOwnerinterestHeight))) {
          _tmp_6 = new ImageUrls.Image();
          if (_cursor.isNull(_cursorIndexOfOwnerinterestUrl)) {
            _tmp_6.url = null;
          } else {
            _tmp_6.url = _cursor.getString(_cursorIndexOfOwnerinterestUrl);
          }
          _tmp_6.width = _cursor.getInt(_cursorIndexOfOwnerinterestWidth);
          _tmp_6.height = _cursor.getInt(_cursorIndexOfOwnerinterestHeight);
        } else {
          _tmp_6 = null;
        }
        _tmp_1.interest = _tmp_6;
      } else {
        _tmp_1 = null;
      }
      // Set to null when all 15 owner image columns are NULL, as written for a missing owner
      // imageUrls or one with every size null.
      _tmp.imageUrls = _tmp_1;
      final String _tmp_7;
      if (_cursor.isNull(_cursorIndexOfOwnerinterests)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = _cursor.getString(_cursorIndexOfOwnerinterests);
      }
      // The owner's interests string, or null for a NULL column, goes to tagStringToList, which is
      // paired with tagListToString in bind.
      _tmp.interests = DataTypeConverter.tagStringToList(_tmp_7);
      final String _tmp_8;
      if (_cursor.isNull(_cursorIndexOfOwnergender)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = _cursor.getString(_cursorIndexOfOwnergender);
      }
      // The owner's gender is restored from its text by stringToGender, which is paired with
      // genderToString in bind.
      _tmp.gender = DataTypeConverter.stringToGender(_tmp_8);
      if (_cursor.isNull(_cursorIndexOfOwnermobileNumber)) {
        _tmp.mobileNumber = null;
      } else {
        _tmp.mobileNumber = _cursor.getString(_cursorIndexOfOwnermobileNumber);
      }
      if (_cursor.isNull(_cursorIndexOfOwneremail)) {
        _tmp.email = null;
      } else {
        _tmp.email = _cursor.getString(_cursorIndexOfOwneremail);
      }
    } else {
      _tmp = null;
    }
    // Assigned after every owner field is read, so owner is either null or fully populated from
    // this row.
    _entity.owner = _tmp;
    final String _tmp_9;
    if (_cursor.isNull(_cursorIndexOfPrivacy)) {
      _tmp_9 = null;
    } else {
      _tmp_9 = _cursor.getString(_cursorIndexOfPrivacy);
    }
    // privacy is converted from text even when the column is NULL; the converter then receives
    // null.
    _entity.privacy = DataTypeConverter.stringToPrivacyType(_tmp_9);
    // Any non-zero value reads as true; insert writes only 0 or 1 here.
    _entity.browserOpenable = _cursor.getInt(_cursorIndexOfBrowserOpenable) != 0;
    final ImageUrls _tmp_10;
    // image1Url comes from the first_post_images columns. It is null only when all 15 are NULL,
    // which is what insert writes for a null image1Url or for one whose five sizes are all null.
    if (!(_cursor.isNull(_cursorIndexOfFirstPostImagessmallUrl) &&
        _cursor.isNull(_cursorIndexOfFirstPostImagessmallWidth) &&
        _cursor.isNull(_cursorIndexOfFirstPostImagessmallHeight) &&
        _cursor.isNull(_cursorIndexOfFirstPostImagesmediumUrl) &&
        _cursor.isNull(_cursorIndexOfFirstPostImagesmediumWidth) &&
        _cursor.isNull(_cursorIndexOfFirstPostImagesmediumHeight) &&
        _cursor.isNull(_cursorIndexOfFirstPostImageslargeUrl) &&
        _cursor.isNull(_cursorIndexOfFirstPostImageslargeWidth) &&
        _cursor.isNull(_cursorIndexOfFirstPostImageslargeHeight) &&
        _cursor.isNull(_cursorIndexOfFirstPostImagesoriginalUrl) &&
        _cursor.isNull(_cursorIndexOfFirstPostImagesoriginalWidth) &&
        _cursor.isNull(_cursorIndexOfFirstPostImagesoriginalHeight) &&
        _cursor.isNull(_cursorIndexOfFirstPostImagesinterestUrl) &&
        _cursor.isNull(_cursorIndexOfFirstPostImagesinterestWidth) &&
        _cursor.isNull(_cursorIndexOfFirstPostImagesinterestHeight))) {
      _tmp_10 = new ImageUrls();
      final ImageUrls.Image _tmp_11;
      // Per-size check with the same three-column rule as the owner images.
      if (!(_cursor.isNull(_cursorIndexOfFirstPostImagessmallUrl) &&
          _cursor.isNull(_cursorIndexOfFirstPostImagessmallWidth) &&
          _cursor.isNull(_cursorIndexOfFirstPostImagessmallHeight))) {
        _tmp_11 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfFirstPostImagessmallUrl)) {
          _tmp_11.url = null;
        } else {
          _tmp_11.url = _cursor.getString(_cursorIndexOfFirstPostImagessmallUrl);
        }
        _tmp_11.width = _cursor.getInt(_cursorIndexOfFirstPostImagessmallWidth);
        _tmp_11.height = _cursor.getInt(_cursorIndexOfFirstPostImagessmallHeight);
      } else {
        _tmp_11 = null;
      }
      _tmp_10.small = _tmp_11;
      final ImageUrls.Image _tmp_12;
      if (!(_cursor.isNull(_cursorIndexOfFirstPostImagesmediumUrl) &&
          _cursor.isNull(_cursorIndexOfFirstPostImagesmediumWidth) &&
          _cursor.isNull(_cursorIndexOfFirstPostImagesmediumHeight))) {
        _tmp_12 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfFirstPostImagesmediumUrl)) {
          _tmp_12.url = null;
        } else {
          _tmp_12.url = _cursor.getString(_cursorIndexOfFirstPostImagesmediumUrl);
        }
        _tmp_12.width = _cursor.getInt(_cursorIndexOfFirstPostImagesmediumWidth);
        _tmp_12.height = _cursor.getInt(_cursorIndexOfFirstPostImagesmediumHeight);
      } else {
        _tmp_12 = null;
      }
      _tmp_10.medium = _tmp_12;
      final ImageUrls.Image _tmp_13;
      if (!(_cursor.isNull(_cursorIndexOfFirstPostImageslargeUrl) &&
          _cursor.isNull(_cursorIndexOfFirstPostImageslargeWidth) &&
          _cursor.isNull(_cursorIndexOfFirstPostImageslargeHeight))) {
        _tmp_13 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfFirstPostImageslargeUrl)) {
          _tmp_13.url = null;
        } else {
          _tmp_13.url = _cursor.getString(_cursorIndexOfFirstPostImageslargeUrl);
        }
        _tmp_13.width = _cursor.getInt(_cursorIndexOfFirstPostImageslargeWidth);
        _tmp_13.height = _cursor.getInt(_cursorIndexOfFirstPostImageslargeHeight);
      } else {
        _tmp_13 = null;
      }
      _tmp_10.large = _tmp_13;
      final ImageUrls.Image _tmp_14;
      if (!(_cursor.isNull(_cursorIndexOfFirstPostImagesoriginalUrl) &&
          _cursor.isNull(_cursorIndexOfFirstPostImagesoriginalWidth) &&
          _cursor.isNull(_cursorIndexOfFirstPostImagesoriginalHeight))) {
        _tmp_14 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfFirstPostImagesoriginalUrl)) {
          _tmp_14.url = null;
        } else {
          _tmp_14.url = _cursor.getString(_cursorIndexOfFirstPostImagesoriginalUrl);
        }
        _tmp_14.width = _cursor.getInt(_cursorIndexOfFirstPostImagesoriginalWidth);
        _tmp_14.height = _cursor.getInt(_cursorIndexOfFirstPostImagesoriginalHeight);
      } else {
        _tmp_14 = null;
      }
      _tmp_10.original = _tmp_14;
      final ImageUrls.Image _tmp_15;
      if (!(_cursor.isNull(_cursorIndexOfFirstPostImagesinterestUrl) &&
          _cursor.isNull(_cursorIndexOfFirstPostImagesinterestWidth) &&
          _cursor.isNull(_cursorIndexOfFirstPostImagesinterestHeight))) {
        _tmp_15 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfFirstPostImagesinterestUrl)) {
          _tmp_15.url = null;
        } else {
          _tmp_15.url = _cursor.getString(_cursorIndexOfFirstPostImagesinterestUrl);
        }
        _tmp_15.width = _cursor.getInt(_cursorIndexOfFirstPostImagesinterestWidth);
        _tmp_15.height = _cursor.getInt(_cursorIndexOfFirstPostImagesinterestHeight);
      } else {
        _tmp_15 = null;
      }
      _tmp_10.interest = _tmp_15;
    } else {
      _tmp_10 = null;
    }
    // Stored in image1Url, matching positions 33-47 written by bind.
    _entity.image1Url = _tmp_10;
    final ImageUrls _tmp_16;
    // image2Url is rebuilt from the second_post_images columns (positions 48-62) under the same
    // all-NULL rule.
    if (!(_cursor.isNull(_cursorIndexOfSecondPostImagessmallUrl) &&
        _cursor.isNull(_cursorIndexOfSecondPostImagessmallWidth) &&
        _cursor.isNull(_cursorIndexOfSecondPostImagessmallHeight) &&
        _cursor.isNull(_cursorIndexOfSecondPostImagesmediumUrl) &&
        _cursor.isNull(_cursorIndexOfSecondPostImagesmediumWidth) &&
        _cursor.isNull(_cursorIndexOfSecondPostImagesmediumHeight) &&
        _cursor.isNull(_cursorIndexOfSecondPostImageslargeUrl) &&
        _cursor.isNull(_cursorIndexOfSecondPostImageslargeWidth) &&
        _cursor.isNull(_cursorIndexOfSecondPostImageslargeHeight) &&
        _cursor.isNull(_cursorIndexOfSecondPostImagesoriginalUrl) &&
        _cursor.isNull(_cursorIndexOfSecondPostImagesoriginalWidth) &&
        _cursor.isNull(_cursorIndexOfSecondPostImagesoriginalHeight) &&
        _cursor.isNull(_cursorIndexOfSecondPostImagesinterestUrl) &&
        _cursor.isNull(_cursorIndexOfSecondPostImagesinterestWidth) &&
        _cursor.isNull(_cursorIndexOfSecondPostImagesinterestHeight))) {
      _tmp_16 = new ImageUrls();
      final ImageUrls.Image _tmp_17;
      if (!(_cursor.isNull(_cursorIndexOfSecondPostImagessmallUrl) &&
          _cursor.isNull(_cursorIndexOfSecondPostImagessmallWidth) &&
          _cursor.isNull(_cursorIndexOfSecondPostImagessmallHeight))) {
        _tmp_17 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfSecondPostImagessmallUrl)) {
          _tmp_17.url = null;
        } else {
          _tmp_17.url = _cursor.getString(_cursorIndexOfSecondPostImagessmallUrl);
        }
        _tmp_17.width = _cursor.getInt(_cursorIndexOfSecondPostImagessmallWidth);
        _tmp_17.height = _cursor.getInt(_cursorIndexOfSecondPostImagessmallHeight);
      } else {
        _tmp_17 = null;
      }
      _tmp_16.small = _tmp_17;
      final ImageUrls.Image _tmp_18;
      if (!(_cursor.isNull(_cursorIndexOfSecondPostImagesmediumUrl) &&
          _cursor.isNull(_cursorIndexOfSecondPostImagesmediumWidth) &&
          _cursor.isNull(_cursorIndexOfSecondPostImagesmediumHeight))) {
        _tmp_18 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfSecondPostImagesmediumUrl)) {
          _tmp_18.url = null;
        } else {
          _tmp_18.url = _cursor.getString(_cursorIndexOfSecondPostImagesmediumUrl);
        }
        _tmp_18.width = _cursor.getInt(_cursorIndexOfSecondPostImagesmediumWidth);
        _tmp_18.height = _cursor.getInt(_cursorIndexOfSecondPostImagesmediumHeight);
      } else {
        _tmp_18 = null;
      }
      _tmp_16.medium = _tmp_18;
      final ImageUrls.Image _tmp_19;
      if (!(_cursor.isNull(_cursorIndexOfSecondPostImageslargeUrl) &&
          _cursor.isNull(_cursorIndexOfSecondPostImageslargeWidth) &&
          _cursor.isNull(_cursorIndexOfSecondPostImageslargeHeight))) {
        _tmp_19 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfSecondPostImageslargeUrl)) {
          _tmp_19.url = null;
        } else {
          _tmp_19.url = _cursor.getString(_cursorIndexOfSecondPostImageslargeUrl);
        }
        _tmp_19.width = _cursor.getInt(_cursorIndexOfSecondPostImageslargeWidth);
        _tmp_19.height = _cursor.getInt(_cursorIndexOfSecondPostImageslargeHeight);
      } else {
        _tmp_19 = null;
      }
      _tmp_16.large = _tmp_19;
      final ImageUrls.Image _tmp_20;
      if (!(_cursor.isNull(_cursorIndexOfSecondPostImagesoriginalUrl) &&
          _cursor.isNull(_cursorIndexOfSecondPostImagesoriginalWidth) &&
          _cursor.isNull(_cursorIndexOfSecondPostImagesoriginalHeight))) {
        _tmp_20 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfSecondPostImagesoriginalUrl)) {
          _tmp_20.url = null;
        } else {
          _tmp_20.url = _cursor.getString(_cursorIndexOfSecondPostImagesoriginalUrl);
        }
        _tmp_20.width = _cursor.getInt(_cursorIndexOfSecondPostImagesoriginalWidth);
        _tmp_20.height = _cursor.getInt(_cursorIndexOfSecondPostImagesoriginalHeight);
      } else {
        _tmp_20 = null;
      }
      _tmp_16.original = _tmp_20;
      final ImageUrls.Image _tmp_21;
      if (!(_cursor.isNull(_cursorIndexOfSecondPostImagesinterestUrl) &&
          _cursor.isNull(_cursorIndexOfSecondPostImagesinterestWidth) &&
          _cursor.isNull(_cursorIndexOfSecondPostImagesinterestHeight))) {
        _tmp_21 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfSecondPostImagesinterestUrl)) {
          _tmp_21.url = null;
        } else {
          _tmp_21.url = _cursor.getString(_cursorIndexOfSecondPostImagesinterestUrl);
        }
        _tmp_21.width = _cursor.getInt(_cursorIndexOfSecondPostImagesinterestWidth);
        _tmp_21.height = _cursor.getInt(_cursorIndexOfSecondPostImagesinterestHeight);
      } else {
        _tmp_21 = null;
      }
      _tmp_16.interest = _tmp_21;
    } else {
      _tmp_16 = null;
    }
    // Stored in image2Url, matching positions 48-62 written by bind.
    _entity.image2Url = _tmp_16;
    final ImageUrls _tmp_22;
    // image3Url is rebuilt from the third_post_images columns (positions 63-77).
    if (!(_cursor.isNull(_cursorIndexOfThirdPostImagessmallUrl) &&
        _cursor.isNull(_cursorIndexOfThirdPostImagessmallWidth) &&
        _cursor.isNull(_cursorIndexOfThirdPostImagessmallHeight) &&
        _cursor.isNull(_cursorIndexOfThirdPostImagesmediumUrl) &&
        _cursor.isNull(_cursorIndexOfThirdPostImagesmediumWidth) &&
        _cursor.isNull(_cursorIndexOfThirdPostImagesmediumHeight) &&
        _cursor.isNull(_cursorIndexOfThirdPostImageslargeUrl) &&
        _cursor.isNull(_cursorIndexOfThirdPostImageslargeWidth) &&
        _cursor.isNull(_cursorIndexOfThirdPostImageslargeHeight) &&
        _cursor.isNull(_cursorIndexOfThirdPostImagesoriginalUrl) &&
        _cursor.isNull(_cursorIndexOfThirdPostImagesoriginalWidth) &&
        _cursor.isNull(_cursorIndexOfThirdPostImagesoriginalHeight) &&
        _cursor.isNull(_cursorIndexOfThirdPostImagesinterestUrl) &&
        _cursor.isNull(_cursorIndexOfThirdPostImagesinterestWidth) &&
        _cursor.isNull(_cursorIndexOfThirdPostImagesinterestHeight))) {
      _tmp_22 = new ImageUrls();
      final ImageUrls.Image _tmp_23;
      if (!(_cursor.isNull(_cursorIndexOfThirdPostImagessmallUrl) &&
          _cursor.isNull(_cursorIndexOfThirdPostImagessmallWidth) &&
          _cursor.isNull(_cursorIndexOfThirdPostImagessmallHeight))) {
        _tmp_23 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfThirdPostImagessmallUrl)) {
          _tmp_23.url = null;
        } else {
          _tmp_23.url = _cursor.getString(_cursorIndexOfThirdPostImagessmallUrl);
        }
        _tmp_23.width = _cursor.getInt(_cursorIndexOfThirdPostImagessmallWidth);
        _tmp_23.height = _cursor.getInt(_cursorIndexOfThirdPostImagessmallHeight);
      } else {
        _tmp_23 = null;
      }
      _tmp_22.small = _tmp_23;
      final ImageUrls.Image _tmp_24;
      if (!(_cursor.isNull(_cursorIndexOfThirdPostImagesmediumUrl) &&
          _cursor.isNull(_cursorIndexOfThirdPostImagesmediumWidth) &&
          _cursor.isNull(_cursorIndexOfThirdPostImagesmediumHeight))) {
        _tmp_24 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfThirdPostImagesmediumUrl)) {
          _tmp_24.url = null;
        } else {
          _tmp_24.url = _cursor.getString(_cursorIndexOfThirdPostImagesmediumUrl);
        }
        _tmp_24.width = _cursor.getInt(_cursorIndexOfThirdPostImagesmediumWidth);
        _tmp_24.height = _cursor.getInt(_cursorIndexOfThirdPostImagesmediumHeight);
      } else {
        _tmp_24 = null;
      }
      _tmp_22.medium = _tmp_24;
      final ImageUrls.Image _tmp_25;
      if (!(_cursor.isNull(_cursorIndexOfThirdPostImageslargeUrl) &&
          _cursor.isNull(_cursorIndexOfThirdPostImageslargeWidth) &&
          _cursor.isNull(_cursorIndexOfThirdPostImageslargeHeight))) {
        _tmp_25 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfThirdPostImageslargeUrl)) {
          _tmp_25.url = null;
        } else {
          _tmp_25.url = _cursor.getString(_cursorIndexOfThirdPostImageslargeUrl);
        }
        _tmp_25.width = _cursor.getInt(_cursorIndexOfThirdPostImageslargeWidth);
        _tmp_25.height = _cursor.getInt(_cursorIndexOfThirdPostImageslargeHeight);
      } else {
        _tmp_25 = null;
      }
      _tmp_22.large = _tmp_25;
      final ImageUrls.Image _tmp_26;
      if (!(_cursor.isNull(_cursorIndexOfThirdPostImagesoriginalUrl) &&
          _cursor.isNull(_cursorIndexOfThirdPostImagesoriginalWidth) &&
          _cursor.isNull(_cursorIndexOfThirdPostImagesoriginalHeight))) {
        _tmp_26 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfThirdPostImagesoriginalUrl)) {
          _tmp_26.url = null;
        } else {
          _tmp_26.url = _cursor.getString(_cursorIndexOfThirdPostImagesoriginalUrl);
        }
        _tmp_26.width = _cursor.getInt(_cursorIndexOfThirdPostImagesoriginalWidth);
        _tmp_26.height = _cursor.getInt(_cursorIndexOfThirdPostImagesoriginalHeight);
      } else {
        _tmp_26 = null;
      }
      _tmp_22.original = _tmp_26;
      final ImageUrls.Image _tmp_27;
      if (!(_cursor.isNull(_cursorIndexOfThirdPostImagesinterestUrl) &&
          _cursor.isNull(_cursorIndexOfThirdPostImagesinterestWidth) &&
          _cursor.isNull(_cursorIndexOfThirdPostImagesinterestHeight))) {
        _tmp_27 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfThirdPostImagesinterestUrl)) {
          _tmp_27.url = null;
        } else {
          _tmp_27.url = _cursor.getString(_cursorIndexOfThirdPostImagesinterestUrl);
        }
        _tmp_27.width = _cursor.getInt(_cursorIndexOfThirdPostImagesinterestWidth);
        _tmp_27.height = _cursor.getInt(_cursorIndexOfThirdPostImagesinterestHeight);
      } else {
        _tmp_27 = null;
      }
      _tmp_22.interest = _tmp_27;
    } else {
      _tmp_22 = null;
    }
    // Stored in image3Url; a set with every size null was written as 15 NULLs and so comes back as
    // null here.
    _entity.image3Url = _tmp_22;
    final ImageUrls _tmp_28;
    // image4Url is rebuilt from the columns prefixed forth_post_images (positions 78-92).
    if (!(_cursor.isNull(_cursorIndexOfForthPostImagessmallUrl) &&
        _cursor.isNull(_cursorIndexOfForthPostImagessmallWidth) &&
        _cursor.isNull(_cursorIndexOfForthPostImagessmallHeight) &&
        _cursor.isNull(_cursorIndexOfForthPostImagesmediumUrl) &&
        _cursor.isNull(_cursorIndexOfForthPostImagesmediumWidth) &&
        _cursor.isNull(_cursorIndexOfForthPostImagesmediumHeight) &&
        _cursor.isNull(_cursorIndexOfForthPostImageslargeUrl) &&
        _cursor.isNull(_cursorIndexOfForthPostImageslargeWidth) &&
        _cursor.isNull(_cursorIndexOfForthPostImageslargeHeight) &&
        _cursor.isNull(_cursorIndexOfForthPostImagesoriginalUrl) &&
        _cursor.isNull(_cursorIndexOfForthPostImagesoriginalWidth) &&
        _cursor.isNull(_cursorIndexOfForthPostImagesoriginalHeight) &&
        _cursor.isNull(_cursorIndexOfForthPostImagesinterestUrl) &&
        _cursor.isNull(_cursorIndexOfForthPostImagesinterestWidth) &&
        _cursor.isNull(_cursorIndexOfForthPostImagesinterestHeight))) {
      _tmp_28 = new ImageUrls();
      final ImageUrls.Image _tmp_29;
      if (!(_cursor.isNull(_cursorIndexOfForthPostImagessmallUrl) &&
          _cursor.isNull(_cursorIndexOfForthPostImagessmallWidth) &&
          _cursor.isNull(_cursorIndexOfForthPostImagessmallHeight))) {
        _tmp_29 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfForthPostImagessmallUrl)) {
          _tmp_29.url = null;
        } else {
          _tmp_29.url = _cursor.getString(_cursorIndexOfForthPostImagessmallUrl);
        }
        _tmp_29.width = _cursor.getInt(_cursorIndexOfForthPostImagessmallWidth);
        _tmp_29.height = _cursor.getInt(_cursorIndexOfForthPostImagessmallHeight);
      } else {
        _tmp_29 = null;
      }
      _tmp_28.small = _tmp_29;
      final ImageUrls.Image _tmp_30;
      if (!(_cursor.isNull(_cursorIndexOfForthPostImagesmediumUrl) &&
          _cursor.isNull(_cursorIndexOfForthPostImagesmediumWidth) &&
          _cursor.isNull(_cursorIndexOfForthPostImagesmediumHeight))) {
        _tmp_30 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfForthPostImagesmediumUrl)) {
          _tmp_30.url = null;
        } else {
          _tmp_30.url = _cursor.getString(_cursorIndexOfForthPostImagesmediumUrl);
        }
        _tmp_30.width = _cursor.getInt(_cursorIndexOfForthPostImagesmediumWidth);
        _tmp_30.height = _cursor.getInt(_cursorIndexOfForthPostImagesmediumHeight);
      } else {
        _tmp_30 = null;
      }
      _tmp_28.medium = _tmp_30;
      final ImageUrls.Image _tmp_31;
      if (!(_cursor.isNull(_cursorIndexOfForthPostImageslargeUrl) &&
          _cursor.isNull(_cursorIndexOfForthPostImageslargeWidth) &&
          _cursor.isNull(_cursorIndexOfForthPostImageslargeHeight))) {
        _tmp_31 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfForthPostImageslargeUrl)) {
          _tmp_31.url = null;
        } else {
          _tmp_31.url = _cursor.getString(_cursorIndexOfForthPostImageslargeUrl);
        }
        _tmp_31.width = _cursor.getInt(_cursorIndexOfForthPostImageslargeWidth);
        _tmp_31.height = _cursor.getInt(_cursorIndexOfForthPostImageslargeHeight);
      } else {
        _tmp_31 = null;
      }
      _tmp_28.large = _tmp_31;
      final ImageUrls.Image _tmp_32;
      if (!(_cursor.isNull(_cursorIndexOfForthPostImagesoriginalUrl) &&
          _cursor.isNull(_cursorIndexOfForthPostImagesoriginalWidth) &&
          _cursor.isNull(_cursorIndexOfForthPostImagesoriginalHeight))) {
        _tmp_32 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfForthPostImagesoriginalUrl)) {
          _tmp_32.url = null;
        } else {
          _tmp_32.url = _cursor.getString(_cursorIndexOfForthPostImagesoriginalUrl);
        }
        _tmp_32.width = _cursor.getInt(_cursorIndexOfForthPostImagesoriginalWidth);
        _tmp_32.height = _cursor.getInt(_cursorIndexOfForthPostImagesoriginalHeight);
      } else {
        _tmp_32 = null;
      }
      _tmp_28.original = _tmp_32;
      final ImageUrls.Image _tmp_33;
      if (!(_cursor.isNull(_cursorIndexOfForthPostImagesinterestUrl) &&
          _cursor.isNull(_cursorIndexOfForthPostImagesinterestWidth) &&
          _cursor.isNull(_cursorIndexOfForthPostImagesinterestHeight))) {
        _tmp_33 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfForthPostImagesinterestUrl)) {
          _tmp_33.url = null;
        } else {
          _tmp_33.url = _cursor.getString(_cursorIndexOfForthPostImagesinterestUrl);
        }
        _tmp_33.width = _cursor.getInt(_cursorIndexOfForthPostImagesinterestWidth);
        _tmp_33.height = _cursor.getInt(_cursorIndexOfForthPostImagesinterestHeight);
      } else {
        _tmp_33 = null;
      }
      _tmp_28.interest = _tmp_33;
    } else {
      _tmp_28 = null;
    }
    // Stored in image4Url, matching positions 78-92 written by bind.
    _entity.image4Url = _tmp_28;
    final ImageUrls _tmp_34;
    // imageUrls is rebuilt from the images-prefixed columns (positions 93-107), the last image
    // block.
    if (!(_cursor.isNull(_cursorIndexOfImagessmallUrl) &&
        _cursor.isNull(_cursorIndexOfImagessmallWidth) &&
        _cursor.isNull(_cursorIndexOfImagessmallHeight) &&
        _cursor.isNull(_cursorIndexOfImagesmediumUrl) &&
        _cursor.isNull(_cursorIndexOfImagesmediumWidth) &&
        _cursor.isNull(_cursorIndexOfImagesmediumHeight) &&
        _cursor.isNull(_cursorIndexOfImageslargeUrl) &&
        _cursor.isNull(_cursorIndexOfImageslargeWidth) &&
        _cursor.isNull(_cursorIndexOfImageslargeHeight) &&
        _cursor.isNull(_cursorIndexOfImagesoriginalUrl) &&
        _cursor.isNull(_cursorIndexOfImagesoriginalWidth) &&
        _cursor.isNull(_cursorIndexOfImagesoriginalHeight) &&
        _cursor.isNull(_cursorIndexOfImagesinterestUrl) &&
        _cursor.isNull(_cursorIndexOfImagesinterestWidth) &&
        _cursor.isNull(_cursorIndexOfImagesinterestHeight))) {
      _tmp_34 = new ImageUrls();
      final ImageUrls.Image _tmp_35;
      if (!(_cursor.isNull(_cursorIndexOfImagessmallUrl) &&
          _cursor.isNull(_cursorIndexOfImagessmallWidth) &&
          _cursor.isNull(_cursorIndexOfImagessmallHeight))) {
        _tmp_35 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfImagessmallUrl)) {
          _tmp_35.url = null;
        } else {
          _tmp_35.url = _cursor.getString(_cursorIndexOfImagessmallUrl);
        }
        _tmp_35.width = _cursor.getInt(_cursorIndexOfImagessmallWidth);
        _tmp_35.height = _cursor.getInt(_cursorIndexOfImagessmallHeight);
      } else {
        _tmp_35 = null;
      }
      _tmp_34.small = _tmp_35;
      final ImageUrls.Image _tmp_36;
      if (!(_cursor.isNull(_cursorIndexOfImagesmediumUrl) &&
          _cursor.isNull(_cursorIndexOfImagesmediumWidth) &&
          _cursor.isNull(_cursorIndexOfImagesmediumHeight))) {
        _tmp_36 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfImagesmediumUrl)) {
          _tmp_36.url = null;
        } else {
          _tmp_36.url = _cursor.getString(_cursorIndexOfImagesmediumUrl);
        }
        _tmp_36.width = _cursor.getInt(_cursorIndexOfImagesmediumWidth);
        _tmp_36.height = _cursor.getInt(_cursorIndexOfImagesmediumHeight);
      } else {
        _tmp_36 = null;
      }
      _tmp_34.medium = _tmp_36;
      final ImageUrls.Image _tmp_37;
      if (!(_cursor.isNull(_cursorIndexOfImageslargeUrl) &&
          _cursor.isNull(_cursorIndexOfImageslargeWidth) &&
          _cursor.isNull(_cursorIndexOfImageslargeHeight))) {
        _tmp_37 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfImageslargeUrl)) {
          _tmp_37.url = null;
        } else {
          _tmp_37.url = _cursor.getString(_cursorIndexOfImageslargeUrl);
        }
        _tmp_37.width = _cursor.getInt(_cursorIndexOfImageslargeWidth);
        _tmp_37.height = _cursor.getInt(_cursorIndexOfImageslargeHeight);
      } else {
        _tmp_37 = null;
      }
      _tmp_34.large = _tmp_37;
      final ImageUrls.Image _tmp_38;
      if (!(_cursor.isNull(_cursorIndexOfImagesoriginalUrl) &&
          _cursor.isNull(_cursorIndexOfImagesoriginalWidth) &&
          _cursor.isNull(_cursorIndexOfImagesoriginalHeight))) {
        _tmp_38 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfImagesoriginalUrl)) {
          _tmp_38.url = null;
        } else {
          _tmp_38.url = _cursor.getString(_cursorIndexOfImagesoriginalUrl);
        }
        _tmp_38.width = _cursor.getInt(_cursorIndexOfImagesoriginalWidth);
        _tmp_38.height = _cursor.getInt(_cursorIndexOfImagesoriginalHeight);
      } else {
        _tmp_38 = null;
      }
      _tmp_34.original = _tmp_38;
      final ImageUrls.Image _tmp_39;
      if (!(_cursor.isNull(_cursorIndexOfImagesinterestUrl) &&
          _cursor.isNull(_cursorIndexOfImagesinterestWidth) &&
          _cursor.isNull(_cursorIndexOfImagesinterestHeight))) {
        _tmp_39 = new ImageUrls.Image();
        if (_cursor.isNull(_cursorIndexOfImagesinterestUrl)) {
          _tmp_39.url = null;
        } else {
          _tmp_39.url = _cursor.getString(_cursorIndexOfImagesinterestUrl);
        }
        _tmp_39.width = _cursor.getInt(_cursorIndexOfImagesinterestWidth);
        _tmp_39.height = _cursor.getInt(_cursorIndexOfImagesinterestHeight);
      } else {
        _tmp_39 = null;
      }
      _tmp_34.interest = _tmp_39;
    } else {
      _tmp_34 = null;
    }
    // Stored in imageUrls, matching positions 93-107 written by bind.
    _entity.imageUrls = _tmp_34;
    // Non-zero reads as true, matching how the two filtered queries treat this column.
    _entity.followedByMe = _cursor.getInt(_cursorIndexOfFollowedByMe) != 0;
    // The counts are read with getInt, matching the int values bound at 109 and 110.
    _entity.unseenPostsCount = _cursor.getInt(_cursorIndexOfUnseenPostsCount);
    _entity.postCount = _cursor.getInt(_cursorIndexOfPostCount);
    final com.velvatia.android.data.model.others.Tag _tmp_40;
    // topic is built when any of its four columns is non-NULL. A topic written by insert always
    // has topictagId and topicfollowedByMe non-NULL, so it reads back as present; a missing topic,
    // with all four NULL, reads back as null.
    if (!(_cursor.isNull(_cursorIndexOfTopicname) &&
        _cursor.isNull(_cursorIndexOfTopictopicCode) &&
        _cursor.isNull(_cursorIndexOfTopictagId) &&
        _cursor.isNull(_cursorIndexOfTopicfollowedByMe))) {
      _tmp_40 = new com.velvatia.android.data.model.others.Tag();
      if (_cursor.isNull(_cursorIndexOfTopicname)) {
        _tmp_40.name = null;
      } else {
        _tmp_40.name = _cursor.getString(_cursorIndexOfTopicname);
      }
      if (_cursor.isNull(_cursorIndexOfTopictopicCode)) {
        _tmp_40.topicCode = null;
      } else {
        _tmp_40.topicCode = _cursor.getString(_cursorIndexOfTopictopicCode);
      }
      // tagId is read with getInt into the primitive field.
      _tmp_40.tagId = _cursor.getInt(_cursorIndexOfTopictagId);
      // The topic's own followedByMe flag is separate from the channel's followedByMe at 108.
      _tmp_40.followedByMe = _cursor.getInt(_cursorIndexOfTopicfollowedByMe) != 0;
    } else {
      _tmp_40 = null;
    }
    _entity.topic = _tmp_40;
    // NULL is kept as a null Long rather than read with getLong, which would turn it into 0 and
    // look like a real timestamp.
    final Long _tmp_41;
    if (_cursor.isNull(_cursorIndexOfLastPostCreationTime)) {
      _tmp_41 = null;
    } else {
      _tmp_41 = _cursor.getLong(_cursorIndexOfLastPostCreationTime);
    }
    // fromTimestamp receives the Long, or null, produced above; it is the reading side of
    // dateToTimestamp in bind.
    _entity.lastPostCreationTime = __dataTypeConverter.fromTimestamp(_tmp_41);
    // showLinksSite reads as true for any non-zero value.
    _entity.showLinksSite = _cursor.getInt(_cursorIndexOfShowLinksSite) != 0;
    // showInWebView keeps its int value, since it is not a flag.
    _entity.showInWebView = _cursor.getInt(_cursorIndexOfShowInWebView);
    // enableSdk reads as true for any non-zero value; it is the last of the 118 columns.
    _entity.enableSdk = _cursor.getInt(_cursorIndexOfEnableSdk) != 0;
    return _entity;
  }

  // Lists no converters that must be supplied from outside; the one converter object this class
  // needs is created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
