/*
 * Checks that an ad requested by the main screen ends up in the big-post list of the dashboard
 * feed. setUp clears two static singletons by reflection, so each run starts with no ad manager
 * and no leftover event-bus listeners. The test then waits for the feed sections and scrolls to
 * the first big-post row. It polls until the big-post adapter holds a TapsellAdPost and an "Ad"
 * label is among the list's texts.
 */
package com.velvatia.android.utils.tapsellads;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.AppHarness;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;
import com.velvatia.android.ui.base.recyclerview.big_post.BigPostAdapter;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.ui.main.dashboard.DashboardFeedTest;
import com.velvatia.android.ui.main.dashboard.DashboardFragment;
import com.velvatia.android.utils.ads.tapsell_plus.TapsellAdPost;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An ad the main screen asks the ad network for reaches the ad slot of the dashboard's big posts. */
@RunWith(RobolectricTestRunner.class)
public class AdInFeedTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHarness.backend();
        AppHarness.inIran();
        // a fresh process: no ad manager, and no listeners of earlier tests' screens (never destroyed
        // under Robolectric) waiting on the event bus for ads
        for (Class<?> singleton : new Class<?>[]{TapsellPlusAdManager.class, com.velvatia.android.utils.EventBus.class}) {
            // Both classes keep their single instance in a static field named instance; set(null,
            // null) writes null into that static field.
            java.lang.reflect.Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /**
     * Returns false for a null adapter, so polling can start before the big-post row has an
     * adapter.
     */
    private static boolean hasAd(BigPostAdapter adapter) {
        if (adapter == null) return false;
        for (Object item : adapter.getItems()) {
            if (item instanceof TapsellAdPost) return true;
        }
        return false;
    }

    @Test
    public void anAdReachesAFeedSlot() throws Exception {
        AppHarness.member(backend, "09121234567");
        MainActivity main = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        DashboardFragment dashboard = DashboardFeedTest.dashboard(main);
        DashboardFeedTest.waitForSections(dashboard, 0);
        RecyclerView list = dashboard.getBinding().recyclerView;
        int big = 0;
        while (list.getAdapter().getItemViewType(big) != 1) big++;
        // Brings that row into view so that it is bound and its texts can be collected.
        list.scrollToPosition(big);
        // Both conditions must hold: the ad item is in the adapter, and the "Ad" text is among the
        // list's texts.
        for (int i = 0; i < 100 && !(hasAd(((FeedAdapter) list.getAdapter()).bigPostAdapter) && AppHarness.texts(list).contains("Ad")); i++) {
            AppHarness.run(50);
        }
        BigPostAdapter dbg = ((FeedAdapter) list.getAdapter()).bigPostAdapter;
        assertTrue(hasAd(((FeedAdapter) list.getAdapter()).bigPostAdapter));
        assertTrue(AppHarness.texts(list).toString(), AppHarness.texts(list).contains("Ad"));
    }
}
