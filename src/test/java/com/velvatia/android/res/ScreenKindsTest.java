/*
 * Opens one screen of each kind against a fresh backend, which setUp creates and tearDown stops,
 * and reads the texts they show. The channel page for channel 101 is opened as a signed-in member,
 * then the help activity's page fragment is read, then the channel's feed adapter is asked to show
 * the actions for post 1001. The same channel activity is reused for the last step, so the bottom
 * sheet is looked up among its fragments. Each check compares shown texts, so a missing binding
 * shows up as a missing string.
 */
package com.velvatia.android.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;


import com.velvatia.android.AppHarness;
import com.velvatia.android.R;
import com.velvatia.android.bookmark.BookmarkFragment;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.ui.Screens;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;
import com.velvatia.android.ui.channel_details.ChannelDetailsActivity;
import com.velvatia.android.ui.help.HelpActivity;
import com.velvatia.android.ui.help.tutorial.HelpPageFragment;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** One screen of each kind opens from its real layout and binding: activity, list item, fragment, bottom sheet. */
@RunWith(RobolectricTestRunner.class)
public class ScreenKindsTest {
    /**
     * Created anew before each test and stopped after it, so no test sees another test's backend.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = AppHarness.backend();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /**
     * Polls up to 100 times, running the app 50 ms between checks, so it waits at most about 5 s.
     * It returns the texts whether or not the wanted one appeared, so a timeout surfaces as a
     * failed contains check in the caller.
     */
    private static List<String> shown(android.view.View view, String text) {
        for (int i = 0; i < 100 && !AppHarness.texts(view).contains(text); i++) {
            AppHarness.run(50);
        }
        return AppHarness.texts(view);
    }

    @Test
    public void channelScreenItsPostRowTheHelpPageAndThePostActionsSheet() throws Exception {
        AppHarness.member(backend, "09121234567");
        // The channel id goes in as a long extra under the app's own key.
        ChannelDetailsActivity channel = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), ChannelDetailsActivity.class)
                .putExtra(AppConstants.channelIdKey, 101L));
        // the activity's own binding shows the channel, a list item binding shows its post
        List<String> texts = shown(channel.getWindow().getDecorView(), "Parliament passes the new budget");
        // The name comes from the activity's binding. Waiting only for the post title is enough
        // because the test asserts both texts afterwards.
        assertTrue(texts.contains("Daily Courier"));
        assertTrue(texts.contains("Parliament passes the new budget"));

        HelpActivity help = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class));
        // Returns the first fragment of that type, or null, which would fail on getView below.
        HelpPageFragment page = Screens.fragment(help, HelpPageFragment.class);
        assertTrue(AppHarness.texts(page.getView()).contains(help.getString(R.string.help_item_1_title)));

        // Only the id is set, because the checks below read only the sheet's own texts.
        LitePost post = new LitePost();
        post.id = 1001;
        ((FeedAdapter) channel.getBinding().recyclerPosts.getAdapter()).showPostActions(post);
        // Gives the app 100 ms so the sheet has been added before it is looked up among the
        // channel's fragments.
        AppHarness.run(100);
        BookmarkFragment sheet = Screens.fragment(channel, BookmarkFragment.class);
        assertTrue(sheet.getDialog().isShowing());
        // The sheet holds exactly two texts, one of them the add-to-bookmarks label.
        assertEquals(2, AppHarness.texts(sheet.getView()).size());
        assertTrue(AppHarness.texts(sheet.getView()).contains(channel.getString(R.string.add_to_bookmarks)));
    }
}
