/*
 * Robolectric test of search as a member reaches it: MainActivity's tab at index 3 is selected,
 * the ExploreFragment's emptyImage opens SearchActivity, and queries are sent as the keyboard's
 * search action. The SearchFragment's post and channel adapters are checked against fixed ids, in
 * order. The first found channel is then opened and followed, and a query with no matches must
 * raise the search_error toast.
 */
package com.velvatia.android.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.velvatia.android.AppHarness;
import com.velvatia.android.R;
import com.velvatia.android.data.DataGraph;
import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.databinding.FollowingItemBinding2;
import com.velvatia.android.ui.channel_details.ChannelDetailsActivity;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.android.data.model.db.Channel;
import com.velvatia.android.ui.Screens;
import com.velvatia.android.ui.base.adapter.BaseRecyclerAdapter;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.ui.main.explore.ExploreFragment;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Search, opened from the explore tab's search button, against the stand-in's posts and channels. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Started in setUp and stopped in tearDown, one backend per test.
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
     * Keeps the adapter's order, so an assertion on the result checks order as well as members;
     * any item that is not a Channel throws ClassCastException.
     */
    private static List<Long> channelIds(BaseRecyclerAdapter<?, ?> adapter) {
        List<Long> ids = new ArrayList<>();
        for (Object item : adapter.getItems()) {
            ids.add(((Channel) item).id);
        }
        return ids;
    }

    @Test
    public void findsMatchingPostsAndChannels() throws Exception {
        Member me = AppHarness.member(backend, "09121234567");
        MainActivity main = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).select();
        AppHarness.run(300);
        // The explore tab's emptyImage is what opens search in this flow.
        Screens.fragment(main, ExploreFragment.class).getBinding().emptyImage.performClick();
        Intent next = AppHarness.nextActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        SearchActivity search = AppHarness.launch(next);

        search.getBinding().searchInput.setText("market");
        // Setting the text and then firing IME_ACTION_SEARCH reproduces a search typed and sent
        // from the keyboard.
        search.getBinding().searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHarness.run(300);
        SearchFragment results = Screens.fragment(search, SearchFragment.class);
        BaseRecyclerAdapter<?, ?> posts = (BaseRecyclerAdapter<?, ?>) results.getBinding().searchedPostsList.getAdapter();
        BaseRecyclerAdapter<?, ?> channels = (BaseRecyclerAdapter<?, ?>) results.getBinding().suggestedChannelsList.getAdapter();
        // Waits until both lists are filled before the exact assertions below, which would fail on
        // a half-loaded result.
        assertTrue(Screens.until(() -> !Screens.postIds(posts).isEmpty() && channels.getItemCount() > 0));
        assertEquals(Arrays.asList(1019L), Screens.postIds(posts));
        // Both the set and the order are fixed: channel 102 first, then 107.
        assertEquals(Arrays.asList(102L, 107L), channelIds(channels));

        // a found channel opens its page, and its button follows it on the server
        RecyclerView channelRow = results.getBinding().suggestedChannelsList;
        // findViewByPosition returns null for a row that has not been laid out; row 0 is the
        // channel with id 102.
        View row = channelRow.getLayoutManager().findViewByPosition(0);
        FollowingItemBinding2 first = DataBindingUtil.bind(row);
        ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0).performClick();  // the row's body
        Intent channel = AppHarness.nextActivity();
        assertEquals(ChannelDetailsActivity.class.getName(), channel.getComponent().getClassName());
        assertEquals(102L, channel.getLongExtra(AppConstants.channelIdKey, 0));
        // The avatar inside the row is the control that follows the channel.
        first.avatar.performClick();
        DataGraph data = new DataGraph(backend.baseUrl());
        // A fresh DataGraph reads the server directly; size() == 1 means this follow is the
        // member's only one.
        assertTrue(Screens.until(() -> data.apiHelper.getMyFollowingFromServer(me.id, null).blockingFirst().data.size() == 1));

        // a search that finds nothing says so
        search.getBinding().searchInput.setText("nothing-like-this");
        // Sent in the same SearchActivity, so the adapters fetched above are the ones that must
        // now empty.
        search.getBinding().searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Screens.until(() -> ShadowToast.getLatestToast() != null));
        assertEquals(search.getString(R.string.search_error), ShadowToast.getTextOfLatestToast());
        // The same posts adapter as before, now empty after the search that found nothing.
        assertTrue(Screens.postIds(posts).isEmpty());
    }
}
