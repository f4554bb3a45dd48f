/*
 * Acts as the single data facade for the app, implementing DataManager by passing each request
 * straight to one of three injected stores: ApiHelper for network calls, DbHelper for the local
 * database and PreferencesHelper for stored settings. Network methods return the helper's
 * Observable of VelvatiaResponse unchanged. Database reads return a Single, and database writes
 * return an Observable<Boolean> or nothing. Preference methods answer synchronously with plain
 * values. No method combines two stores or adds caching, threading or error handling; the only
 * extra step is in setImageLoadingState, which also updates a static flag in AppConfig.
 */
package com.velvatia.android.data;

import android.content.Context;

import com.velvatia.android.data.local.db.DbHelper;
import com.velvatia.android.data.local.prefs.PreferencesHelper;
import com.velvatia.android.data.model.api.LoginResponse;
import com.velvatia.android.data.model.api.UpdateAPK;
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
import com.velvatia.android.data.model.others.Comment;
import com.velvatia.android.data.model.others.Currency;
import com.velvatia.android.data.model.others.WeatherForecast;
import com.velvatia.android.data.model.others.WeatherInfo;
import com.velvatia.android.data.model.others.live_score.Stage;
import com.velvatia.android.data.model.others.match_detail.MatchDetail;
import com.velvatia.android.data.remote.ApiHelper;
import com.velvatia.android.data.remote.VelvatiaResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every DataManager method here has a one-call body. Rules such as fetch-flag expiry, request
 * building or query filtering live in the three helpers, so a change to any such rule belongs
 * there rather than in this class.
 */
public class VelvatiaDataManager implements DataManager {
    private static final String TAG = "AppDataManager";
    private final Context mContext;
    /**
     * Local database store. It backs every clear, delete, load and save method below, as well as
     * performLogoutDB.
     */
    private final DbHelper mDbHelper;
    private final Gson mGson;
    /**
     * Stored-settings store. Its getters and setters are called on the caller's thread and return
     * plain values, unlike the two stream-returning helpers.
     */
    private final PreferencesHelper mPreferencesHelper;
    /**
     * Network store. Each call made through it returns a stream wrapping the server payload in
     * VelvatiaResponse, which this class neither subscribes to nor unwraps.
     */
    private final ApiHelper mApiHelper;

    /**
     * Stores the collaborators without checks, so a null helper is kept as is and fails with a
     * NullPointerException only when a method using it runs. The parameter order (context,
     * database, preferences, network, Gson) differs from the field order, so call sites must
     * follow the signature.
     */
    public VelvatiaDataManager(Context context,
                               DbHelper dbHelper,
                               PreferencesHelper preferencesHelper,
                               ApiHelper apiHelper,
                               Gson gson) {
        mContext = context;
        mDbHelper = dbHelper;
        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;
        mGson = gson;
    }


    /**
     * Sends the map to the server as given. The local flags googleAdIdSentToServer and
     * setGoogleAdIdSent are separate calls that this method does not touch.
     */
    @Override
    public Observable<VelvatiaResponse<Object>> addGoogleAdIdForOldUsers(HashMap map) {
        return mApiHelper.addGoogleAdIdForOldUsers(map);
    }

    /**
     * Changes the bookmark on the server only. The local bookmark table is updated separately
     * through saveBookmarkToDB or deleteBookmarkFromDB, so a caller that wants both sides to match
     * makes both calls itself.
     */
    @Override
    public Observable<VelvatiaResponse<Object>> bookmarkUnBookmarkServer(long id, HashMap map) {
        return mApiHelper.bookmarkUnBookmarkServer(id, map);
    }

    /**
     * Returns the helper's stream untouched; nothing here subscribes, picks a scheduler or maps
     * errors, so thread choice and failure handling stay with the subscriber, as for every network
     * method in this class.
     */
    @Override
    public Observable<VelvatiaResponse<Object>> checkDeviceInfo(HashMap map) {
        return mApiHelper.checkDeviceInfo(map);
    }

    @Override
    public Observable<VelvatiaResponse<Object>> checkGoogleAdId(HashMap map) {
        return mApiHelper.checkGoogleAdId(map);
    }

    /**
     * Returns only the server's UpdateAPK payload. Whether a prompt is shown is a separate
     * preference check, shouldShowUpdateDialog, and the shown version is recorded through
     * setLastVersionUpdateDialogShowed.
     */
    @Override
    public Observable<VelvatiaResponse<UpdateAPK>> checkUpdateFromServer(HashMap map) {
        return mApiHelper.checkUpdateFromServer(map);
    }

    @Override
    public void clearAdsFromBookmarkDB() {
        // Returns nothing, so a caller cannot observe when or whether the clear finished; the
        // other clear methods below behave the same way, while the delete methods return an
        // Observable<Boolean>.
        mDbHelper.clearAdsFromBookmarkDB();
    }

    @Override
    public void clearBookmarksDB() {
        mDbHelper.clearBookmarksDB();
    }

    @Override
    public void clearChannelDB() {
        mDbHelper.clearChannelDB();
    }

    @Override
    public void clearSuggestedChannelDB() {
        mDbHelper.clearSuggestedChannelDB();
    }

    @Override
    public void clearLocationDB() {
        mDbHelper.clearLocationDB();
    }

    @Override
    public void clearTopPostDB() {
        mDbHelper.clearTopPostDB();
    }

    @Override
    public void deleteAllExploreTag() {
        mDbHelper.deleteAllExploreTag();
    }

    /**
     * Removes one bookmark by id. The Boolean emitted is the database helper's own result, passed
     * through without change.
     */
    @Override
    public Observable<Boolean> deleteBookmarkFromDB(long id) {
        return mDbHelper.deleteBookmarkFromDB(id);
    }

    @Override
    public Observable<Boolean> deleteChannel(Channel channel) {
        return mDbHelper.deleteChannel(channel);
    }

    /**
     * Takes a boxed Long, unlike the primitive id of deleteBookmarkFromDB, so a null id is not
     * rejected here and reaches the database helper as is.
     */
    @Override
    public Observable<Boolean> deleteChannelFromSuggested(Long channelId) {
        return mDbHelper.deleteChannelFromSuggested(channelId);
    }

    @Override
    public Observable<VelvatiaResponse<Object>> deleteCommentServer(long id, HashMap map) {
        return mApiHelper.deleteCommentServer(id, map);
    }

    /**
     * Deprecated like the other notification methods below, yet still forwarded to the helper, so
     * existing callers keep the same behaviour; it returns nothing.
     */
    @Deprecated
    @Override
    public void deleteNotifications() {
        mDbHelper.deleteNotifications();
    }

    /**
     * Forwards all six arguments in their given order. Here page and perPage are longs, while
     * getBookmarkPostFromServer takes perPage as a String and getChannelPostsFromServer takes a
     * single int page.
     */
    @Override
    public Observable<VelvatiaResponse<PostList>> exploreByResources(long id, String search, long page, long perPage, boolean appendQueryParams, boolean referrer) {
        return mApiHelper.exploreByResources(id, search, page, perPage, appendQueryParams, referrer);
    }

    /**
     * Same as exploreByResources plus an order string placed before referrer. Swapping two
     * arguments of the same type would still compile, so the order must match ApiHelper exactly.
     */
    @Override
    public Observable<VelvatiaResponse<PostList>> exploreByTopics(long id, String search, long page, long perPage, boolean appendQueryParams, String order, boolean referrer) {
        return mApiHelper.exploreByTopics(id, search, page, perPage, appendQueryParams, order, referrer);
    }

    @Override
    public boolean fcmTopicsSent() {
        return mPreferencesHelper.fcmTopicsSent();
    }

    /**
     * Only the server's follow state changes here. The local following list is changed through
     * saveChannel or deleteChannel.
     */
    @Override
    public Observable<VelvatiaResponse<Object>> followUnFollowChannelToServer(long channelId, HashMap param) {
        return mApiHelper.followUnFollowChannelToServer(channelId, param);
    }

    @Override
    public String getAppVersionName() {
        return mPreferencesHelper.getAppVersionName();
    }

    @Override
    public String getAuthToken() {
        return mPreferencesHelper.getAuthToken();
    }

    @Override
    public String getAvatarUrl() {
        return mPreferencesHelper.getAvatarUrl();
    }

    @Override
    public Observable<VelvatiaResponse<List<BookmarkPost>>> getBookmarkPostFromServer(long page, String perPage, boolean referrer) {
        return mApiHelper.getBookmarkPostFromServer(page, perPage, referrer);
    }

    @Override
    public String getCapturedImageAddress() {
        return mPreferencesHelper.getCapturedImageAddress();
    }

    @Override
    public Observable<VelvatiaResponse<Channel>> getChannelDetailsFromServer(long channelId) {
        return mApiHelper.getChannelDetailsFromServer(channelId);
    }

    /**
     * Reads one channel by id as a Single; what it emits when no row matches is decided by the
     * database helper, not here.
     */
    @Override
    public Single<Channel> getChannelFromDB(long id) {
        return mDbHelper.getChannelFromDB(id);
    }

    /**
     * Passes page1 as an int and checkFromGa as a String in the order ApiHelper declares them;
     * minimumData is the last argument.
     */
    @Override
    public Observable<VelvatiaResponse<PostList>> getChannelPostsFromServer(long id, String search, int page1, boolean referrer, String checkFromGa, boolean minimumData) {
        return mApiHelper.getChannelPostsFromServer(id, search, page1, referrer, checkFromGa, minimumData);
    }

    /**
     * The map is handed over as is by this class, and the raw HashMap type means its key and value
     * types are not checked at compile time; the same holds for getLiveScores, getMatchDetails and
     * getWeather.
     */
    @Override
    public Observable<VelvatiaResponse<List<Currency>>> getCurrency(HashMap base) {
        return mApiHelper.getCurrency(base);
    }

    @Override
    public String getCurrentIP() {
        return mPreferencesHelper.getCurrentIP();
    }

    @Override
    public Observable<VelvatiaResponse<PostList>> getDashboardPostsFromServer(String search, boolean referrer, boolean minimumData) {
        return mApiHelper.getDashboardPostsFromServer(search, referrer, minimumData);
    }

    @Override
    public Single<List<ExploreTag>> getExploreTagsFromDB() {
        return mDbHelper.getExploreTagsFromDB();
    }

    @Override
    public Observable<VelvatiaResponse<List<ExploreTag>>> getExploreTagsFromServer(String filter, boolean isPackage, boolean appendQueryParams, boolean referrer) {
        return mApiHelper.getExploreTagsFromServer(filter, isPackage, appendQueryParams, referrer);
    }

    /**
     * Returns a long rather than a boolean, unlike the shouldFetch methods. setFetchLocationInfo
     * takes no argument, so the stored value is chosen inside PreferencesHelper.
     */
    @Override
    public long getFetchLocationInfo() {
        return mPreferencesHelper.getFetchLocationInfo();
    }

    @Override
    public Single<List<ForeignChannel>> getForeignChannelsFromDB() {
        return mDbHelper.getForeignChannelsFromDB();
    }

    @Override
    public String getGoogleAdId() {
        return mPreferencesHelper.getGoogleAdId();
    }

    @Override
    public Observable<VelvatiaResponse<List<Interest>>> getInterestsFromServer(long memberId) {
        return mApiHelper.getInterestsFromServer(memberId);
    }

    /**
     * Paired with putKeyTryUpdateDialog; the stored int is read back unchanged, and any default
     * for a missing value comes from PreferencesHelper.
     */
    @Override
    public int getKeyTryUpdateDialog() {
        return mPreferencesHelper.getKeyTryUpdateDialog();
    }

    @Override
    public int getLastVersionUpdateDialogShowed() {
        return mPreferencesHelper.getLastVersionUpdateDialogShowed();
    }

    @Override
    public Observable<VelvatiaResponse<List<Stage>>> getLiveScores(HashMap base) {
        return mApiHelper.getLiveScores(base);
    }

    @Override
    public Observable<VelvatiaResponse<MatchDetail>> getMatchDetails(HashMap base) {
        return mApiHelper.getMatchDetails(base);
    }

    /**
     * Reads the saved member from the database, whereas getMyId reads the id kept in preferences;
     * nothing in this class keeps the two consistent.
     */
    @Override
    public Single<Member> getMember() {
        return mDbHelper.getMember();
    }

    @Override
    public Single<List<Channel>> getMyFollowingFromDB() {
        return mDbHelper.getMyFollowingFromDB();
    }

    @Override
    public Observable<VelvatiaResponse<List<Channel>>> getMyFollowingFromServer(long page, String perPage) {
        return mApiHelper.getMyFollowingFromServer(page, perPage);
    }

    /**
     * Synchronous preference read, unlike getMember and getMyInfo, which return streams.
     */
    @Override
    public long getMyId() {
        return mPreferencesHelper.getMyId();
    }

    @Override
    public Observable<VelvatiaResponse<Member>> getMyInfo() {
        return mApiHelper.getMyInfo();
    }

    @Override
    public String getMyMobileNumber() {
        return mPreferencesHelper.getMyMobileNumber();
    }

    @Override
    public int getNewsReadInCurrentSession() {
        return mPreferencesHelper.getNewsReadInCurrentSession();
    }

    /**
     * ignoreCash is forwarded unchanged; any caching it controls is handled by ApiHelper.
     */
    @Deprecated
    @Override
    public Observable<VelvatiaResponse<List<Notification>>> getNotificationFromServer(boolean ignoreCash) {
        return mApiHelper.getNotificationFromServer(ignoreCash);
    }

    @Deprecated
    @Override
    public Single<List<Notification>> getNotificationsFromDb() {
        return mDbHelper.getNotificationsFromDb();
    }

    @Override
    public int getOpenApplicationCount() {
        return mPreferencesHelper.getOpenApplicationCount();
    }

    @Override
    public Observable<VelvatiaResponse<List<Comment>>> getPostCommentsFromServer(long id, String search) {
        return mApiHelper.getPostCommentsFromServer(id, search);
    }

    @Override
    public Observable<VelvatiaResponse<Post>> getPostDetails(long id, String search) {
        return mApiHelper.getPostDetails(id, search);
    }

    @Override
    public String getPushToken() {
        return mPreferencesHelper.getPushToken();
    }

    @Override
    public Observable<VelvatiaResponse<List<LitePost>>> getRelatedPostsFromServer(long id, String search) {
        return mApiHelper.getRelatedPostsFromServer(id, search);
    }

    @Override
    public Observable<VelvatiaResponse<List<Tag>>> getResourceFilters() {
        return mApiHelper.getResourceFilters();
    }

    @Override
    public Observable<VelvatiaResponse<List<SuggestedChannel>>> getSuggestedChannelsFromServer() {
        return mApiHelper.getSuggestedChannelsFromServer();
    }

    @Override
    public Observable<VelvatiaResponse<List<TopPost>>> getTopPosts() {
        return mApiHelper.getTopPosts();
    }

    @Override
    public Single<List<TopPost>> getTopPostsFromDB() {
        return mDbHelper.getTopPostsFromDB();
    }

    @Override
    public Observable<VelvatiaResponse<List<Tag>>> getTopicFilters() {
        return mApiHelper.getTopicFilters();
    }

    @Override
    public boolean getUserWantSeeRating() {
        return mPreferencesHelper.getUserWantSeeRating();
    }

    @Override
    public boolean getUserWantSeeUpdateDialog() {
        return mPreferencesHelper.getUserWantSeeUpdateDialog();
    }

    @Override
    public Observable<VelvatiaResponse<WeatherInfo>> getWeather(HashMap post) {
        return mApiHelper.getWeather(post);
    }

    @Override
    public Observable<VelvatiaResponse<WeatherForecast>> getWeatherForecast(HashMap map) {
        return mApiHelper.getWeatherForecast(map);
    }

    @Override
    public boolean googleAdIdSentToServer() {
        return mPreferencesHelper.googleAdIdSentToServer();
    }

    @Override
    public boolean hasSeenEnglishHelp() {
        return mPreferencesHelper.hasSeenEnglishHelp();
    }

    @Override
    public boolean hasSeenHelp() {
        return mPreferencesHelper.hasSeenHelp();
    }

    @Override
    public boolean imageLoadingState() {
        return mPreferencesHelper.imageLoadingState();
    }

    @Override
    public boolean isAutoNightMode() {
        return mPreferencesHelper.isAutoNightMode();
    }

    @Override
    public boolean isManualNightMode() {
        return mPreferencesHelper.isManualNightMode();
    }

    @Override
    public boolean isUserAnonymous() {
        return mPreferencesHelper.isUserAnonymous();
    }

    @Override
    public Single<List<BookmarkPost>> loadAllBookmarksFromDB() {
        return mDbHelper.loadAllBookmarksFromDB();
    }

    /**
     * Separate from loadAllBookmarksFromDB; any filtering of ad entries happens in the database
     * helper, so both lists come from the same table.
     */
    @Override
    public Single<List<BookmarkPost>> loadAllBookmarksWithoutADSFromDB() {
        return mDbHelper.loadAllBookmarksWithoutADSFromDB();
    }

    @Override
    public Single<List<ExploreTag>> loadAllExploreTagListDB() {
        return mDbHelper.loadAllExploreTagListDB();
    }

    @Override
    public Single<List<Channel>> loadAllFollowingChannelsFromDB() {
        return mDbHelper.loadAllFollowingChannelsFromDB();
    }

    @Override
    public Single<LocationInfo> loadAllLocationParameters() {
        return mDbHelper.loadAllLocationParameters();
    }

    @Override
    public Observable<BookmarkPost> loadBookmarkFromDB(long postId) {
        return mDbHelper.loadBookmarkFromDB(postId);
    }

    @Override
    public Single<List<Interest>> loadInterestsFromDB() {
        return mDbHelper.loadInterestsFromDB();
    }

    /**
     * Returns an Observable, while loadInterestsFromDB returns a Single, so subscribers must
     * handle a stream that may emit more than once.
     */
    @Override
    public Observable<List<Interest>> loadMemberInterestFromDB() {
        return mDbHelper.loadMemberInterestFromDB();
    }

    @Override
    public Observable<List<Long>> loadMemberInterestIDsFromDB() {
        return mDbHelper.loadMemberInterestIDsFromDB();
    }

    @Override
    public Single<List<SuggestedChannel>> loadSuggestedChannelFromDB() {
        return mDbHelper.loadSuggestedChannelFromDB();
    }

    /**
     * Returns the LoginResponse stream only. Storing the token, id or guest state is not done
     * here; those go through setAuthToken, setMyId and setLoginGuest.
     */
    @Override
    public Observable<VelvatiaResponse<LoginResponse>> login(HashMap map) {
        return mApiHelper.login(map);
    }

    /**
     * Overloaded with loginGuest(HashMap) further down. This version takes no map and reads a
     * boolean preference synchronously, while the other performs a network login.
     */
    @Override
    public boolean loginGuest() {
        return mPreferencesHelper.loginGuest();
    }

    /**
     * Only calls the server. The device side is cleared by performLogoutDB and
     * performLogoutPreferences, and this class never chains them, so a full logout needs all three
     * calls.
     */
    @Override
    public Observable<VelvatiaResponse<Object>> logout() {
        return mApiHelper.logout();
    }

    @Deprecated
    @Override
    public Observable<VelvatiaResponse<Object>> notificationSeen(long id, HashMap map) {
        return mApiHelper.notificationSeen(id, map);
    }

    @Override
    public boolean openPostInWebView() {
        return mPreferencesHelper.openPostInWebView();
    }

    /**
     * Clears database content and emits the helper's Boolean; the preference side is a separate
     * call.
     */
    @Override
    public Observable<Boolean> performLogoutDB() {
        return mDbHelper.performLogoutDB();
    }

    @Override
    public void performLogoutPreferences() {
        mPreferencesHelper.performLogoutPreferences();
    }

    @Override
    public void putAppVersionName(String versionName) {
        mPreferencesHelper.putAppVersionName(versionName);
    }

    @Override
    public void putAvatarUrl(String url) {
        mPreferencesHelper.putAvatarUrl(url);
    }

    @Override
    public void putCapturedImageAddress(String address) {
        mPreferencesHelper.putCapturedImageAddress(address);
    }

    @Override
    public void putFcmTopicsSent(boolean value) {
        mPreferencesHelper.putFcmTopicsSent(value);
    }

    @Override
    public void putKeyTryUpdateDialog(int nextTry) {
        mPreferencesHelper.putKeyTryUpdateDialog(nextTry);
    }

    @Override
    public void putUserAnonymity(boolean isAnonymous) {
        mPreferencesHelper.putUserAnonymity(isAnonymous);
    }

    @Override
    public boolean receiveNotificationState() {
        return mPreferencesHelper.receiveNotificationState();
    }

    @Override
    public Observable<VelvatiaResponse<Object>> reportCommentServer(long id, long id1, HashMap map) {
        return mApiHelper.reportCommentServer(id, id1, map);
    }

    @Override
    public Observable<VelvatiaResponse<Object>> reportPost(long id, HashMap map) {
        return mApiHelper.reportPost(id, map);
    }

    @Override
    public Observable<VelvatiaResponse<Object>> requestVerificationCode(HashMap map) {
        return mApiHelper.requestVerificationCode(map);
    }

    /**
     * Both this and saveBookmarksToDB take a list of bookmarks. This one reports through an
     * Observable<Boolean>, while saveBookmarksToDB returns nothing; the same split exists between
     * saveExploreTagsToDB and saveExploreTagList.
     */
    @Override
    public Observable<Boolean> saveBookmarkPostToDB(List<BookmarkPost> posts) {
        return mDbHelper.saveBookmarkPostToDB(posts);
    }

    @Override
    public Observable<Boolean> saveBookmarkToDB(BookmarkPost post) {
        return mDbHelper.saveBookmarkToDB(post);
    }

    @Override
    public void saveBookmarksToDB(List<BookmarkPost> bookmarks) {
        mDbHelper.saveBookmarksToDB(bookmarks);
    }

    @Override
    public Observable<Boolean> saveChannel(Channel channel) {
        return mDbHelper.saveChannel(channel);
    }

    /**
     * Stores a SuggestedChannel through its own helper method, distinct from saveChannel;
     * deleteChannelFromSuggested removes by id only.
     */
    @Override
    public Observable<Boolean> saveChannelFromSuggested(SuggestedChannel channel) {
        return mDbHelper.saveChannelFromSuggested(channel);
    }

    /**
     * Void counterpart of saveChannel for a whole list; there is no result to wait on.
     */
    @Override
    public void saveChannels(List<Channel> channels) {
        mDbHelper.saveChannels(channels);
    }

    @Override
    public void saveExploreTagList(List<ExploreTag> list) {
        mDbHelper.saveExploreTagList(list);
    }

    @Override
    public Observable<Boolean> saveExploreTagsToDB(List<ExploreTag> response) {
        return mDbHelper.saveExploreTagsToDB(response);
    }

    @Override
    public Observable<Boolean> saveForeignChannelToDB(List<ForeignChannel> channels) {
        return mDbHelper.saveForeignChannelToDB(channels);
    }

    @Override
    public Observable<Boolean> saveInterestToDB(Interest interest) {
        return mDbHelper.saveInterestToDB(interest);
    }

    /**
     * List form of saveInterestToDB. It returns nothing, whereas the single-item version emits a
     * Boolean.
     */
    @Override
    public void saveInterestsToDB(List<Interest> list) {
        mDbHelper.saveInterestsToDB(list);
    }

    /**
     * Writes the LocationInfo that loadAllLocationParameters reads back as a Single.
     */
    @Override
    public Observable<Boolean> saveLocationParameters(LocationInfo location) {
        return mDbHelper.saveLocationParameters(location);
    }

    @Override
    public Observable<Boolean> saveMember(Member member) {
        return mDbHelper.saveMember(member);
    }

    /**
     * Writes the member right away on the calling thread and returns nothing. A caller that needs
     * the outcome has to use saveMember.
     */
    @Override
    public void saveMemberInfo(Member member) {
        mDbHelper.saveMemberInfo(member);
    }

    @Deprecated
    @Override
    public void saveNotifications(List<Notification> list) {
        mDbHelper.saveNotifications(list);
    }

    @Override
    public void saveSuggestedChannels(List<SuggestedChannel> channels) {
        mDbHelper.saveSuggestedChannels(channels);
    }

    @Override
    public void saveTopPosts(List<TopPost> list) {
        mDbHelper.saveTopPosts(list);
    }

    @Override
    public Observable<VelvatiaResponse<List<SuggestedChannel>>> searchCollections(List<String> keyword, String search, boolean referrer) {
        return mApiHelper.searchCollections(keyword, search, referrer);
    }

    @Override
    public Observable<VelvatiaResponse<List<LitePost>>> searchPosts(List<String> keyword, String search, boolean referrer) {
        return mApiHelper.searchPosts(keyword, search, referrer);
    }

    @Override
    public Observable<VelvatiaResponse<Comment>> sendCommentToServer(long id, HashMap map) {
        return mApiHelper.sendCommentToServer(id, map);
    }

    @Override
    public Observable<VelvatiaResponse<Object>> sendLikeUnlikePostToServer(long id, HashMap map) {
        return mApiHelper.sendLikeUnlikePostToServer(id, map);
    }

    @Override
    public Observable<VelvatiaResponse<Object>> sendMemberInterestsToServer(long id, HashMap param) {
        return mApiHelper.sendMemberInterestsToServer(id, param);
    }

    @Override
    public void setAuthToken(String authToken) {
        mPreferencesHelper.setAuthToken(authToken);
    }

    @Override
    public void setAutoNightMode(boolean value) {
        mPreferencesHelper.setAutoNightMode(value);
    }

    @Override
    public void setCurrentIP(String ip) {
        mPreferencesHelper.setCurrentIP(ip);
    }

    /**
     * Takes no value; the flag later read by shouldFetchBookmarks gets whatever PreferencesHelper
     * writes. setFetchMemberInfo and setFetchSuggestedChannels also have overloads at the end of
     * the class that take an explicit boolean.
     */
    @Override
    public void setFetchBookmarks() {
        mPreferencesHelper.setFetchBookmarks();
    }

    @Override
    public void setFetchChannels() {
        mPreferencesHelper.setFetchChannels();
    }

    @Override
    public void setFetchExploreTagList() {
        mPreferencesHelper.setFetchExploreTagList();
    }

    @Override
    public void setFetchInterests() {
        mPreferencesHelper.setFetchInterests();
    }

    @Override
    public void setFetchLocationInfo() {
        mPreferencesHelper.setFetchLocationInfo();
    }

    @Override
    public void setFetchMemberInfo() {
        mPreferencesHelper.setFetchMemberInfo();
    }

    @Override
    public void setFetchSuggestedChannels() {
        mPreferencesHelper.setFetchSuggestedChannels();
    }

    @Override
    public void setGoogleAdId(String adId) {
        mPreferencesHelper.setGoogleAdId(adId);
    }

    @Override
    public void setGoogleAdIdSent(boolean value) {
        mPreferencesHelper.setGoogleAdIdSent(value);
    }

    /**
     * Writes the preference first and then mirrors it into the static AppConfig.loadingImageState,
     * so code reading that static sees the new value without a preference read.
     * imageLoadingState() reads the preference, not the static, so dropping either write would let
     * the two disagree until the next call here.
     */
    @Override
    public void setImageLoadingState(boolean value) {
        mPreferencesHelper.setImageLoadingState(value);
        AppConfig.loadingImageState = value;
    }

    /**
     * Records a version code as an int; shouldShowUpdateDialog compares against stored values
     * inside PreferencesHelper.
     */
    @Override
    public void setLastVersionUpdateDialogShowed(int versionCode) {
        mPreferencesHelper.setLastVersionUpdateDialogShowed(versionCode);
    }

    @Override
    public void setLoginGuest(boolean value) {
        mPreferencesHelper.setLoginGuest(value);
    }

    @Override
    public void setManualNightMode(boolean value) {
        mPreferencesHelper.setManualNightMode(value);
    }

    @Override
    public void setMyId(long memberId) {
        mPreferencesHelper.setMyId(memberId);
    }

    @Override
    public void setMyMobileNumber(String phoneNumber) {
        mPreferencesHelper.setMyMobileNumber(phoneNumber);
    }

    /**
     * Overwrites the per-session read count with size rather than adding to it;
     * getNewsReadInCurrentSession returns the stored number.
     */
    @Override
    public void setNewsReadInCurrentSession(int size) {
        mPreferencesHelper.setNewsReadInCurrentSession(size);
    }

    @Override
    public void setOpenPostInWebView(boolean value) {
        mPreferencesHelper.setOpenPostInWebView(value);
    }

    @Override
    public void setPushToken(String token) {
        mPreferencesHelper.setPushToken(token);
    }

    @Override
    public void setReceiveNotificationState(boolean value) {
        mPreferencesHelper.setReceiveNotificationState(value);
    }

    @Override
    public void setSeenEnglishHelp(boolean value) {
        mPreferencesHelper.setSeenEnglishHelp(value);
    }

    @Override
    public void setSeenHelp(boolean value) {
        mPreferencesHelper.setSeenHelp(value);
    }

    @Override
    public void setShouldRefreshDashboard(boolean value) {
        mPreferencesHelper.setShouldRefreshDashboard(value);
    }

    @Override
    public void setShowDebugData(boolean value) {
        mPreferencesHelper.setShowDebugData(value);
    }

    @Override
    public void setShowLocationPermission(boolean value) {
        mPreferencesHelper.setShowLocationPermission(value);
    }

    /**
     * Despite its name, the name argument is the whole request map, forwarded with the id.
     */
    @Override
    public Observable<VelvatiaResponse<Object>> setUniqueName(long id, HashMap name) {
        return mApiHelper.setUniqueName(id, name);
    }

    @Override
    public void setUserWantSeeRating(boolean value) {
        mPreferencesHelper.setUserWantSeeRating(value);
    }

    @Override
    public void setUserWantSeeUpdateDialog(boolean value) {
        mPreferencesHelper.setUserWantSeeUpdateDialog(value);
    }

    @Override
    public void setWantSeePersian(boolean value) {
        mPreferencesHelper.setWantSeePersian(value);
    }

    @Override
    public boolean shouldFetchBookmarks() {
        return mPreferencesHelper.shouldFetchBookmarks();
    }

    @Override
    public boolean shouldFetchChannels() {
        return mPreferencesHelper.shouldFetchChannels();
    }

    @Override
    public boolean shouldFetchExploreTagList() {
        return mPreferencesHelper.shouldFetchExploreTagList();
    }

    @Override
    public boolean shouldFetchInterests() {
        return mPreferencesHelper.shouldFetchInterests();
    }

    @Override
    public boolean shouldFetchMemberInfo() {
        return mPreferencesHelper.shouldFetchMemberInfo();
    }

    @Override
    public boolean shouldFetchSuggestedChannels() {
        return mPreferencesHelper.shouldFetchSuggestedChannels();
    }

    @Override
    public boolean shouldRefreshDashboard() {
        return mPreferencesHelper.shouldRefreshDashboard();
    }

    @Override
    public boolean shouldShowRating() {
        return mPreferencesHelper.shouldShowRating();
    }

    /**
     * Makes no network call; the decision is made entirely from stored preferences in
     * PreferencesHelper.
     */
    @Override
    public boolean shouldShowUpdateDialog(int version) {
        return mPreferencesHelper.shouldShowUpdateDialog(version);
    }

    @Override
    public boolean showDebugData() {
        return mPreferencesHelper.showDebugData();
    }

    @Override
    public boolean showLocationPermission() {
        return mPreferencesHelper.showLocationPermission();
    }

    /**
     * Takes no argument; how the count changes is decided in PreferencesHelper, and
     * getOpenApplicationCount reads the result.
     */
    @Override
    public void updateOpenApplicationCount() {
        mPreferencesHelper.updateOpenApplicationCount();
    }

    /**
     * The multipart image and the extra RequestBody are forwarded as they are. Here id1 is a
     * request body, not a numeric id as in reportCommentServer.
     */
    @Override
    public Observable<VelvatiaResponse<Object>> uploadProfilePic(long id, MultipartBody.Part imagePart, RequestBody id1) {
        return mApiHelper.uploadProfilePic(id, imagePart, id1);
    }

    @Override
    public boolean wantSeePersian() {
        return mPreferencesHelper.wantSeePersian();
    }

    /**
     * Network overload of loginGuest. It returns a LoginResponse stream and does not set the guest
     * preference itself.
     */
    @Override
    public Observable<VelvatiaResponse<LoginResponse>> loginGuest(HashMap map) {
        return mApiHelper.loginGuest(map);
    }

    /**
     * Explicit-value form of setFetchMemberInfo, letting a caller set the flag either way instead
     * of relying on the value the no-argument version writes.
     */
    @Override
    public void setFetchMemberInfo(boolean value) {
        mPreferencesHelper.setFetchMemberInfo(value);
    }

    /**
     * Explicit-value form of setFetchSuggestedChannels; shouldFetchSuggestedChannels reads back
     * whatever was last stored by either overload.
     */
    @Override
    public void setFetchSuggestedChannels(boolean value) {
        mPreferencesHelper.setFetchSuggestedChannels(value);
    }
}
