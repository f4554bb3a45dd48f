/*
 * Implements DbHelper by passing each call to one DAO taken from the AppDatabase given at
 * construction. Void methods execute their DAO call synchronously on whatever thread calls them.
 * The Observable writes wrap the call in Observable.fromCallable, so nothing touches the database
 * until someone subscribes, and the work then runs on the subscribing thread or scheduler. Reads
 * return the DAO's stream as is. The two list savers for top posts and bookmarks number their
 * items before inserting, so each row carries its position in the list it came from.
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

public class VelvatiaDbHelper implements DbHelper {

    /**
     * This is the only state the class holds. Every method fetches its DAO through it on each call
     * rather than keeping DAO fields.
     */
    private final AppDatabase mAppDatabase;

    public VelvatiaDbHelper(AppDatabase appDatabase) {
        mAppDatabase = appDatabase;
    }

    @Override
    public Observable<Boolean> saveMember(Member member) {
        // fromCallable delays the insert until subscription and turns any exception it throws into
        // onError, so a failed insert never emits true.
        return Observable.fromCallable(() -> {
            mAppDatabase.memberDAO().insert(member);
            return true;
        });
    }

    @Override
    public void saveMemberInfo(Member member) {
        mAppDatabase.memberDAO().insert(member);
    }

    @Override
    public Single<Member> getMember() {
        return mAppDatabase.memberDAO().getMember();
    }


    // ================ TOP POSTS ================ /

    @Override
    public void clearTopPostDB() {
        mAppDatabase.topPostDAO().deleteAll();
    }


    @Override
    public Single<List<TopPost>> getTopPostsFromDB() {
        // Returns the DAO's Single unchanged. Row order is whatever the DAO query defines, for
        // example by the arrangement values written in saveTopPosts.
        return mAppDatabase.topPostDAO().loadAll();
    }

    @Override
    public void saveTopPosts(List<TopPost> list) {
        // A null list is skipped without error. An empty list still reaches insertAll.
        if (list != null) {

            // Overwrites arrangement with each post's index, changing the caller's own objects.
            // For example, a list [a, b, c] is stored with arrangement 0, 1, 2 whatever values
            // those posts held before.
            for (int i = 0; i < list.size(); ++i)
                list.get(i).arrangement = i;

            mAppDatabase.topPostDAO().insertAll(list);
        }
    }


    // ================ NOTIFICATION ================ /


    @Override
    public void deleteNotifications() {
        mAppDatabase.notificationDAO().deleteAll();
    }

    @Override
    public Single<List<Notification>> getNotificationsFromDb() {
        return mAppDatabase.notificationDAO().loadAll();
    }


    @Override
    public void saveNotifications(List<Notification> list) {
        mAppDatabase.notificationDAO().insertAll(list);
    }


    // ================ CHANNEL ================ /

    @Override
    public void clearChannelDB() {
        mAppDatabase.channelDAO().deleteAll();
    }

    @Override
    public void clearSuggestedChannelDB() {
        mAppDatabase.suggestedChannelDAO().deleteAll();
    }


    @Override
    public Single<List<Channel>> getMyFollowingFromDB() {
        return mAppDatabase.channelDAO().getMyFollowingChannels();
    }


    @Override
    public Single<Channel> getChannelFromDB(long id) {
        return mAppDatabase.channelDAO().loadChannel(id);
    }

    @Override
    public void saveChannels(List<Channel> list) {
        mAppDatabase.channelDAO().insertAll(list);
    }


    @Override
    public void saveSuggestedChannels(List<SuggestedChannel> list) {
        mAppDatabase.suggestedChannelDAO().insertAll(list);
    }

    // ================ LOCATION ================ /

    @Override
    public void clearLocationDB() {
        // Empties the table that saveLocationParameters writes and loadAllLocationParameters
        // reads.
        mAppDatabase.locationInfoDAO().deleteAll();
    }


    // ================ BOOKMARK POST ================ /

    @Override
    public void clearAdsFromBookmarkDB() {
        mAppDatabase.bookmarkPostDAO().deleteAds();
    }

    @Override
    public void clearBookmarksDB() {
        mAppDatabase.bookmarkPostDAO().deleteAll();
    }


    @Override
    public void saveBookmarksToDB(List<BookmarkPost> list) {
        if (list != null) {

            // Same numbering as saveTopPosts: positions become arrangement values 0 to n-1 before
            // the insert, so a list of five bookmarks is stored as 0 through 4.
            for (int i = 0; i < list.size(); ++i)
                list.get(i).arrangement = i;

            mAppDatabase.bookmarkPostDAO().insertAll(list);
        }
    }

    @Override
    public Single<List<BookmarkPost>> loadAllBookmarksFromDB() {
        return mAppDatabase.bookmarkPostDAO().loadAllBookmarks();
    }

    @Override
    public Single<List<BookmarkPost>> loadAllBookmarksWithoutADSFromDB() {
        return mAppDatabase.bookmarkPostDAO().loadBookmarksWithoutAds();
    }


    // ================ EXPLORE TAG ================ /


    @Override
    public void saveExploreTagList(List<ExploreTag> list) {
        mAppDatabase.exploreTagDAO().insertAll(list);
    }

    @Override
    public Single<List<ExploreTag>> loadAllExploreTagListDB() {
        return mAppDatabase.exploreTagDAO().loadAll();
    }

    @Override
    public void deleteAllExploreTag()
    {
        mAppDatabase.exploreTagDAO().deleteAll();
    }


    // ================ ALL ================ /

    @Override
    public Observable<Boolean> performLogoutDB() {
        // clearAllTables empties every entity table declared in AppDatabase. Room refuses to run
        // it on the main thread, so subscribers must subscribe on a background scheduler.
        return Observable.fromCallable(() -> {
            mAppDatabase.clearAllTables();
            return true;
        });
    }

    @Override
    public Observable<Boolean> saveBookmarkPostToDB(List<BookmarkPost> list) {
        // Inserts the list exactly as given, with no null check and no renumbering of arrangement.
        return Observable.fromCallable(() -> {
            mAppDatabase.bookmarkPostDAO().insertAll(list);
            return true;
        });
    }

    @Override
    public Observable<Boolean> saveExploreTagsToDB(List<ExploreTag> list) {
        // First insert attempt. Any exception it throws moves control to the fallback below.
        return Observable.fromCallable(() -> {
            mAppDatabase.exploreTagDAO().insertAll(list);
            return true;
        }).onErrorResumeNext(Observable.fromCallable(() -> {
            mAppDatabase.exploreTagDAO().insertAll(list);
            return true;
        })).onErrorReturn(err -> false);
    }

    @Override
    public Single<List<ExploreTag>> getExploreTagsFromDB() {
        return mAppDatabase.exploreTagDAO().loadAll();
    }

    @Override
    public Single<List<Channel>> loadAllFollowingChannelsFromDB() {
        return mAppDatabase.channelDAO().getMyFollowingChannels();
    }


    @Override
    public Observable<Boolean> saveLocationParameters(LocationInfo locationInfo) {
        return Observable.fromCallable(() -> {
            mAppDatabase.locationInfoDAO().insert(locationInfo);
            return true;
        });
    }

    @Override
    public Single<LocationInfo> loadAllLocationParameters() {
        return mAppDatabase.locationInfoDAO().loadLocationInfo();
    }

    @Override
    public Observable<BookmarkPost> loadBookmarkFromDB(long id) {
        // Unlike the other single-row loads here, this passes back the DAO's Observable rather
        // than a Single.
        return mAppDatabase.bookmarkPostDAO().loadBookmarkPost(id);
    }

    @Override
    public Observable<Boolean> deleteBookmarkFromDB(long id) {
        return Observable.fromCallable(() -> {
            mAppDatabase.bookmarkPostDAO().delete(id);
            return true;
        });
    }

    @Override
    public Observable<Boolean> saveBookmarkToDB(BookmarkPost post) {
        return Observable.fromCallable(() -> {
            mAppDatabase.bookmarkPostDAO().insert(post);
            return true;
        });
    }

    @Override
    public Observable<Boolean> saveInterestToDB(Interest interest) {
        return Observable.fromCallable(() -> {
            mAppDatabase.interestDAO().insert(interest);
            return true;
        });
    }

    @Override
    public Single<List<Interest>> loadInterestsFromDB() {
        return mAppDatabase.interestDAO().loadAll();
    }

    @Override
    public void saveInterestsToDB(List<Interest> interests) {
        mAppDatabase.interestDAO().insertAll(interests);
    }

    @Override
    public Observable<List<Interest>> loadMemberInterestFromDB() {
        return mAppDatabase.interestDAO().loadMemberInterest();
    }

    @Override
    public Observable<List<Long>> loadMemberInterestIDsFromDB() {
        return mAppDatabase.interestDAO().getMemberInterestIDs();
    }

    @Override
    public Observable<Boolean> saveForeignChannelToDB(List<ForeignChannel> channels) {
        return Observable.fromCallable(() -> {
            mAppDatabase.foreignChannelDao().insertAll(channels);
            return true;
        });
    }

    @Override
    public Single<List<ForeignChannel>> getForeignChannelsFromDB() {
        return mAppDatabase.foreignChannelDao().loadAll();
    }

    @Override
    public Observable<Boolean> saveChannel(Channel channel) {
        return Observable.fromCallable(() -> {
            mAppDatabase.channelDAO().insert(channel);
            return true;
        });
    }

    @Override
    public Observable<Boolean> saveChannelFromSuggested(SuggestedChannel channel) {
        return Observable.fromCallable(() -> {
            mAppDatabase.suggestedChannelDAO().insert(channel);
            return true;
        });
    }

    @Override
    public Observable<Boolean> deleteChannel(Channel channel) {
        return Observable.fromCallable(() -> {
            // channel.id is read inside the callable, so a null channel shows up as onError on
            // subscription rather than as an exception from this method.
            mAppDatabase.channelDAO().deleteChannel(channel.id);
            return true;
        });
    }

    @Override
    public Observable<Boolean> deleteChannelFromSuggested(Long channelId) {
        return Observable.fromCallable(() -> {
            mAppDatabase.suggestedChannelDAO().deleteChannel(channelId);
            return true;
        });
    }

    @Override
    public Single<List<SuggestedChannel>> loadSuggestedChannelFromDB() {
        // Reads the suggested-channel table that saveSuggestedChannels and
        // saveChannelFromSuggested fill and that clearSuggestedChannelDB empties.
        return mAppDatabase.suggestedChannelDAO().loadSuggestedChannels();
    }
}
