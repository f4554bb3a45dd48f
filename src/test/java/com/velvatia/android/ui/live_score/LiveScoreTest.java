/*
 * Exercises live scores and match details against match data served by the backend. The main test
 * opens the scores screen from the explore tile and reads the pager's pages: item 0 is tomorrow, 1
 * is today and the start page, and 2 is yesterday. It rebinds reused cards to check that stale
 * rows are cleared, and opens a match from yesterday into MatchDetailActivity. A second test lets
 * the data arrive before the screens are shown, and a third stops the backend to check that
 * loading still ends. row and find locate a view by its exact text and climb to the clickable row
 * that holds it.
 */
package com.velvatia.android.ui.live_score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.AppHarness;
import com.velvatia.android.R;
import com.velvatia.android.ui.Screens;
import com.velvatia.android.ui.live_score.day_scores.DayScoresFragment;
import com.velvatia.android.ui.match_detail.adapters.MatchHistoryAdapter;
import com.velvatia.android.ui.match_detail.history.MatchHistoryFragment;
import com.velvatia.android.data.model.others.match_detail.MatchHistory;
import com.google.gson.Gson;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.ui.main.explore.ExploreTest;
import com.velvatia.android.ui.match_detail.MatchDetailActivity;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Live scores opened from their tile on the explore tab (tag 41), and a match opened from a day's list. */
@RunWith(RobolectricTestRunner.class)
public class LiveScoreTest {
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

    @Test
    public void todayListedAndAMatchOpensWithItsEvents() throws Exception {
        AppHarness.member(backend, "09121234567");
        MainActivity main = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // ExploreTest.tile finds the explore tab's tile by its label, and tapping it must start
        // LiveScoreActivity.
        ExploreTest.tile(main, "Live scores").performClick();
        Intent next = AppHarness.nextActivity();
        assertEquals(LiveScoreActivity.class.getName(), next.getComponent().getClassName());
        LiveScoreActivity scores;
        // here the stand-in answers once the screen has had its first layout
        synchronized (backend) {
            scores = AppHarness.launch(next);
        }
        AppHarness.run(1500);
        // Index 1 is today, the page the pager must open on.
        assertEquals(1, scores.getBinding().viewPager.getCurrentItem());
        List<String> today = AppHarness.texts(scores.pagerAdapter.getItem(1).getView());
        assertTrue(today.toString(), today.contains("Green Valley") && today.contains("Sand Eagles"));
        // Today's page must not show a player name from the match events. Because && binds tighter
        // than ||, the league name fails the test only when Blue Harbor is absent.
        assertFalse(today.toString(), today.contains("Omid Jafari") || today.contains("Premier League") && !today.contains("Blue Harbor"));

        // tomorrow: a league card bound again to the cup, as a card scrolled out and reused is, shows the cup's match alone
        RecyclerView tomorrow = ((DayScoresFragment) scores.pagerAdapter.getItem(0)).getBinding().recyclerView;
        RecyclerView.ViewHolder card = tomorrow.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter) tomorrow.getAdapter()).bindViewHolder(card, 1);
        List<String> reused = AppHarness.texts(card.itemView);
        // The rebound card must show the cup and its match only, so no row from the league card
        // may linger.
        assertTrue(reused.toString(), reused.contains("Cup") && reused.contains("Blue Harbor") && !reused.contains("Sand Eagles"));

        View yesterday = scores.pagerAdapter.getItem(2).getView();
        // row climbs from the matching text to the first ancestor with a click listener, which is
        // the match row itself.
        row(yesterday, "Blue Harbor").performClick();
        Intent open = AppHarness.nextActivity();
        assertEquals(MatchDetailActivity.class.getName(), open.getComponent().getClassName());
        // The match id extra must carry the tapped match's id, 5001, which the detail screen then
        // loads.
        assertEquals(5001L, open.getLongExtra("match id", 0));

        MatchDetailActivity detail = AppHarness.launch(open);
        AppHarness.run(1500);
        List<String> shown = AppHarness.texts(detail.getWindow().getDecorView());
        // the events tab: the first goal's scorer on top, all five events and three facts listed
        assertTrue(shown.toString(), shown.contains("Ali Karimi"));
        assertEquals(5, ((RecyclerView) detail.findViewById(R.id.list_top)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.list_bottom)).getAdapter().getItemCount());
        // the head-to-head tab: the cup meeting of the same two teams, won 0-3 by the visitors
        assertTrue(shown.toString(), shown.contains("Cup") && shown.contains("۳"));

        // the meeting's row bound again to another meeting, as a recycled row is, shows that one
        RecyclerView meetings = Screens.fragment(detail, MatchHistoryFragment.class).getBinding().recyclerList;
        MatchHistoryAdapter history = (MatchHistoryAdapter) meetings.getAdapter();
        // A Gson round trip makes a deep copy, so renaming its competition leaves the adapter's
        // original item untouched.
        MatchHistory other = new Gson().fromJson(new Gson().toJson(history.getItems().get(0)), MatchHistory.class);
        other.competition.nameFa = "Friendly";
        RecyclerView.ViewHolder row = meetings.findViewHolderForAdapterPosition(0);
        // The adapter is emptied and refilled with the copy alone, and the old holder is then
        // bound to position 0 as a recycled row would be, so it must show the new competition.
        history.clear();
        history.appendItem(other);
        ((RecyclerView.Adapter) history).bindViewHolder(row, 0);
        assertTrue(AppHarness.texts(row.itemView).contains("Friendly"));
    }

    @Test
    public void answersThatComeBeforeThePagesAreShownOnThem() throws Exception {
        // created but not yet shown: the pager makes no pages until it is attached to a window
        ActivityController<LiveScoreActivity> scores = Robolectric.buildActivity(LiveScoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveScoreActivity.class)).create();
        // Screens.until polls until loading turns false. Only create has run at this point, so the
        // answer lands before the pager has made any pages, yet after start, resume and visible
        // the today page must still show it.
        assertTrue(Screens.until(() -> Boolean.FALSE.equals(scores.get().createViewModel().getLoading().getValue())));
        scores.start().resume().visible();
        AppHarness.run(500);
        List<String> today = AppHarness.texts(scores.get().pagerAdapter.getItem(1).getView());
        assertTrue(today.toString(), today.contains("Green Valley") && today.contains("Sand Eagles"));

        // The detail screen follows the same order, with the match id passed in directly.
        ActivityController<MatchDetailActivity> detail = Robolectric.buildActivity(MatchDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class).putExtra("match id", 5001L)).create();
        assertTrue(Screens.until(() -> Boolean.FALSE.equals(detail.get().createViewModel().getLoading().getValue())));
        detail.start().resume().visible();
        AppHarness.run(500);
        List<String> shown = AppHarness.texts(detail.get().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Ali Karimi") && shown.contains("Cup"));
    }

    @Test
    public void loadingEndsWhenTheScoresCantBeFetched() throws Exception {
        // The backend is stopped before the screen is built, so the fetch cannot reach it, and the
        // loading flag must still go back to false.
        backend.stop();
        ActivityController<LiveScoreActivity> scores = Robolectric.buildActivity(LiveScoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveScoreActivity.class)).create();
        assertTrue(Screens.until(() -> Boolean.FALSE.equals(scores.get().createViewModel().getLoading().getValue())));
    }

    /** The clickable match row that holds the text. */
    private static View row(View root, String text) {
        View found = find(root, text);
        assertNotNull(text, found);
        while (!found.hasOnClickListeners()) found = (View) found.getParent();
        return found;
    }

    /**
     * Searches depth-first in child order for a TextView whose whole text equals the given string,
     * and returns the first hit or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View f = find(((ViewGroup) view).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
