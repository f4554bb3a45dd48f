/*
 * Declares the Room database behind the app's local cache: fourteen entity tables, covering tags,
 * posts, notifications, channels, members, bookmarks, interests and location data, each paired
 * with one abstract DAO accessor that Room implements. VelvatiaDbHelper keeps a single instance of
 * this class and reaches its tables through these accessors, so that instance is the one piece of
 * state every DAO call goes through.
 */
package com.velvatia.android.data.local.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.velvatia.android.data.local.db.dao.BookmarkPostDAO;
import com.velvatia.android.data.local.db.dao.ChannelDAO;
import com.velvatia.android.data.local.db.dao.ExploreTagDAO;
import com.velvatia.android.data.local.db.dao.ForeignChannelDao;
import com.velvatia.android.data.local.db.dao.InterestDAO;
import com.velvatia.android.data.local.db.dao.LitePostDAO;
import com.velvatia.android.data.local.db.dao.LocationInfoDAO;
import com.velvatia.android.data.local.db.dao.MemberDAO;
import com.velvatia.android.data.local.db.dao.NotificationDAO;
import com.velvatia.android.data.local.db.dao.PostDAO;
import com.velvatia.android.data.local.db.dao.PostListDAO;
import com.velvatia.android.data.local.db.dao.SuggestedChannelDAO;
import com.velvatia.android.data.local.db.dao.TagDAO;
import com.velvatia.android.data.local.db.dao.TopPostDAO;
import com.velvatia.android.data.model.db.BookmarkPost;
import com.velvatia.android.data.model.db.Channel;
import com.velvatia.android.data.model.db.ExploreTag;
import com.velvatia.android.data.model.db.ForeignChannel;
import com.velvatia.android.data.model.db.Interest;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.data.model.db.LocationInfo;
import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.data.model.db.Notification;
import com.velvatia.android.data.model.db.Post;
import com.velvatia.android.data.model.db.PostList;
import com.velvatia.android.data.model.db.SuggestedChannel;
import com.velvatia.android.data.model.db.Tag;
import com.velvatia.android.data.model.db.TopPost;

/**
 * Each class in entities becomes a table. Adding, removing or changing one alters the schema, and
 * version must then rise above 25 so that Room notices the change on devices that still hold the
 * older file. exportSchema = false means Room writes no schema JSON at build time, so there is no
 * exported record of past schemas to check migrations against.
 */
@Database(
        entities = {
                ExploreTag.class,
                Tag.class,
                TopPost.class,
                LitePost.class,
                PostList.class,
                Post.class,
                Notification.class,
                Channel.class,
                SuggestedChannel.class,
                Member.class,
                BookmarkPost.class,
                Interest.class,
                ForeignChannel.class,
                LocationInfo.class},
        version = 25,
        exportSchema = false)

public abstract class AppDatabase extends RoomDatabase {
    // Room supplies the body of every abstract accessor below. Callers never construct DAOs
    // themselves; they ask this database for them, so all DAOs work against the same database
    // instance.
    public abstract ExploreTagDAO exploreTagDAO();

    public abstract TagDAO tagDAO();

    public abstract TopPostDAO topPostDAO();

    public abstract LitePostDAO litePostDAO();

    public abstract PostListDAO postListDAO();

    public abstract PostDAO postDAO();

    public abstract NotificationDAO notificationDAO();

    public abstract ChannelDAO channelDAO();

    public abstract SuggestedChannelDAO suggestedChannelDAO();

    public abstract MemberDAO memberDAO();

    public abstract BookmarkPostDAO bookmarkPostDAO();

    public abstract InterestDAO interestDAO();

    public abstract ForeignChannelDao foreignChannelDao();

    public abstract LocationInfoDAO locationInfoDAO();
}
