/*
 * Defines every local-database operation the app calls, grouped by kind of data: member, top
 * posts, notifications, channels, location, bookmarks, explore tags and interests. Methods come in
 * two styles. In VelvatiaDbHelper, the void ones run their DAO call at once on the calling thread.
 * The Observable<Boolean> writes do nothing until subscribed, then emit true. Reads hand back the
 * DAO's Single or Observable unchanged, so the caller's subscription decides which thread does the
 * work.
 */
package com.velvatia.android.data.local.db;

import com.velvatia.android.data.model.db.BookmarkPost;
import com.velvatia.android.data.model.db.Channel;
import com.velvatia.android.data.model.db.ExploreTag;
import com.velvatia.android.data.model.db.ForeignChannel;
import com.velvatia.android.data.model.db.Interest;
import com.velvatia.android.data.model.db.LocationInfo;
import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.data.model.db.Notification;
import com.velvatia.android.data.model.db.SuggestedChannel;
import com.velvatia.android.data.model.db.TopPost;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface DbHelper {

    /**
     * Stream form of saveMemberInfo. The insert runs only when the returned Observable is
     * subscribed, and it emits true once the insert returns.
     */
    Observable<Boolean> saveMember(Member member);

    /**
     * Runs the same member insert immediately on the calling thread, with no stream to subscribe
     * to.
     */
    void saveMemberInfo(Member member);

    Single<Member> getMember();

    // ================ TOP POST ================ /

    void clearTopPostDB();

    Single<List<TopPost>> getTopPostsFromDB();

    void saveTopPosts(List<TopPost> list);

    // ================ NOTIFICATION ================ /

    void deleteNotifications();

    Single<List<Notification>> getNotificationsFromDb();

    void saveNotifications(List<Notification> list);


    // ================ CHANNEL ================ /

    void clearChannelDB();

    void clearSuggestedChannelDB();

    /**
     * Reads through the same DAO query as loadAllFollowingChannelsFromDB, so the two are
     * interchangeable.
     */
    Single<List<Channel>> getMyFollowingFromDB();

    Single<Channel> getChannelFromDB(long channelID);

    void saveChannels(List<Channel> list);

    void saveSuggestedChannels(List<SuggestedChannel> list);

    Single<List<SuggestedChannel>> loadSuggestedChannelFromDB();

    // ================ LOCATION ================ /

    void clearLocationDB();

    // ================ BOOKMARK POST ================ /

    /**
     * clear all ads posts from bookmark
     */
    void clearAdsFromBookmarkDB();

    /**
     * clear all bookmarks from bookmarks
     */
    void clearBookmarksDB();

    /**
     * save all bookmarks to bookmark DB
     *
     * @param list list of bookmarks
     */
    void saveBookmarksToDB(List<BookmarkPost> list);

    /**
     * load all bookmarks from bookmark DB
     *
     * @return a list of bookmark posts
     */
    Single<List<BookmarkPost>> loadAllBookmarksFromDB();

    /**
     * load all bookmarks from bookmark bookmark DB ignoring all ADS posts
     *
     * @return a list of bookmark posts
     */
    Single<List<BookmarkPost>> loadAllBookmarksWithoutADSFromDB();

    // ================ EXPLORE TAG ================ /

    void saveExploreTagList(List<ExploreTag> list);

    Single<List<ExploreTag>> loadAllExploreTagListDB();

    void deleteAllExploreTag();

    // ================ ALL ================ /

    Observable<Boolean> performLogoutDB();

    /**
     * Stream insert of bookmarks that, unlike saveBookmarksToDB, keeps each post's arrangement
     * value as the caller set it and does not skip a null list.
     */
    Observable<Boolean> saveBookmarkPostToDB(List<BookmarkPost> list);

    /**
     * Never ends in an error. A failed insert is tried once more, and if that also fails the
     * stream emits false instead of calling onError.
     */
    Observable<Boolean> saveExploreTagsToDB(List<ExploreTag> list);

    /**
     * Same DAO query as loadAllExploreTagListDB.
     */
    Single<List<ExploreTag>> getExploreTagsFromDB();

    Single<List<Channel>> loadAllFollowingChannelsFromDB();

    Observable<Boolean> saveLocationParameters(LocationInfo locationInfo);

    Single<LocationInfo> loadAllLocationParameters();

    Observable<BookmarkPost> loadBookmarkFromDB(long id);

    Observable<Boolean> deleteBookmarkFromDB(long id);

    Observable<Boolean> saveBookmarkToDB(BookmarkPost post);

    Observable<Boolean> saveInterestToDB(Interest interest);

    Single<List<Interest>> loadInterestsFromDB();

    void saveInterestsToDB(List<Interest> interests);

    Observable<List<Interest>> loadMemberInterestFromDB();

    Observable<List<Long>> loadMemberInterestIDsFromDB();

    Observable<Boolean> saveForeignChannelToDB(List<ForeignChannel> channels);

    Single<List<ForeignChannel>> getForeignChannelsFromDB();

    Observable<Boolean> saveChannel(Channel channel);

    /**
     * Inserts into the suggested-channel table, not the channel table that getMyFollowingFromDB
     * reads.
     */
    Observable<Boolean> saveChannelFromSuggested(SuggestedChannel channel);

    /**
     * Only the channel's id is used for the delete. A null channel makes the returned stream fail
     * when subscribed.
     */
    Observable<Boolean> deleteChannel(Channel channel);

    Observable<Boolean> deleteChannelFromSuggested(Long channelID);
}
