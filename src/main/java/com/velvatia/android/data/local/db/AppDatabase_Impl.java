/*
 * Builds and opens the SQLite store behind the data layer and hands out its data-access objects.
 * createOpenHelper wires a RoomOpenHelper delegate that creates or drops every table and passes
 * create, open and destructive-migration events on to registered callbacks; opening also stores
 * the database handle and starts the invalidation tracker, which watches the tables named in
 * createInvalidationTracker. The DAO getters share one lock for lazy creation, and each DAO is
 * built around this database object. clearAllTables empties the tables in one transaction, then
 * checkpoints and compacts the file.
 */
package com.velvatia.android.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.velvatia.android.data.local.db.dao.BookmarkPostDAO;
import com.velvatia.android.data.local.db.dao.BookmarkPostDAO_Impl;
import com.velvatia.android.data.local.db.dao.ChannelDAO;
import com.velvatia.android.data.local.db.dao.ChannelDAO_Impl;
import com.velvatia.android.data.local.db.dao.ExploreTagDAO;
import com.velvatia.android.data.local.db.dao.ExploreTagDAO_Impl;
import com.velvatia.android.data.local.db.dao.ForeignChannelDao;
import com.velvatia.android.data.local.db.dao.ForeignChannelDao_Impl;
import com.velvatia.android.data.local.db.dao.InterestDAO;
import com.velvatia.android.data.local.db.dao.InterestDAO_Impl;
import com.velvatia.android.data.local.db.dao.LitePostDAO;
import com.velvatia.android.data.local.db.dao.LitePostDAO_Impl;
import com.velvatia.android.data.local.db.dao.LocationInfoDAO;
import com.velvatia.android.data.local.db.dao.LocationInfoDAO_Impl;
import com.velvatia.android.data.local.db.dao.MemberDAO;
import com.velvatia.android.data.local.db.dao.MemberDAO_Impl;
import com.velvatia.android.data.local.db.dao.NotificationDAO;
import com.velvatia.android.data.local.db.dao.NotificationDAO_Impl;
import com.velvatia.android.data.local.db.dao.PostDAO;
import com.velvatia.android.data.local.db.dao.PostDAO_Impl;
import com.velvatia.android.data.local.db.dao.PostListDAO;
import com.velvatia.android.data.local.db.dao.PostListDAO_Impl;
import com.velvatia.android.data.local.db.dao.SuggestedChannelDAO;
import com.velvatia.android.data.local.db.dao.SuggestedChannelDAO_Impl;
import com.velvatia.android.data.local.db.dao.TagDAO;
import com.velvatia.android.data.local.db.dao.TagDAO_Impl;
import com.velvatia.android.data.local.db.dao.TopPostDAO;
import com.velvatia.android.data.local.db.dao.TopPostDAO_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase: the schema of the 14 entity tables at version 25, and one
 * DAO of each kind, made on first use. The schema is not checked against an existing file; a file
 * of another version is dropped and made anew when the builder allows destructive migration.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so a thread that reads it outside the lock in exploreTagDAO sees a fully built DAO;
  // every DAO field below works the same way.
  private volatile ExploreTagDAO _exploreTagDAO;

  private volatile TagDAO _tagDAO;

  private volatile TopPostDAO _topPostDAO;

  private volatile LitePostDAO _litePostDAO;

  private volatile PostListDAO _postListDAO;

  private volatile PostDAO _postDAO;

  private volatile NotificationDAO _notificationDAO;

  private volatile ChannelDAO _channelDAO;

  private volatile SuggestedChannelDAO _suggestedChannelDAO;

  private volatile MemberDAO _memberDAO;

  private volatile BookmarkPostDAO _bookmarkPostDAO;

  private volatile InterestDAO _interestDAO;

  private volatile ForeignChannelDao _foreignChannelDao;

  // Like the other DAO fields, null until its getter first runs and never reset afterwards, not
  // even by clearAllTables.
  private volatile LocationInfoDAO _locationInfoDAO;

  // Room calls this while building the database; the returned helper opens the file named in the
  // configuration, and the callback below decides what happens on create, open and version change.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 25 is compared with the file's stored version; when they differ Room looks for migrations
    // from the builder, then for a destructive fallback, and fails with an exception if neither
    // applies. Both hash arguments after the delegate equal the string that createAllTables
    // writes, so a file made by this schema always matches them.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(25) {
      // Runs for a new file and again after a destructive drop; IF NOT EXISTS lets each statement
      // run over a table that already exists without error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // order is a reserved SQL word and works as a column name only because every name is
        // backtick-quoted. Columns such as isWebView and followedByMe are INTEGER NOT NULL, so
        // their fields cannot be stored as null, while TEXT columns may be.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `explores` (`order` INTEGER NOT NULL, `imageUrls` TEXT, `type` TEXT, `isWebView` INTEGER NOT NULL, `webViewUrl` TEXT, `id` INTEGER NOT NULL, `name` TEXT, `tagId` INTEGER NOT NULL, `topicCode` TEXT, `followedByMe` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The base column set that explores and interests extend: id as key, name, tagId,
        // topicCode and followedByMe.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`id` INTEGER NOT NULL, `name` TEXT, `tagId` INTEGER NOT NULL, `topicCode` TEXT, `followedByMe` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // topposts and bookmarks use the post column set plus arrangement; liteposts, posts and
        // notifications use the set alone. Each is keyed on id, so inserting a row whose id
        // already exists fails unless the insert chooses another conflict strategy. creationTime
        // is the only nullable INTEGER here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `topposts` (`arrangement` INTEGER NOT NULL, `id` INTEGER NOT NULL, `viewCount` INTEGER NOT NULL, `clickCount` INTEGER NOT NULL, `creationTime` INTEGER, `bookmarkByMe` INTEGER NOT NULL, `seenNotificationByMe` INTEGER NOT NULL, `name` TEXT, `summary` TEXT, `contentUrl` TEXT, `content` TEXT, `type` TEXT, `imageUrls` TEXT, `channel` TEXT, `isAdvertise` INTEGER NOT NULL, `velvatiaUrl` TEXT, `adImageUrl` TEXT, `postSource` TEXT, `faveCount` INTEGER NOT NULL, `repostCount` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `comments` TEXT, `isRepost` INTEGER NOT NULL, `favedByMe` INTEGER NOT NULL, `truncatedContent` TEXT, `tags` TEXT, `videoUrl` TEXT, `originalAuthor` TEXT, `author` TEXT, `originalchannel` TEXT, `originalWebpage` TEXT, `fullContentUrl` TEXT, `privacy` TEXT, `htmlContentType` TEXT, `htmlFullContent` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `liteposts` (`id` INTEGER NOT NULL, `viewCount` INTEGER NOT NULL, `clickCount` INTEGER NOT NULL, `creationTime` INTEGER, `bookmarkByMe` INTEGER NOT NULL, `seenNotificationByMe` INTEGER NOT NULL, `name` TEXT, `summary` TEXT, `contentUrl` TEXT, `content` TEXT, `type` TEXT, `imageUrls` TEXT, `channel` TEXT, `isAdvertise` INTEGER NOT NULL, `velvatiaUrl` TEXT, `adImageUrl` TEXT, `postSource` TEXT, `faveCount` INTEGER NOT NULL, `repostCount` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `comments` TEXT, `isRepost` INTEGER NOT NULL, `favedByMe` INTEGER NOT NULL, `truncatedContent` TEXT, `tags` TEXT, `videoUrl` TEXT, `originalAuthor` TEXT, `author` TEXT, `originalchannel` TEXT, `originalWebpage` TEXT, `fullContentUrl` TEXT, `privacy` TEXT, `htmlContentType` TEXT, `htmlFullContent` TEXT, PRIMARY KEY(`id`))");
        // The only table with an AUTOINCREMENT key, so ids come from SQLite and are never reused
        // once deleted; the five other columns are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `postlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bigWeb` TEXT, `smallWeb` TEXT, `telegram` TEXT, `twitter` TEXT, `topPost` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `posts` (`id` INTEGER NOT NULL, `viewCount` INTEGER NOT NULL, `clickCount` INTEGER NOT NULL, `creationTime` INTEGER, `bookmarkByMe` INTEGER NOT NULL, `seenNotificationByMe` INTEGER NOT NULL, `name` TEXT, `summary` TEXT, `contentUrl` TEXT, `content` TEXT, `type` TEXT, `imageUrls` TEXT, `channel` TEXT, `isAdvertise` INTEGER NOT NULL, `velvatiaUrl` TEXT, `adImageUrl` TEXT, `postSource` TEXT, `faveCount` INTEGER NOT NULL, `repostCount` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `comments` TEXT, `isRepost` INTEGER NOT NULL, `favedByMe` INTEGER NOT NULL, `truncatedContent` TEXT, `tags` TEXT, `videoUrl` TEXT, `originalAuthor` TEXT, `author` TEXT, `originalchannel` TEXT, `originalWebpage` TEXT, `fullContentUrl` TEXT, `privacy` TEXT, `htmlContentType` TEXT, `htmlFullContent` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER NOT NULL, `viewCount` INTEGER NOT NULL, `clickCount` INTEGER NOT NULL, `creationTime` INTEGER, `bookmarkByMe` INTEGER NOT NULL, `seenNotificationByMe` INTEGER NOT NULL, `name` TEXT, `summary` TEXT, `contentUrl` TEXT, `content` TEXT, `type` TEXT, `imageUrls` TEXT, `channel` TEXT, `isAdvertise` INTEGER NOT NULL, `velvatiaUrl` TEXT, `adImageUrl` TEXT, `postSource` TEXT, `faveCount` INTEGER NOT NULL, `repostCount` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `comments` TEXT, `isRepost` INTEGER NOT NULL, `favedByMe` INTEGER NOT NULL, `truncatedContent` TEXT, `tags` TEXT, `videoUrl` TEXT, `originalAuthor` TEXT, `author` TEXT, `originalchannel` TEXT, `originalWebpage` TEXT, `fullContentUrl` TEXT, `privacy` TEXT, `htmlContentType` TEXT, `htmlFullContent` TEXT, PRIMARY KEY(`id`))");
        // Nested objects are flattened into prefixed columns. Each image group holds five sizes
        // (small, medium, large, original, interest) times url, width and height, which makes 15
        // columns; the first_, second_, third_ and forth_ post groups and the channel's own images
        // give 5 × 15 = 75 columns, plus 15 more under owner. Embedded columns are nullable, while
        // the channel's own counters and flags are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`id` INTEGER NOT NULL, `name` TEXT, `title1` TEXT, `title2` TEXT, `title3` TEXT, `title4` TEXT, `description` TEXT, `ownerid` INTEGER, `ownerfullName` TEXT, `owneruniqueName` TEXT, `owneraboutMe` TEXT, `ownersmall_url` TEXT, `ownersmall_width` INTEGER, `ownersmall_height` INTEGER, `ownermedium_url` TEXT, `ownermedium_width` INTEGER, `ownermedium_height` INTEGER, `ownerlarge_url` TEXT, `ownerlarge_width` INTEGER, `ownerlarge_height` INTEGER, `owneroriginal_url` TEXT, `owneroriginal_width` INTEGER, `owneroriginal_height` INTEGER, `ownerinterest_url` TEXT, `ownerinterest_width` INTEGER, `ownerinterest_height` INTEGER, `ownerinterests` TEXT, `ownergender` TEXT, `ownermobileNumber` TEXT, `owneremail` TEXT, `privacy` TEXT, `browserOpenable` INTEGER NOT NULL, `first_post_imagessmall_url` TEXT, `first_post_imagessmall_width` INTEGER, `first_post_imagessmall_height` INTEGER, `first_post_imagesmedium_url` TEXT, `first_post_imagesmedium_width` INTEGER, `first_post_imagesmedium_height` INTEGER, `first_post_imageslarge_url` TEXT, `first_post_imageslarge_width` INTEGER, `first_post_imageslarge_height` INTEGER, `first_post_imagesoriginal_url` TEXT, `first_post_imagesoriginal_width` INTEGER, `first_post_imagesoriginal_height` INTEGER, `first_post_imagesinterest_url` TEXT, `first_post_imagesinterest_width` INTEGER, `first_post_imagesinterest_height` INTEGER, `second_post_imagessmall_url` TEXT, `second_post_imagessmall_width` INTEGER, `second_post_imagessmall_height` INTEGER, `second_post_imagesmedium_url` TEXT, `second_post_imagesmedium_width` INTEGER, `second_post_imagesmedium_height` INTEGER, `second_post_imageslarge_url` TEXT, `second_post_imageslarge_width` INTEGER, `second_post_imageslarge_height` INTEGER, `second_post_imagesoriginal_url` TEXT, `second_post_imagesoriginal_width` INTEGER, `second_post_imagesoriginal_height` INTEGER, `second_post_imagesinterest_url` TEXT, `second_post_imagesinterest_width` INTEGER, `second_post_imagesinterest_height` INTEGER, `third_post_imagessmall_url` TEXT, `third_post_imagessmall_width` INTEGER, `third_post_imagessmall_height` INTEGER, `third_post_imagesmedium_url` TEXT, `third_post_imagesmedium_width` INTEGER, `third_post_imagesmedium_height` INTEGER, `third_post_imageslarge_url` TEXT, `third_post_imageslarge_width` INTEGER, `third_post_imageslarge_height` INTEGER, `third_post_imagesoriginal_url` TEXT, `third_post_imagesoriginal_width` INTEGER, `third_post_imagesoriginal_height` INTEGER, `third_post_imagesinterest_url` TEXT, `third_post_imagesinterest_width` INTEGER, `third_post_imagesinterest_height` INTEGER, `forth_post_imagessmall_url` TEXT, `forth_post_imagessmall_width` INTEGER, `forth_post_imagessmall_height` INTEGER, `forth_post_imagesmedium_url` TEXT, `forth_post_imagesmedium_width` INTEGER, `forth_post_imagesmedium_height` INTEGER, `forth_post_imageslarge_url` TEXT, `forth_post_imageslarge_width` INTEGER, `forth_post_imageslarge_height` INTEGER, `forth_post_imagesoriginal_url` TEXT, `forth_post_imagesoriginal_width` INTEGER, `forth_post_imagesoriginal_height` INTEGER, `forth_post_imagesinterest_url` TEXT, `forth_post_imagesinterest_width` INTEGER, `forth_post_imagesinterest_height` INTEGER, `imagessmall_url` TEXT, `imagessmall_width` INTEGER, `imagessmall_height` INTEGER, `imagesmedium_url` TEXT, `imagesmedium_width` INTEGER, `imagesmedium_height` INTEGER, `imageslarge_url` TEXT, `imageslarge_width` INTEGER, `imageslarge_height` INTEGER, `imagesoriginal_url` TEXT, `imagesoriginal_width` INTEGER, `imagesoriginal_height` INTEGER, `imagesinterest_url` TEXT, `imagesinterest_width` INTEGER, `imagesinterest_height` INTEGER, `followedByMe` INTEGER NOT NULL, `unseenPostsCount` INTEGER NOT NULL, `postCount` INTEGER NOT NULL, `topicname` TEXT, `topictopicCode` TEXT, `topictagId` INTEGER, `topicfollowedByMe` INTEGER, `lastPostCreationTime` INTEGER, `showLinksSite` INTEGER NOT NULL, `showInWebView` INTEGER NOT NULL, `enableSdk` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same columns as channels; the hyphen in the name is legal only inside backticks, so any
        // hand-written query on this table must quote it too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `suggested-channels` (`id` INTEGER NOT NULL, `name` TEXT, `title1` TEXT, `title2` TEXT, `title3` TEXT, `title4` TEXT, `description` TEXT, `ownerid` INTEGER, `ownerfullName` TEXT, `owneruniqueName` TEXT, `owneraboutMe` TEXT, `ownersmall_url` TEXT, `ownersmall_width` INTEGER, `ownersmall_height` INTEGER, `ownermedium_url` TEXT, `ownermedium_width` INTEGER, `ownermedium_height` INTEGER, `ownerlarge_url` TEXT, `ownerlarge_width` INTEGER, `ownerlarge_height` INTEGER, `owneroriginal_url` TEXT, `owneroriginal_width` INTEGER, `owneroriginal_height` INTEGER, `ownerinterest_url` TEXT, `ownerinterest_width` INTEGER, `ownerinterest_height` INTEGER, `ownerinterests` TEXT, `ownergender` TEXT, `ownermobileNumber` TEXT, `owneremail` TEXT, `privacy` TEXT, `browserOpenable` INTEGER NOT NULL, `first_post_imagessmall_url` TEXT, `first_post_imagessmall_width` INTEGER, `first_post_imagessmall_height` INTEGER, `first_post_imagesmedium_url` TEXT, `first_post_imagesmedium_width` INTEGER, `first_post_imagesmedium_height` INTEGER, `first_post_imageslarge_url` TEXT, `first_post_imageslarge_width` INTEGER, `first_post_imageslarge_height` INTEGER, `first_post_imagesoriginal_url` TEXT, `first_post_imagesoriginal_width` INTEGER, `first_post_imagesoriginal_height` INTEGER, `first_post_imagesinterest_url` TEXT, `first_post_imagesinterest_width` INTEGER, `first_post_imagesinterest_height` INTEGER, `second_post_imagessmall_url` TEXT, `second_post_imagessmall_width` INTEGER, `second_post_imagessmall_height` INTEGER, `second_post_imagesmedium_url` TEXT, `second_post_imagesmedium_width` INTEGER, `second_post_imagesmedium_height` INTEGER, `second_post_imageslarge_url` TEXT, `second_post_imageslarge_width` INTEGER, `second_post_imageslarge_height` INTEGER, `second_post_imagesoriginal_url` TEXT, `second_post_imagesoriginal_width` INTEGER, `second_post_imagesoriginal_height` INTEGER, `second_post_imagesinterest_url` TEXT, `second_post_imagesinterest_width` INTEGER, `second_post_imagesinterest_height` INTEGER, `third_post_imagessmall_url` TEXT, `third_post_imagessmall_width` INTEGER, `third_post_imagessmall_height` INTEGER, `third_post_imagesmedium_url` TEXT, `third_post_imagesmedium_width` INTEGER, `third_post_imagesmedium_height` INTEGER, `third_post_imageslarge_url` TEXT, `third_post_imageslarge_width` INTEGER, `third_post_imageslarge_height` INTEGER, `third_post_imagesoriginal_url` TEXT, `third_post_imagesoriginal_width` INTEGER, `third_post_imagesoriginal_height` INTEGER, `third_post_imagesinterest_url` TEXT, `third_post_imagesinterest_width` INTEGER, `third_post_imagesinterest_height` INTEGER, `forth_post_imagessmall_url` TEXT, `forth_post_imagessmall_width` INTEGER, `forth_post_imagessmall_height` INTEGER, `forth_post_imagesmedium_url` TEXT, `forth_post_imagesmedium_width` INTEGER, `forth_post_imagesmedium_height` INTEGER, `forth_post_imageslarge_url` TEXT, `forth_post_imageslarge_width` INTEGER, `forth_post_imageslarge_height` INTEGER, `forth_post_imagesoriginal_url` TEXT, `forth_post_imagesoriginal_width` INTEGER, `forth_post_imagesoriginal_height` INTEGER, `forth_post_imagesinterest_url` TEXT, `forth_post_imagesinterest_width` INTEGER, `forth_post_imagesinterest_height` INTEGER, `imagessmall_url` TEXT, `imagessmall_width` INTEGER, `imagessmall_height` INTEGER, `imagesmedium_url` TEXT, `imagesmedium_width` INTEGER, `imagesmedium_height` INTEGER, `imageslarge_url` TEXT, `imageslarge_width` INTEGER, `imageslarge_height` INTEGER, `imagesoriginal_url` TEXT, `imagesoriginal_width` INTEGER, `imagesoriginal_height` INTEGER, `imagesinterest_url` TEXT, `imagesinterest_width` INTEGER, `imagesinterest_height` INTEGER, `followedByMe` INTEGER NOT NULL, `unseenPostsCount` INTEGER NOT NULL, `postCount` INTEGER NOT NULL, `topicname` TEXT, `topictopicCode` TEXT, `topictagId` INTEGER, `topicfollowedByMe` INTEGER, `lastPostCreationTime` INTEGER, `showLinksSite` INTEGER NOT NULL, `showInWebView` INTEGER NOT NULL, `enableSdk` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The same columns as the owner-prefixed ones in the channel tables, without the prefix,
        // except that id here is NOT NULL and the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `members` (`id` INTEGER NOT NULL, `fullName` TEXT, `uniqueName` TEXT, `aboutMe` TEXT, `small_url` TEXT, `small_width` INTEGER, `small_height` INTEGER, `medium_url` TEXT, `medium_width` INTEGER, `medium_height` INTEGER, `large_url` TEXT, `large_width` INTEGER, `large_height` INTEGER, `original_url` TEXT, `original_width` INTEGER, `original_height` INTEGER, `interest_url` TEXT, `interest_width` INTEGER, `interest_height` INTEGER, `interests` TEXT, `gender` TEXT, `mobileNumber` TEXT, `email` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`arrangement` INTEGER NOT NULL, `id` INTEGER NOT NULL, `viewCount` INTEGER NOT NULL, `clickCount` INTEGER NOT NULL, `creationTime` INTEGER, `bookmarkByMe` INTEGER NOT NULL, `seenNotificationByMe` INTEGER NOT NULL, `name` TEXT, `summary` TEXT, `contentUrl` TEXT, `content` TEXT, `type` TEXT, `imageUrls` TEXT, `channel` TEXT, `isAdvertise` INTEGER NOT NULL, `velvatiaUrl` TEXT, `adImageUrl` TEXT, `postSource` TEXT, `faveCount` INTEGER NOT NULL, `repostCount` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `comments` TEXT, `isRepost` INTEGER NOT NULL, `favedByMe` INTEGER NOT NULL, `truncatedContent` TEXT, `tags` TEXT, `videoUrl` TEXT, `originalAuthor` TEXT, `author` TEXT, `originalchannel` TEXT, `originalWebpage` TEXT, `fullContentUrl` TEXT, `privacy` TEXT, `htmlContentType` TEXT, `htmlFullContent` TEXT, PRIMARY KEY(`id`))");
        // Tag columns plus type and imageUrls; explores adds order, isWebView and webViewUrl to
        // the same base.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `interests` (`type` TEXT, `imageUrls` TEXT, `id` INTEGER NOT NULL, `name` TEXT, `tagId` INTEGER NOT NULL, `topicCode` TEXT, `followedByMe` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // imageUri is an INTEGER NOT NULL column, so it holds a number rather than text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `foreignChannels` (`id` INTEGER NOT NULL, `imageUri` INTEGER NOT NULL, `name` TEXT, `type` TEXT, `isAdvertise` INTEGER NOT NULL, `isWebView` INTEGER NOT NULL, `webViewUrl` TEXT, PRIMARY KEY(`id`))");
        // Both coordinates are REAL NOT NULL; the row has its own id key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locationInfo` (`id` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`id`))");
        // Room keeps the schema identity hash in row 42 of this table and checks it against the
        // hash given to the helper each time the file is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row even when createAllTables runs again after a drop.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'velvatia-25')");
      }

      // Runs when the destructive fallback replaces an old schema; createAllTables follows it to
      // rebuild the tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is not dropped; the next createAllTables overwrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `explores`");
        _db.execSQL("DROP TABLE IF EXISTS `tags`");
        _db.execSQL("DROP TABLE IF EXISTS `topposts`");
        _db.execSQL("DROP TABLE IF EXISTS `liteposts`");
        _db.execSQL("DROP TABLE IF EXISTS `postlists`");
        _db.execSQL("DROP TABLE IF EXISTS `posts`");
        _db.execSQL("DROP TABLE IF EXISTS `notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `channels`");
        _db.execSQL("DROP TABLE IF EXISTS `suggested-channels`");
        _db.execSQL("DROP TABLE IF EXISTS `members`");
        _db.execSQL("DROP TABLE IF EXISTS `bookmarks`");
        _db.execSQL("DROP TABLE IF EXISTS `interests`");
        _db.execSQL("DROP TABLE IF EXISTS `foreignChannels`");
        _db.execSQL("DROP TABLE IF EXISTS `locationInfo`");
        // Callbacks hear onDestructiveMigration only after every drop, so they see an empty
        // schema; the null check covers a builder with no callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, when the file is first made, after the tables exist, so a callback can fill
      // them at this point.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before callbacks run, so code called from a callback's onOpen can already use
        // this database.
        mDatabase = _db;
        // Sets up change tracking on the open handle, which lets observable DAO queries such as
        // Flowable results emit again after writes to watched tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops full-text-search sync triggers before a migration; this schema declares no full-text
      // tables, and the tracker's shadow-table map is empty as well.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty: nothing runs after a migration to check or repair the result.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Every schema counts as valid without being read, so after a migration a missing or
      // mistyped column shows up only when a query touches it.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "velvatia-25", "velvatia-25");
    // Uses the database name from the builder; a null name gives an in-memory database with the
    // SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so the builder decides which SQLite helper opens the
    // file; the file itself is opened only when a readable or writable database is first asked
    // for.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches these tables so that observable queries learn of writes to them.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no full-text shadow tables and no database views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names must match the CREATE statements exactly, including the hyphenated suggested-channels;
    // a query observing a table missing from this list could not be tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "explores", "tags", "topposts", "liteposts", "postlists", "posts", "notifications", "channels", "suggested-channels", "members", "bookmarks", "interests", "foreignChannels", "locationInfo");
  }

  // Empties every table but keeps the schema, the stored version and all DAO instances.
  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All fourteen deletes share one transaction, so a failure part way leaves every table as it
      // was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `explores`");
      _db.execSQL("DELETE FROM `tags`");
      _db.execSQL("DELETE FROM `topposts`");
      _db.execSQL("DELETE FROM `liteposts`");
      // Deleting rows does not reset the AUTOINCREMENT counter, so after rows 1 to 7 are cleared
      // the next postlists row still gets id 8.
      _db.execSQL("DELETE FROM `postlists`");
      _db.execSQL("DELETE FROM `posts`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `channels`");
      _db.execSQL("DELETE FROM `suggested-channels`");
      _db.execSQL("DELETE FROM `members`");
      _db.execSQL("DELETE FROM `bookmarks`");
      _db.execSQL("DELETE FROM `interests`");
      _db.execSQL("DELETE FROM `foreignChannels`");
      _db.execSQL("DELETE FROM `locationInfo`");
      // Without this mark, endTransaction rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is closed even when a delete throws.
      super.endTransaction();
      // A full WAL checkpoint writes the log back into the main file before VACUUM; the cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so when this was called within an outer one the
      // tables are emptied but the file is not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Each DAO maps to the converter classes its implementation reports, so this map follows the
  // DAOs and needs no edits of its own.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ExploreTagDAO.class, ExploreTagDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TagDAO.class, TagDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopPostDAO.class, TopPostDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LitePostDAO.class, LitePostDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostListDAO.class, PostListDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostDAO.class, PostDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDAO.class, NotificationDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelDAO.class, ChannelDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SuggestedChannelDAO.class, SuggestedChannelDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(MemberDAO.class, MemberDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookmarkPostDAO.class, BookmarkPostDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(InterestDAO.class, InterestDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ForeignChannelDao.class, ForeignChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationInfoDAO.class, LocationInfoDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked creation: the unlocked read answers fast once the field is set, and the second
  // check under the lock keeps two threads from each building a DAO.
  @Override
  public ExploreTagDAO exploreTagDAO() {
    if (_exploreTagDAO != null) {
      return _exploreTagDAO;
    } else {
      // Locks this database object, the same monitor every DAO getter uses, so one DAO's first
      // creation briefly blocks the others'.
      synchronized(this) {
        if(_exploreTagDAO == null) {
          // Built around this database, so the one instance lives as long as the database object
          // and is returned by every later call.
          _exploreTagDAO = new ExploreTagDAO_Impl(this);
        }
        return _exploreTagDAO;
      }
    }
  }

  // Same lazy creation as exploreTagDAO, for the tags table.
  @Override
  public TagDAO tagDAO() {
    if (_tagDAO != null) {
      return _tagDAO;
    } else {
      synchronized(this) {
        if(_tagDAO == null) {
          _tagDAO = new TagDAO_Impl(this);
        }
        return _tagDAO;
      }
    }
  }

  // Same lazy creation, returning one TopPostDAO_Impl for the life of this database.
  @Override
  public TopPostDAO topPostDAO() {
    if (_topPostDAO != null) {
      return _topPostDAO;
    } else {
      synchronized(this) {
        if(_topPostDAO == null) {
          _topPostDAO = new TopPostDAO_Impl(this);
        }
        return _topPostDAO;
      }
    }
  }

  // Same lazy creation, returning one LitePostDAO_Impl.
  @Override
  public LitePostDAO litePostDAO() {
    if (_litePostDAO != null) {
      return _litePostDAO;
    } else {
      synchronized(this) {
        if(_litePostDAO == null) {
          _litePostDAO = new LitePostDAO_Impl(this);
        }
        return _litePostDAO;
      }
    }
  }

  // Same lazy creation, returning one PostListDAO_Impl.
  @Override
  public PostListDAO postListDAO() {
    if (_postListDAO != null) {
      return _postListDAO;
    } else {
      synchronized(this) {
        if(_postListDAO == null) {
          _postListDAO = new PostListDAO_Impl(this);
        }
        return _postListDAO;
      }
    }
  }

  // Same lazy creation, returning one PostDAO_Impl.
  @Override
  public PostDAO postDAO() {
    if (_postDAO != null) {
      return _postDAO;
    } else {
      synchronized(this) {
        if(_postDAO == null) {
          _postDAO = new PostDAO_Impl(this);
        }
        return _postDAO;
      }
    }
  }

  // Same lazy creation, returning one NotificationDAO_Impl.
  @Override
  public NotificationDAO notificationDAO() {
    if (_notificationDAO != null) {
      return _notificationDAO;
    } else {
      synchronized(this) {
        if(_notificationDAO == null) {
          _notificationDAO = new NotificationDAO_Impl(this);
        }
        return _notificationDAO;
      }
    }
  }

  // Same lazy creation, returning one ChannelDAO_Impl.
  @Override
  public ChannelDAO channelDAO() {
    if (_channelDAO != null) {
      return _channelDAO;
    } else {
      synchronized(this) {
        if(_channelDAO == null) {
          _channelDAO = new ChannelDAO_Impl(this);
        }
        return _channelDAO;
      }
    }
  }

  // Same lazy creation, returning one SuggestedChannelDAO_Impl.
  @Override
  public SuggestedChannelDAO suggestedChannelDAO() {
    if (_suggestedChannelDAO != null) {
      return _suggestedChannelDAO;
    } else {
      synchronized(this) {
        if(_suggestedChannelDAO == null) {
          _suggestedChannelDAO = new SuggestedChannelDAO_Impl(this);
        }
        return _suggestedChannelDAO;
      }
    }
  }

  // Same lazy creation, returning one MemberDAO_Impl.
  @Override
  public MemberDAO memberDAO() {
    if (_memberDAO != null) {
      return _memberDAO;
    } else {
      synchronized(this) {
        if(_memberDAO == null) {
          _memberDAO = new MemberDAO_Impl(this);
        }
        return _memberDAO;
      }
    }
  }

  // Same lazy creation, returning one BookmarkPostDAO_Impl.
  @Override
  public BookmarkPostDAO bookmarkPostDAO() {
    if (_bookmarkPostDAO != null) {
      return _bookmarkPostDAO;
    } else {
      synchronized(this) {
        if(_bookmarkPostDAO == null) {
          _bookmarkPostDAO = new BookmarkPostDAO_Impl(this);
        }
        return _bookmarkPostDAO;
      }
    }
  }

  // Same lazy creation, returning one InterestDAO_Impl.
  @Override
  public InterestDAO interestDAO() {
    if (_interestDAO != null) {
      return _interestDAO;
    } else {
      synchronized(this) {
        if(_interestDAO == null) {
          _interestDAO = new InterestDAO_Impl(this);
        }
        return _interestDAO;
      }
    }
  }

  // Same lazy creation, returning one ForeignChannelDao_Impl.
  @Override
  public ForeignChannelDao foreignChannelDao() {
    if (_foreignChannelDao != null) {
      return _foreignChannelDao;
    } else {
      synchronized(this) {
        if(_foreignChannelDao == null) {
          _foreignChannelDao = new ForeignChannelDao_Impl(this);
        }
        return _foreignChannelDao;
      }
    }
  }

  // Same lazy creation, returning one LocationInfoDAO_Impl; the last DAO getter, holding the same
  // lock as the rest.
  @Override
  public LocationInfoDAO locationInfoDAO() {
    if (_locationInfoDAO != null) {
      return _locationInfoDAO;
    } else {
      synchronized(this) {
        if(_locationInfoDAO == null) {
          _locationInfoDAO = new LocationInfoDAO_Impl(this);
        }
        return _locationInfoDAO;
      }
    }
  }
}
