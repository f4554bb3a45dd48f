/*
 * Robolectric tests of the following tab, the tab at index 2 of MainActivity, against a backend
 * started in setUp and stopped in tearDown. channelIds() reduces an adapter's items to their
 * Channel ids, so the suggested list and the feed can be compared by id. followed() asks the
 * server directly for what the member follows. tab() makes the follows on the server before Main
 * is launched, then waits for suggestions to show. The tests follow a suggestion and check it
 * locally, on the server and after a fresh launch, then check a followed channel's row and the
 * empty state.
 */
package com.velvatia.android.ui.main.following;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velvatia.android.AppHarness;
import com.velvatia.android.R;
import com.velvatia.android.data.DataGraph;
import com.velvatia.android.data.model.db.Channel;
import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.databinding.FollowingItemBinding2;
import com.velvatia.android.ui.channel_details.ChannelDetailsActivity;
import com.velvatia.android.ui.search.SearchActivity;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.android.ui.Accounts;
import com.velvatia.android.ui.Screens;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The following tab of a member: suggested channels, following one of them, followed channels' rows, search. */
@RunWith(RobolectricTestRunner.class)
public class FollowingTest {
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
     * Items that are not a Channel, such as headers, are skipped. Order is kept, and the list is
     * empty when no Channel is present.
     */
    private static List<Long> channelIds(RecyclerView list) {
        List<Long> ids = new ArrayList<>();
        for (Object item : ((com.velvatia.android.ui.base.adapter.BaseRecyclerAdapter<?, ?>) list.getAdapter()).getItems()) {
            if (item instanceof Channel) ids.add(((Channel) item).id);
        }
        return ids;
    }

    @Test
    public void followingASuggestionShowsItInTheFeedAndOnTheServer() throws Exception {
        Member me = AppHarness.member(backend, "09121234567");
        DataGraph data = new DataGraph(backend.baseUrl());
        // blockingFirst waits for the save, so the member is stored before Main is launched.
        data.dataManager.saveMember(me).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingFirst();  // as sign-up keeps it
        MainActivity main = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        AppHarness.run(300);
        FollowingFragment following = Screens.fragment(main, FollowingFragment.class);
        RecyclerView suggested = following.getBinding().listView;
        RecyclerView feed = following.getBinding().recyclerView;
        assertTrue(Screens.until(() -> suggested.getChildCount() > 0));
        // A new member follows nothing yet, so the feed holds no Channel items at this point.
        assertTrue(channelIds(feed).isEmpty());
        long first = channelIds(suggested).get(0);

        // the suggestion's follow button: it leaves the suggestions for the top of the feed
        View row = suggested.getLayoutManager().findViewByPosition(0);
        DataBindingUtil.<FollowingItemBinding2>bind(row).avatar.performClick();
        AppHarness.run(300);
        // The followed channel must be the feed's first Channel and must be gone from the
        // suggestions, both before any server check.
        assertEquals(first, (long) channelIds(feed).get(0));
        assertFalse(channelIds(suggested).contains(first));

        // the server has it among the member's followed channels, and the tab shows it when opened again
        assertTrue(Screens.until(() -> followed(data, me.id).contains(first)));
        MainActivity again = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((TabLayout) again.findViewById(R.id.tab_layout)).getTabAt(2).select();
        AppHarness.run(300);
        RecyclerView feedAgain = Screens.fragment(again, FollowingFragment.class).getBinding().recyclerView;
        assertTrue(Screens.until(() -> channelIds(feedAgain).contains(first)));
    }

    private static List<Long> followed(DataGraph data, long memberId) {
        List<Long> ids = new ArrayList<>();
        // Passes null as the second argument and takes only the first emission's data, so only
        // what that single response lists is counted.
        for (Channel c : data.apiHelper.getMyFollowingFromServer(memberId, null).blockingFirst().data) ids.add(c.id);
        return ids;
    }

    /** The following tab of a member who follows the given channels (on the server), once its feed has loaded. */
    private FollowingFragment tab(long... channelIds) throws Exception {
        Accounts.member(backend, "09121234567");
        DataGraph data = new DataGraph(backend.baseUrl());
        for (long id : channelIds) {
            data.apiHelper.followUnFollowChannelToServer(id, new JsonRequestBodyMaker(RuntimeEnvironment.getApplication())
                    .emptyPacket().toRequestPacketJsonObject("post", true)).blockingFirst();
        }
        MainActivity main = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        AppHarness.run(300);
        FollowingFragment following = Screens.fragment(main, FollowingFragment.class);
        assertTrue(Screens.until(() -> following.getBinding().listView.getChildCount() > 0));
        return following;
    }

    @Test
    public void aFollowedChannelsRowShowsItAndOpensIt() throws Exception {
        FollowingFragment following = tab(103);
        RecyclerView feed = following.getBinding().recyclerView;
        assertTrue(Screens.until(() -> feed.getChildCount() > 0));
        View row = feed.getLayoutManager().findViewByPosition(0);
        assertTrue(AppHarness.texts(row).contains("Pitch Report"));
        assertFalse(AppHarness.texts(following.getView()).contains(following.getString(R.string.following_empty)));
        // The height must lie between 0 and 470 pixels: the row has been laid out, and it stays
        // below that height.
        assertTrue(row.getHeight() > 0 && row.getHeight() < 470);

        row.performClick();
        Intent next = AppHarness.nextActivity();
        assertEquals(ChannelDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The long extra defaults to 0 when it is absent, so 103 proves the row passed the
        // channel's id.
        assertEquals(103L, next.getLongExtra(AppConstants.channelIdKey, 0));
    }

    @Test
    public void withNoFollowsTheTabSaysSoAndSearches() throws Exception {
        // With no follows, the feed is empty and the tab shows its following_empty text.
        FollowingFragment following = tab();
        assertTrue(AppHarness.texts(following.getView()).contains(following.getString(R.string.following_empty)));

        following.getBinding().secondContainer.performClick();
        assertEquals(SearchActivity.class.getName(), AppHarness.nextActivity().getComponent().getClassName());
    }
}
