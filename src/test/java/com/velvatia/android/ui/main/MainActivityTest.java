/*
 * Drives MainActivity as a member registered in setUp. It covers tab history on the back key, the
 * start tab taken from an extra, the deep links and push intents that open post details, the
 * update dialog, the stored push token and topic record, and the unread badge on the notifications
 * tab. Started activities are read from the harness in order, and next passes over those of other
 * classes so an extra launch such as the follow prompt does not break a check. Stored preferences
 * are read back through a fresh DataGraph on the backend's base URL.
 */
package com.velvatia.android.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velvatia.android.AppHarness;
import com.velvatia.android.R;
import com.velvatia.android.data.DataGraph;
import com.velvatia.android.databinding.DialogButtonsBinding;
import com.velvatia.android.ui.Screens;
import com.velvatia.android.ui.interest.InterestActivity;
import com.velvatia.android.ui.main.dashboard.DashboardFeedTest;
import com.velvatia.android.ui.post_details_new.PostDetailsActivity;
import com.velvatia.android.ui.update.UpdateDialog;
import com.velvatia.android.utils.AppConstants;
import com.google.firebase.messaging.FirebaseMessaging;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The main screen: its tabs and back key, the routes into post details, and the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHarness.backend();
        AppHarness.inIran();
        AppHarness.member(backend, "09121234567");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    private static Intent main() {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    }

    /**
     * Both halves of the key press are sent, as a real back key would send them, and the harness
     * then runs so that tab changes settle before the test asserts.
     */
    private static void back(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppHarness.run(100);
    }

    /** The next started activity of the given class, passing over others (e.g. the follow prompt). */
    public static Intent next(Class<?> type) {
        // Consumes intents until one matches, so skipped intents are gone for later calls. If the
        // queue ends first, the test fails with the class's simple name.
        for (Intent next = AppHarness.nextActivity(); next != null; next = AppHarness.nextActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return next;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void tabsFollowTheHistoryOnBack() {
        MainActivity main = AppHarness.launch(main());
        AppHarness.run(300);
        // The screen must have five tabs and start on the dashboard at index 4.
        assertEquals(5, main.getBinding().tabLayout.getTabCount());
        assertEquals(4, main.getBinding().viewPager.getCurrentItem());

        main.getBinding().tabLayout.getTabAt(3).select();
        AppHarness.run(300);
        main.getBinding().tabLayout.getTabAt(1).select();
        AppHarness.run(300);
        assertEquals(1, main.getBinding().viewPager.getCurrentItem());

        // After visiting 4, then 3, then 1, back walks the history in reverse: from 1 to 3, then
        // from 3 to 4.
        back(main);
        assertEquals(3, main.getBinding().viewPager.getCurrentItem());
        back(main);
        assertEquals(4, main.getBinding().viewPager.getCurrentItem());

        // reselecting the dashboard tab brings its feed back to the top
        androidx.recyclerview.widget.RecyclerView feed = DashboardFeedTest.dashboard(main).getBinding().recyclerView;
        // Waits for at least three feed items so there is room to scroll, then jumps to the last
        // one.
        for (int i = 0; i < 100 && feed.getAdapter().getItemCount() < 3; i++) AppHarness.run(50);
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        AppHarness.run(100);
        androidx.recyclerview.widget.LinearLayoutManager layout = (androidx.recyclerview.widget.LinearLayoutManager) feed.getLayoutManager();
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
        // Tab 4 is already selected here, so this select is a reselect.
        main.getBinding().tabLayout.getTabAt(4).select();
        AppHarness.run(100);
        assertEquals(0, layout.findFirstVisibleItemPosition());
        main.getBinding().tabLayout.getTabAt(3).select();
        AppHarness.run(300);
        main.getBinding().tabLayout.getTabAt(1).select();
        AppHarness.run(300);

        // The second visit to 3 and then 1 rebuilt the history, and backing out of it reaches the
        // dashboard with the screen still open.
        back(main);
        assertEquals(3, main.getBinding().viewPager.getCurrentItem());
        back(main);
        assertEquals(4, main.getBinding().viewPager.getCurrentItem());
        assertFalse(main.isFinishing());
        // On the start tab with no history left, the first back only shows the exit toast and the
        // second one finishes the screen.
        back(main);
        assertEquals(main.getString(R.string.on_back_pressed), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void startTabComesFromTheIntent() {
        // A tab_index of 2 replaces the default start tab, index 4.
        MainActivity main = AppHarness.launch(main().putExtra("tab_index", 2));
        AppHarness.run(300);
        assertEquals(2, main.getBinding().viewPager.getCurrentItem());
    }

    @Test
    public void deepLinksAndPushIntentsOpenThePost() {
        // Both path forms, with a segment before post and without one, must yield the post id as a
        // long extra.
        AppHarness.launch(main().setData(Uri.parse("https://velvatia.example/x/post/7")));
        Intent details = next(PostDetailsActivity.class);
        assertEquals(7L, details.getLongExtra(AppConstants.postIdLabel, 0));

        MainActivity main = AppHarness.launch(main().setData(Uri.parse("https://velvatia.example/post/5")));
        assertEquals(5L, next(PostDetailsActivity.class).getLongExtra(AppConstants.postIdLabel, 0));

        // a push tapped while the main screen runs
        main.onNewIntent(new Intent().putExtra(AppConstants.postIdKey, "3"));
        details = next(PostDetailsActivity.class);
        // The push carries the id as the string 3, which must arrive as the long 3 together with
        // the notification flag.
        assertEquals(3L, details.getLongExtra(AppConstants.postIdLabel, 0));
        assertTrue(details.getBooleanExtra(AppConstants.isNotificationKey, false));
    }

    @Test
    public void updateDialogOffersTheNewVersionOnTheThirdCheck() throws Exception {
        // two earlier checks were counted; the stand-in's latest version is newer than this build
        new DataGraph(backend.baseUrl()).preferences.putKeyTryUpdateDialog(2);
        // setup runs the whole lifecycle, and the controller is kept so the screen can be
        // recreated later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main()).setup();
        MainActivity main = controller.get();
        UpdateDialog dialog = null;
        // The dialog is added asynchronously, so the fragments are scanned after each run, for up
        // to 100 rounds.
        for (int i = 0; i < 100 && dialog == null; i++) {
            AppHarness.run(50);
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof UpdateDialog) dialog = (UpdateDialog) f;
            }
        }
        assertNotNull(dialog);
        // DashboardFeedTest.bindings collects the button-layout bindings inside the dialog's view,
        // and the first one is the dialog's own.
        DialogButtonsBinding buttons = DashboardFeedTest.bindings(dialog.requireView(), DialogButtonsBinding.class, new ArrayList<>()).get(0);
        assertTrue(buttons.message.getText().length() > 0);

        // turned: the screen is made again, and the dialog with it, still showing the offer
        String offer = buttons.message.getText().toString();
        // recreate rebuilds the activity, so the dialog is looked up again in the new activity,
        // and its message must equal the one read before.
        dialog = Screens.fragment(controller.recreate().get(), UpdateDialog.class);
        buttons = DashboardFeedTest.bindings(dialog.requireView(), DialogButtonsBinding.class, new ArrayList<>()).get(0);
        assertEquals(offer, buttons.message.getText().toString());

        // The negative button must remove the dialog and reset the stored check count from the 2
        // set at the start to 0.
        buttons.negativeButton.performClick();
        AppHarness.run(200);
        assertFalse(dialog.isAdded());
        assertEquals(0, new DataGraph(backend.baseUrl()).preferences.getKeyTryUpdateDialog());
    }

    @Test
    public void pushTokenTopicsAndFollowPrompt() throws Exception {
        AppHarness.launch(main());
        // a member who follows no interest is asked to follow some
        next(InterestActivity.class);
        // the app's own record that the push topics were subscribed to
        assertTrue(new DataGraph(backend.baseUrl()).preferences.fcmTopicsSent());
        // The stored push token must equal the token that the messaging library hands out.
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), new DataGraph(backend.baseUrl()).preferences.getPushToken());
    }

    @Test
    public void notificationBadgeFollowsPushesAndTheNotificationTab() {
        MainActivity main = AppHarness.launch(main());
        AppHarness.run(200);
        android.view.View tab = main.getBinding().tabLayout.getTabAt(1).getCustomView();
        assertEquals(android.view.View.GONE, tab.findViewById(R.id.unreadMessagesBadge).getVisibility());

        // the messaging service's broadcast after a push
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("11"));
        AppHarness.run(100);
        // The tab's custom view is fetched again before the badge is read, so a view replaced by
        // the broadcast is not missed.
        tab = main.getBinding().tabLayout.getTabAt(1).getCustomView();
        assertEquals(android.view.View.VISIBLE, tab.findViewById(R.id.unreadMessagesBadge).getVisibility());

        // Calling updateNotificationBadge with the notification fragment's tag must hide the badge
        // again.
        main.updateNotificationBadge("notificationFragment");
        tab = main.getBinding().tabLayout.getTabAt(1).getCustomView();
        assertEquals(android.view.View.GONE, tab.findViewById(R.id.unreadMessagesBadge).getVisibility());
    }
}
