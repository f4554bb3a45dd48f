/*
 * Declares a Retrofit service interface for the backend's REST endpoints. Each method maps to one
 * HTTP call relative to the base URL of the Retrofit instance that builds it. Each returns an
 * RxJava Observable whose item is the parsed body, a VelvatiaResponse wrapping the typed payload.
 * GET methods take only path and query arguments. Every POST except uploadProfilePic sends a
 * HashMap body, which the configured converter serializes, and uploadProfilePic sends multipart
 * parts instead. The interface keeps no state of its own, and any order between calls is left to
 * its callers.
 */
package com.velvatia.android.data.remote;

import com.velvatia.android.data.model.api.LoginResponse;
import com.velvatia.android.data.model.api.UpdateAPK;
import com.velvatia.android.data.model.db.BookmarkPost;
import com.velvatia.android.data.model.db.Channel;
import com.velvatia.android.data.model.db.ExploreTag;
import com.velvatia.android.data.model.db.Interest;
import com.velvatia.android.data.model.db.LitePost;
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

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiHelper {

    String TOPICFILTER = "topic_filter";
    String RESOURCEFILTER = "resource_filter";
    String QUALITYFILTER = "quality_filter";
    String BOOKMARK = "bookmark";


    @GET("suggestion/")
    Observable<VelvatiaResponse<PostList>> getDashboardPostsFromServer(
            @Query(BOOKMARK) String bookmark,
            @Query("distinct_by_source") boolean isDistinct,
            @Query("add_ad") boolean add_ad);

    @GET("getnotification/")
    Observable<VelvatiaResponse<List<Notification>>> getNotificationFromServer(
            @Query("add_ad") boolean add_ad);


    /**
     * The member_id path segment is filled from the first argument, whatever its Java name, and
     * the long is written in decimal.
     */
    @GET("member/{member_id}/bookmark/")
    Observable<VelvatiaResponse<List<BookmarkPost>>> getBookmarkPostFromServer(
            @Path("member_id") long post_id,
            @Query(BOOKMARK) String bookmark,
            @Query("add_ad") boolean add_ad);

    @GET("post/{id}/comment/")
    Observable<VelvatiaResponse<List<Comment>>> getPostCommentsFromServer(
            @Path("id") long post_id,
            @Query(BOOKMARK) String bookmark);

    @GET
    Observable<VelvatiaResponse<List<ExploreTag>>> getExploreTagsFromServer(@Url String url,
                                                                            @Query("delete_telegram") boolean deleteTelegram,
                                                                            @Query("show_analytics") boolean showAnalytics,
                                                                            @Query("show_web_view") boolean showWebView);

    /**
     * The path segment comes from menuID and topic_filter from topicID. For example, menuID 3,
     * topicID 7, quality 2 and a null bookmark and gAdID give
     * browsing/3?quality_filter=2&topic_filter=7&distinct_by_source=…&add_ad=…
     */
    @GET("browsing/{topicID}")
    Observable<VelvatiaResponse<PostList>> exploreByTopics(@Path("topicID") long menuID,
                                        @Query(BOOKMARK) String bookmark,
                                        @Query(QUALITYFILTER) long quality,
                                        @Query(TOPICFILTER) long topicID,
                                        @Query("distinct_by_source") boolean isDistinct,
                                        @Query("google_advertiser_id") String gAdID,
                                        @Query("add_ad") boolean add_ad);

    /**
     * Uses the same path template as exploreByTopics but sends resource_filter in place of
     * topic_filter and has no google_advertiser_id parameter.
     */
    @GET("browsing/{topicID}")
    Observable<VelvatiaResponse<PostList>> exploreByResources(@Path("topicID") long menuID,
                                        @Query(BOOKMARK) String bookmark,
                                        @Query(QUALITYFILTER) long quality,
                                        @Query(RESOURCEFILTER) long resourceID,
                                        @Query("distinct_by_source") boolean isDistinct,
                                        @Query("add_ad") boolean add_ad);

    @GET("collection/search/")
    Observable<VelvatiaResponse<List<SuggestedChannel>>> searchCollections(@Query("q") List<String> keyWords,
                                                                           @Query(BOOKMARK) String bookmark,
                                                                           @Query("distinct_by_source") boolean isDistinct);

    /**
     * Builds its query the same way as searchCollections but parses the payload as LitePost items
     * instead of SuggestedChannel.
     */
    @GET("post/search/")
    Observable<VelvatiaResponse<List<LitePost>>> searchPosts(@Query("q") List<String> keyWords,
                                                             @Query(BOOKMARK) String bookmark,
                                                             @Query("distinct_by_source") boolean isDistinct);

    @GET("collection/{collection_id}/")
    Observable<VelvatiaResponse<Channel>> getChannelDetailsFromServer(@Path("collection_id") long id);

    /**
     * quality is an int here, whereas the exploreBy methods take it as a long; both are written as
     * plain decimal query values.
     */
    @GET("collection/{id}/post/")
    Observable<VelvatiaResponse<PostList>> getChannelPostsFromServer(@Path("id") long id,
                                                                @Query(BOOKMARK) String bookmark,
                                                                @Query(QUALITYFILTER) int quality,
                                                                @Query("distinct_by_source") boolean isDistinct,
                                                                @Query("google_advertiser_id") String gAdID,
                                                                @Query("add_ad") boolean add_ad);


    @GET("member/{id}/followcollection/")
    Observable<VelvatiaResponse<List<Channel>>> getMyFollowingFromServer(
                                                @Path("id") long memberID,
                                                @Query(BOOKMARK) String bookmark);

    /**
     * This call and the other parameterless GETs below depend only on the base URL and whatever
     * headers the HTTP client adds.
     */
    @GET("gettopposts/")
    Observable<VelvatiaResponse<List<TopPost>>> getTopPosts();

    @GET("collection/suggestion/")
    Observable<VelvatiaResponse<List<SuggestedChannel>>> getSuggestedChannelsFromServer();

    @GET("post/{id}/relatedpost/")
    Observable<VelvatiaResponse<List<LitePost>>> getRelatedPostsFromServer(
                                                @Path("id") long id,
                                                @Query(BOOKMARK) String bookmark);

    @GET("filter/topics/")
    Observable<VelvatiaResponse<List<Tag>>> getTopicFilters();

    @GET("filter/resource/")
    Observable<VelvatiaResponse<List<Tag>>> getResourceFilters();

    @GET("member/{id}/interest/")
    Observable<VelvatiaResponse<List<Interest>>> getInterestsFromServer(
            @Path("id") long id);

    @GET("info2/")
    Observable<VelvatiaResponse<Member>> getMyInfo();

    /**
     * With Object as the type argument the payload is left untyped, so callers can rely only on
     * the envelope fields such as status, code and message.
     */
    @GET("logout/")
    Observable<VelvatiaResponse<Object>> logout();

    /**
     * The keys of the map are chosen by the caller; LoginResponse types the payload, and the
     * envelope's Authorization field is parsed alongside it.
     */
    @POST("register/")
    Observable<VelvatiaResponse<LoginResponse>> login(@Body HashMap<String, Object> params);

    @POST("registerguest/")
    Observable<VelvatiaResponse<LoginResponse>> loginGuest(@Body HashMap<String, Object> params);

    @POST("member/{id}/interest/")
    Observable<VelvatiaResponse<Object>> sendMemberInterestsToServer(@Path("id") long memberID,
                                                                    @Body HashMap<String, Object> params);

    @POST("post/{id}/comment/")
    Observable<VelvatiaResponse<Comment>> sendCommentToServer(@Path("id") long postID,
                                                              @Body HashMap<String, Object> params);

    /**
     * The post id travels in the path while the report details go in the body, so the same map
     * shape can serve different posts.
     */
    @POST("post/{post_id}/report/")
    Observable<VelvatiaResponse<Object>> reportPost(@Path("post_id") long postID,
                                                    @Body HashMap<String, Object> params);

    /**
     * The post_id path segment is filled from notifID.
     */
    @POST("post/{post_id}/opennotification/")
    Observable<VelvatiaResponse<Object>> notificationSeen(@Path("post_id") long notifID,
                                                    @Body HashMap<String, Object> params);

    /**
     * Retrofit places path values by name, not by argument order: postID fills post_id and commID
     * fills comment_id.
     */
    @POST("post/{post_id}/reportcomment/{comment_id}/")
    Observable<VelvatiaResponse<Object>> reportCommentServer(@Path("post_id") long postID,
                                                             @Path("comment_id") long commID,
                                                             @Body HashMap<String, Object> params);

    /**
     * This uses POST rather than a DELETE method; the body map is sent together with the comment
     * id in the path.
     */
    @POST("comment/{id}/")
    Observable<VelvatiaResponse<Object>> deleteCommentServer(@Path("id") long commID,
                                                             @Body HashMap<String, Object> params);

    @POST("post/{post_id}/bookmark/")
    Observable<VelvatiaResponse<Object>> bookmarkUnBookmarkServer(@Path("post_id") long postID,
                                                                  @Body HashMap<String, Object> params);

    /**
     * This and the following POST lookups send all their inputs in the body, with no path or query
     * parameters.
     */
    @POST("tgjudata/")
    Observable<VelvatiaResponse<List<Currency>>> getCurrency(@Body HashMap<String, Object> params);

    @POST("getweather/")
    Observable<VelvatiaResponse<WeatherInfo>> getWeather(@Body HashMap<String, Object> params);

    @POST("getweatherforecast/")
    Observable<VelvatiaResponse<WeatherForecast>> getWeatherForecast(@Body HashMap<String, Object> params);

    @POST("sportliveresult/")
    Observable<VelvatiaResponse<List<Stage>>> getLiveScores(@Body HashMap<String, Object> params);

    @POST("checkdeviceinfo/")
    Observable<VelvatiaResponse<Object>> checkDeviceInfo(@Body HashMap<String, Object> body);

    @POST("getgeneralsetting/")
    Observable<VelvatiaResponse<UpdateAPK>> checkUpdateFromServer(@Body HashMap<String, Object> body);

    @POST("addgoogleadid/")
    Observable<VelvatiaResponse<Object>> addGoogleAdIdForOldUsers(@Body HashMap<String, Object> body);

    @POST("checkgoogleadid/")
    Observable<VelvatiaResponse<Object>> checkGoogleAdId(@Body HashMap<String, Object> body);

    @Multipart
    @POST("member/{id}/profile/photo/")
    Observable<VelvatiaResponse<Object>> uploadProfilePic(@Path("id") long id,
                                                          @Part MultipartBody.Part photo,
                                                          @Part("action") RequestBody action);

    @POST("member/{member_id}/uniquename/")
    Observable<VelvatiaResponse<Object>> setUniqueName(@Path("member_id") long memberID,
                                                       @Body HashMap<String, Object> params);

    @POST("match/detail/")
    Observable<VelvatiaResponse<MatchDetail>> getMatchDetails(@Body HashMap<String, Object> params);

    /**
     * A null reference is omitted from the query string, so the request is then just post/{id}/.
     */
    @GET("post/{post_id}/")
    Observable<VelvatiaResponse<Post>> getPostDetails(@Path("post_id") long id,
                                                      @Query("reference") String reference);

    @POST("verificationcode/")
    Observable<VelvatiaResponse<Object>> requestVerificationCode(@Body HashMap<String, Object> body);

    @POST("post/{id}/like/")
    Observable<VelvatiaResponse<Object>> sendLikeUnlikePostToServer(@Path("id") long postID,
                                                                    @Body HashMap<String, Object> params);

    /**
     * Like the like endpoint above, one POST covers both follow and unfollow, so the body map has
     * to carry whatever tells the two apart.
     */
    @POST("collection/{id}/follow/")
    Observable<VelvatiaResponse<Object>> followUnFollowChannelToServer(@Path("id") long id,
                                                                     @Body HashMap<String, Object> params);
}
