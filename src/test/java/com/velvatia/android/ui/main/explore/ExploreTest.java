/*
 * Robolectric tests of the explore tab's tag grid on MainActivity and of ExploreDetailsActivity,
 * each run against a backend started in setUp and stopped in tearDown. row() finds a shown child
 * by its text. exploreGrid() selects the tab at index 3 and returns ExploreFragment's list. tile()
 * keeps scrolling to a named tag until its tile is on screen. The tests check that page tags open
 * an activity loading a backend URL or a web dialog, that a topic tag opens its posts with channel
 * chips that filter them, and that a refused tag request still ends the loading.
 */
package com.velvatia.android.ui.main.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velvatia.android.AppHarness;
import com.velvatia.android.R;
import com.velvatia.android.data.model.db.ExploreTag;
import com.velvatia.android.data.model.db.Tag;
import com.velvatia.android.dialog.web.WebDialogFragment;
import com.velvatia.android.ui.Screens;
import com.velvatia.android.ui.base.adapter.BaseRecyclerAdapter;
import com.velvatia.android.ui.explore_details.ExploreDetailsActivity;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.ui.telewebion.TelewebionActivity;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.backend.BackendStandIn;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

/** The explore tab's tag grid, and a tag's own screen, from the main screen a member sees. */
@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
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

    /** The first shown row of the list that holds the text. */
    private static View row(RecyclerView list, String text) {
        // Only children the layout has attached are searched, not every adapter item. So a row
        // scrolled out of view is not found, and null sends callers back to polling with
        // Screens.until. The first matching child wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHarness.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static RecyclerView exploreGrid(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).select();
        return Screens.fragment(main, ExploreFragment.class).getBinding().recyclerView;
    }

    /** The tile of that name on Main's explore tab, scrolled into sight. */
    public static View tile(MainActivity main, String name) {
        RecyclerView grid = exploreGrid(main);
        List<?> tags = ((ExploreTagAdapter) grid.getAdapter()).getItems();
        assertTrue(Screens.until(() -> {
            // Runs on every poll, so a tag that arrives after the first poll is still scrolled to.
            // If names repeat, the last matching index is the one scrolled to.
            for (int i = 0; i < tags.size(); i++) if (name.equals(((ExploreTag) tags.get(i)).name)) grid.scrollToPosition(i);
            return row(grid, name) != null;
        }));
        // row() is called again after the wait, returning the tile that the last poll found.
        return row(grid, name);
    }

    @Test
    public void webPageTagsOpenTheirPages() throws Exception {
        AppHarness.member(backend, "09121234567");
        MainActivity main = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tile(main, "Telewebion").performClick();
        Intent next = AppHarness.nextActivity();
        assertEquals(TelewebionActivity.class.getName(), next.getComponent().getClassName());
        // nextActivity only records the intent, so the activity is launched from it by hand to
        // inspect its WebView.
        TelewebionActivity telewebion = AppHarness.launch(next);
        assertEquals(HttpUrl.get(backend.baseUrl()).resolve("/page/3").toString(), Shadows.shadowOf(telewebion.getBinding().webView).getLastLoadedUrl());

        tile(main, "Market page").performClick();
        // This tile shows a WebDialogFragment in Main instead of starting an activity. The run
        // lets the fragment transaction finish before the lookup.
        AppHarness.run(300);
        assertTrue(Screens.fragment(main, WebDialogFragment.class) != null);
    }

    @Test
    public void tagOpensThePostsOfThatTag() throws Exception {
        AppHarness.member(backend, "09121234567");
        MainActivity main = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        RecyclerView grid = exploreGrid(main);
        assertTrue(Screens.until(() -> row(grid, "Sports") != null));
        row(grid, "Sports").performClick();

        Intent next = AppHarness.nextActivity();
        assertEquals(ExploreDetailsActivity.class.getName(), next.getComponent().getClassName());
        ExploreDetailsActivity details = AppHarness.launch(next);
        BaseRecyclerAdapter<?, ?> posts = (BaseRecyclerAdapter<?, ?>) details.getBinding().recycler.getAdapter();
        // The title is a CharSequence filled in once the tag loads. contentEquals compares it as
        // text.
        assertTrue(Screens.until(() -> "Sports".contentEquals(details.getBinding().title.getText())));
        // the sports topic: every post tagged 3 (in sections by source)
        assertTrue(Screens.until(() -> Screens.postIds(posts).size() == 6));
        // The posts come in sections by source, so their order is not fixed. Comparing TreeSets
        // checks only which ids are present.
        assertEquals(new TreeSet<>(Arrays.asList(1008L, 1009L, 1010L, 1022L, 1023L, 1024L)), new TreeSet<>(Screens.postIds(posts)));

        // its chips are the channels; one narrows the list to that channel's posts
        RecyclerView chips = (RecyclerView) details.getBinding().header.getChildAt(0);
        assertTrue(Screens.until(() -> chips.getAdapter().getItemCount() == 8));
        assertTrue(Screens.until(() -> row(chips, "Pitch Report") != null));
        // a tap while a page is still loading is dropped, so the user waits for the load to end
        assertTrue(Screens.until(() -> !details.hasPendingRequest()));
        row(chips, "Pitch Report").performClick();
        // After the filter, exactly the three channel posts must remain, again compared as a set.
        assertTrue(Screens.until(() -> new TreeSet<>(Screens.postIds(posts)).equals(new TreeSet<>(Arrays.asList(1008L, 1009L, 1010L)))));

        // a chip bound anew, as the strip does to those it reuses on a scroll, filters too
        List<?> tags = ((BaseRecyclerAdapter<?, ?>) chips.getAdapter()).getItems();
        // Scrolls to the Pitch Tweets chip, and to the last one if the name repeats, so its row
        // can be attached and found.
        for (int i = 0; i < tags.size(); i++) if ("Pitch Tweets".equals(((Tag) tags.get(i)).name)) chips.scrollToPosition(i);
        assertTrue(Screens.until(() -> row(chips, "Pitch Tweets") != null));
        // Rebinds every attached holder, so the next click goes through a chip that was bound
        // again, not the one bound first.
        chips.getAdapter().notifyDataSetChanged();
        AppHarness.run(300);
        // The first chip's load may still be running, and a tap then would be dropped, so this
        // waits until nothing is pending.
        assertTrue(Screens.until(() -> !details.hasPendingRequest()));
        row(chips, "Pitch Tweets").performClick();
        assertTrue(Screens.until(() -> new TreeSet<>(Screens.postIds(posts)).equals(new TreeSet<>(Arrays.asList(1022L, 1023L, 1024L)))));
    }

    @Test
    public void aRefusedRequestEndsTheLoading() throws Exception {
        AppHarness.member(backend, "09121234567");
        // The extra is the tag as JSON, parsed by the screen itself. No grid tap is needed.
        ExploreDetailsActivity details = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), ExploreDetailsActivity.class)
                .putExtra(AppConstants.exploreTagIdKey, "{\"id\":299,\"name\":\"Gone\",\"type\":\"topic\"}"));
        // the backend knows no tag 299 and answers 404, which reaches the screen's onFailure(String)
        assertTrue(Screens.until(() -> !details.hasPendingRequest()));
    }
}
