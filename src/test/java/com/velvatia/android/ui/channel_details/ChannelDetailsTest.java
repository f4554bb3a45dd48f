/*
 * Follows channel 105 through the API and publishes three more posts to it, then opens the channel
 * page. The test checks that paging loads at least four posts first, and after a scroll to the end
 * exactly six distinct posts. It then checks that the follow button unfollows on the server and
 * relabels itself.
 */
package com.velvatia.android.ui.channel_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velvatia.android.AppHarness;
import com.velvatia.android.R;
import com.velvatia.android.data.DataGraph;
import com.velvatia.android.data.model.db.Channel;
import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.ui.Screens;
import com.velvatia.android.ui.base.adapter.BaseRecyclerAdapter;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** A channel's own page, opened as the following tab opens it. */
@RunWith(RobolectricTestRunner.class)
public class ChannelDetailsTest {
    /**
     * Created before each test and stopped after it.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = AppHarness.backend();
        AppHarness.inIran();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /**
     * Asks the server for the member's followed channels, passing null as the second argument, and
     * blocks until the first response arrives.
     */
    private static List<Long> followed(DataGraph data, long memberId) {
        List<Long> ids = new ArrayList<>();
        for (Channel c : data.apiHelper.getMyFollowingFromServer(memberId, null).blockingFirst().data) ids.add(c.id);
        return ids;
    }

    @Test
    public void loadsMorePostsAndUnfollows() throws Exception {
        Member me = AppHarness.member(backend, "09121234567");
        DataGraph data = new DataGraph(backend.baseUrl());
        // Follows channel 105 on the server before the page opens, so the page starts with the
        // following label.
        data.apiHelper.followUnFollowChannelToServer(105, new com.velvatia.android.data.remote.JsonRequestBodyMaker(RuntimeEnvironment.getApplication())
                .emptyPacket().toRequestPacketJsonObject("post", false)).blockingFirst();
        // the telegram channel gets six posts: more than one page of four
        for (int i = 1; i <= 3; i++) backend.publish(105, "Bulletin " + i, "<p>Bulletin " + i + "</p>");
        // Exactly one followed channel, so the member followed nothing before this.
        assertEquals(1, followed(data, me.id).size());

        ChannelDetailsActivity channel = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), ChannelDetailsActivity.class)
                .putExtra(AppConstants.channelIdKey, 105L));
        // Read once, and the polling lambdas below re-read its items on every check.
        BaseRecyclerAdapter<?, ?> posts = (BaseRecyclerAdapter<?, ?>) channel.getBinding().recyclerPosts.getAdapter();
        // pages of four: the first, then the rest as the list's end shows; each post once
        assertTrue(Screens.until(() -> Screens.postIds(posts).size() >= 4));
        // The title arrives with the channel's data, separately from the posts.
        assertTrue(Screens.until(() -> "Courier Telegram".contentEquals(channel.getBinding().titleText.getText())));
        assertEquals(channel.getString(R.string.following), channel.getBinding().buttonFollow.getText().toString());
        // Scrolling to the last item is what triggers the load of the next page.
        channel.getBinding().recyclerPosts.scrollToPosition(posts.getItemCount() - 1);
        assertTrue(Screens.until(() -> Screens.postIds(posts).size() >= 6));
        // Runs 500 ms more, so a surplus or repeated page request would show up before the exact
        // count is checked.
        AppHarness.run(500);
        assertEquals(6, Screens.postIds(posts).size());
        // Six distinct ids means no post was listed twice.
        assertEquals(6, new HashSet<>(Screens.postIds(posts)).size());
        assertTrue(Screens.postIds(posts).containsAll(Arrays.asList(1014L, 1015L, 1016L)));

        // the button unfollows, on the server too
        channel.getBinding().buttonFollow.performClick();
        // Polls the server until the following list is empty.
        assertTrue(Screens.until(() -> followed(data, me.id).isEmpty()));
        // Gives the button 300 ms to take its new label after the server answers.
        AppHarness.run(300);
        assertEquals(channel.getString(R.string.follow), channel.getBinding().buttonFollow.getText().toString());
    }
}
