/*
 * Exercises the data layer from DataGraph against a MockWebServer. Bookmarks and followed channels
 * are saved through Room and read back, and ChannelRepository must emit the cached list before the
 * server's answer. The Authorization header must follow the stored token, and a suggested-channels
 * response must replace the suggestions while leaving followed channels alone. Each test builds a
 * new graph, and its server is shut down afterwards. Server answers are queued before the call
 * that consumes them, because MockWebServer hands them out in order.
 */
package com.velvatia.android.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;
import com.velvatia.android.data.model.db.BookmarkPost;
import com.velvatia.android.data.model.db.Channel;
import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.data.model.db.SuggestedChannel;
import com.velvatia.android.data.model.others.ImageUrls;
import com.velvatia.android.data.remote.VelvatiaResponse;
import com.velvatia.android.data.repository.ChannelRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.MockResponse;

/** Room runs no query on the main (test) thread, so every database step goes to the io pool. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataLayerTest {
    private DataGraph graph;

    @Before
    public void setUp() throws Exception {
        graph = new DataGraph();
    }

    @After
    public void tearDown() throws Exception {
        graph.server.shutdown();
    }

    @Test
    public void bookmarkedPostIsReadBackFromTheDatabase() {
        BookmarkPost post = new BookmarkPost();
        post.id = 7;
        post.name = "title";
        post.bookmarkByMe = true;
        // The save runs on the io pool and blockingFirst waits for it, so the reads below see the
        // row.
        graph.dataManager.saveBookmarkToDB(post).subscribeOn(Schedulers.io()).blockingFirst();

        assertEquals("title", graph.dataManager.loadBookmarkFromDB(7).blockingFirst().name);
        // Exactly one row with id 7 shows the save neither duplicated nor dropped the post.
        List<BookmarkPost> all = graph.dataManager.loadAllBookmarksFromDB().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, all.size());
        assertEquals(7, all.get(0).id);
    }

    @Test
    public void followedChannelIsStoredWithItsEmbeddedPartsAndUnfollowRemovesIt() {
        Channel channel = new Channel();
        channel.id = 3;
        channel.name = "news";
        channel.followedByMe = true;
        // owner and imageUrls.small are nested objects; reading them back shows they survive
        // storage, while topic was never set and must come back null.
        channel.owner = new Member();
        channel.owner.fullName = "owner";
        channel.imageUrls = new ImageUrls();
        channel.imageUrls.small = new ImageUrls.Image();
        channel.imageUrls.small.url = "http://img/3.png";
        graph.dataManager.saveChannel(channel).subscribeOn(Schedulers.io()).blockingFirst();

        List<Channel> following = graph.dataManager.getMyFollowingFromDB().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, following.size());
        assertEquals("owner", following.get(0).owner.fullName);
        assertEquals("http://img/3.png", following.get(0).imageUrls.small.url);
        assertNull(following.get(0).topic);

        // Deleting the same channel must leave the followed list empty.
        graph.dataManager.deleteChannel(channel).subscribeOn(Schedulers.io()).blockingFirst();
        assertTrue(graph.dataManager.getMyFollowingFromDB().subscribeOn(Schedulers.io()).blockingGet().isEmpty());
    }

    @Test
    public void channelRepositoryServesTheCacheThenTheServerAnswer() throws Exception {
        Channel cached = new Channel();
        cached.id = 1;
        cached.followedByMe = true;
        // The cache holds channel 1 and the queued body holds only channel 2, so the two emissions
        // can be told apart by id and name.
        graph.dbHelper.saveChannel(cached).subscribeOn(Schedulers.io()).blockingFirst();
        graph.server.enqueue(new MockResponse().setBody(
                "{\"status\":\"ok\",\"data\":[{\"id\":2,\"name\":\"fresh\",\"followed_by_me\":true}]}"));

        // toList waits for the stream to complete; member id 5 must appear in the request path.
        List<Resource<List<Channel>>> emitted = new ChannelRepository(graph.preferences, graph.dbHelper, graph.apiHelper)
                .getChannelList(5, null).subscribeOn(Schedulers.io()).toList().blockingGet();

        assertEquals("/member/5/followcollection/", graph.server.takeRequest().getPath());
        // The first emission is LOADING with the cached channel; the second is SUCCESS with only
        // the server's channel, so the cache is replaced, not merged.
        assertEquals(Status.LOADING, emitted.get(0).status);
        assertEquals(1, emitted.get(0).data.get(0).id);
        assertEquals(Status.SUCCESS, emitted.get(1).status);
        assertEquals(1, emitted.get(1).data.size());
        assertEquals("fresh", emitted.get(1).data.get(0).name);
    }

    @Test
    public void sessionTokenIsSentAsBearerUntilLogout() throws Exception {
        // One answer is queued for each getTopPosts call, and each takeRequest returns the
        // matching request in order.
        graph.server.enqueue(new MockResponse().setBody("{\"status\":\"ok\",\"data\":[]}"));
        graph.server.enqueue(new MockResponse().setBody("{\"status\":\"ok\",\"data\":[]}"));
        graph.dataManager.setAuthToken("abc");
        graph.dataManager.getTopPosts().blockingFirst();
        assertEquals("Bearer abc", graph.server.takeRequest().getHeader("Authorization"));

        // After logout the token is null, and the next request must no longer carry the old bearer
        // value.
        graph.dataManager.performLogoutPreferences();
        assertNull(graph.dataManager.getAuthToken());
        graph.dataManager.getTopPosts().blockingFirst();
        assertNotEquals("Bearer abc", graph.server.takeRequest().getHeader("Authorization"));
    }

    @Test
    public void suggestedChannelsResponseReplacesSuggestionsAndKeepsFollowedChannels() {
        Channel followed = new Channel();
        followed.id = 1;
        followed.followedByMe = true;
        graph.dbHelper.saveChannel(followed).subscribeOn(Schedulers.io()).blockingFirst();
        // The JSON is parsed with the graph's Gson into the envelope type the API returns;
        // saveResponseToDb writes to Room, so it runs in a Completable on the io pool.
        VelvatiaResponse<List<SuggestedChannel>> response = graph.gson.fromJson(
                "{\"status\":\"ok\",\"data\":[{\"id\":8,\"name\":\"suggested\",\"followed_by_me\":false}]}",
                new TypeToken<VelvatiaResponse<List<SuggestedChannel>>>() { }.getType());
        Completable.fromAction(() -> response.saveResponseToDb(graph.dbHelper)).subscribeOn(Schedulers.io()).blockingAwait();

        List<SuggestedChannel> suggested = graph.dbHelper.loadSuggestedChannelFromDB().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, suggested.size());
        assertEquals("suggested", suggested.get(0).name);
        // Suggestions now hold only channel 8, and the followed channel is still the only followed
        // one.
        assertEquals(1, graph.dbHelper.getMyFollowingFromDB().subscribeOn(Schedulers.io()).blockingGet().size());
    }
}
