/*
 * Checks the path from a saved bookmark to its post. A member signs up and bookmarks four posts on
 * the backend. The app is then launched from the splash screen, which starts MainActivity, and
 * that intent is relaunched on tab 0. Once the profile fragment reports more bookmarks, its
 * bookmark list is opened. That screen's outer list holds a nested list of small posts, which must
 * contain the four titles plus an ad row at index 1. A tap on the first row must start
 * PostDetailsActivity. Two depth-first helpers locate the nested list and a tappable view, because
 * the tests do no layout on their own.
 */
package com.velvatia.android.ui.bookmark_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.AppHarness;
import com.velvatia.android.ui.Accounts;
import com.velvatia.android.ui.base.recyclerview.small_post.SmallPostAdapter;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.ui.main.profile.ProfileFragment;
import com.velvatia.android.ui.post_details_new.PostDetailsActivity;
import com.velvatia.android.ui.splash.SplashActivity;
import com.velvatia.android.utils.ads.tapsell_plus.AdsUtilsTapsellPlus;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

/** The bookmark list: what the profile stored, as a small-post feed, and a tap opens the post. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkListTest {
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
     * Measures with spec 0 (unspecified) and lays the list out in a fixed 1080 by 4000 px box.
     * This makes the list create and bind child views that getChildAt and the text reader can see.
     */
    private static void layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
    }

    @Test
    public void bookmarksTheProfileLoadedAreListedAndOpenTheirPost() throws Exception {
        Accounts.member(backend, "09121234567");
        Accounts.bookmark(backend, 1001, 1002, 1003, 1004);
        // from the launcher: the splash screen sets up the ads and opens the main screen, on its profile tab
        AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Intent start = AppHarness.nextActivity();
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        MainActivity main = AppHarness.launch(start.putExtra("tab_index", 0));
        // Stays null if no profile fragment is attached, and the wait below would then fail with a
        // NullPointerException.
        ProfileFragment profile = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) profile = (ProfileFragment) f;
        }
        // Polls up to 150 times at 50 ms, about 7.5 s, until the view model's showMoreBookmarks
        // flag is set. createViewModel is called on every check.
        for (int i = 0; i < 150 && !profile.createViewModel().showMoreBookmarks.get(); i++) AppHarness.run(50);
        // The splash screen must have enabled ads, because the list below is expected to contain
        // an ad row.
        assertTrue(AdsUtilsTapsellPlus.isAdsEnabled());
        profile.openBookmarkList();
        Intent next = AppHarness.nextActivity();
        assertEquals(BookmarkListActivity.class.getName(), next.getComponent().getClassName());

        BookmarkListActivity screen = AppHarness.launch(next);
        RecyclerView feed = screen.getBinding().recyclerView;
        // Waits up to 5 s for the outer adapter to receive anything before laying it out.
        for (int i = 0; i < 100 && feed.getAdapter().getItemCount() == 0; i++) AppHarness.run(50);
        layOut(feed);
        // The first row of the outer list contains the nested list of small posts.
        RecyclerView posts = (RecyclerView) find(feed.getChildAt(0));
        layOut(posts);
        AppHarness.run(100);
        // four bookmarks, with the ad row second
        assertEquals(5, posts.getAdapter().getItemCount());
        // Four bookmarks plus one ad make five items, and the ad sits at index 1.
        assertTrue(((SmallPostAdapter) posts.getAdapter()).getItem(1).isAdvertise);
        List<String> texts = AppHarness.texts(posts);
        for (String title : new String[] {"Parliament passes the new budget", "Minister answers questions on fuel prices",
                "City council votes for a new metro line", "Museum reopens after two years"}) {
            // The failure message lists every shown text.
            assertTrue(title + " in " + texts, texts.contains(title));
        }
        // Clears earlier launches so the next started activity is the one this click causes.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The first view with a click listener inside the first row. A null result would fail
        // here.
        clickable(posts.getChildAt(0)).performClick();
        Intent details = AppHarness.nextActivity();
        assertEquals(PostDetailsActivity.class.getName(), details.getComponent().getClassName());
    }

    /**
     * Pre-order depth-first search: returns the view itself if it has a click listener, otherwise
     * the first match among its children in order, otherwise null.
     */
    private static android.view.View clickable(android.view.View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.view.View v = clickable(((ViewGroup) view).getChildAt(i));
                if (v != null) return v;
            }
        }
        return null;
    }

    /**
     * The same depth-first order as clickable, returning the first RecyclerView found, which may
     * be the view itself.
     */
    private static android.view.View find(android.view.View view) {
        if (view instanceof RecyclerView) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.view.View v = find(((ViewGroup) view).getChildAt(i));
                if (v != null) return v;
            }
        }
        return null;
    }
}
