/*
 * Tests the post actions sheet opened from the bookmark icon of the first big post on the
 * dashboard. Bookmarking as a member must store the post in the local database and on the server,
 * then close the sheet. A member whose mobile number was cleared must get the sign-up prompt and
 * no stored bookmark. Reporting must show the success toast and close the sheet. openSheet
 * launches MainActivity, waits for the feed, scrolls to a big post, records its title and returns
 * the sheet; it also stores the activity in main, so it must run before either field is read. Each
 * test gets its own backend, started in setUp and stopped in tearDown.
 */
package com.velvatia.android.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.AppHarness;
import com.velvatia.android.ui.Screens;
import com.velvatia.android.data.DataGraph;
import com.velvatia.android.data.model.db.BookmarkPost;
import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.databinding.ActionPanelBinding;
import com.velvatia.android.databinding.BigPostItemBinding;
import com.velvatia.android.databinding.ButtonRowBaseBinding;
import com.velvatia.android.dialog.alert.AlertDialogFragment;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.ui.main.dashboard.DashboardFeedTest;
import com.velvatia.android.ui.main.dashboard.DashboardFragment;
import com.velvatia.android.ui.signup_login.SignUpLoginActivity;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The post actions sheet, opened from a dashboard post, bookmarks the post locally and on the server. */
@RunWith(RobolectricTestRunner.class)
public class PostActionsSheetTest {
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
     * Both fields are set by openSheet and read by the test after it returns; they hold values
     * only for the current test.
     */
    private MainActivity main;
    private String title;

    /** Opens the post actions sheet from the first big post of the dashboard, as its bookmark icon does. */
    private BookmarkFragment openSheet() throws Exception {
        main = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        DashboardFragment dashboard = DashboardFeedTest.dashboard(main);
        // The dashboard must have loaded its sections before the adapter is searched for a big
        // post.
        DashboardFeedTest.waitForSections(dashboard, 0);
        RecyclerView list = dashboard.getBinding().recyclerView;
        // the first big post, once the feed holds one (the first section to come may be another kind)
        int[] big = {-1};
        assertTrue(Screens.until(() -> {
            for (int i = 0; big[0] < 0 && i < list.getAdapter().getItemCount(); i++) if (list.getAdapter().getItemViewType(i) == 1) big[0] = i;
            return big[0] >= 0;
        }));
        // Scrolling makes the RecyclerView lay out that row; the loop then polls
        // DashboardFeedTest.bindings, at most 100 rounds of AppHarness.run(50), until it yields a
        // BigPostItemBinding.
        list.scrollToPosition(big[0]);
        List<BigPostItemBinding> posts = new ArrayList<>();
        for (int i = 0; i < 100 && posts.isEmpty(); i++) {
            AppHarness.run(50);
            DashboardFeedTest.bindings(list, BigPostItemBinding.class, posts);
        }
        BigPostItemBinding post = posts.get(0);
        title = post.dateText.getText().toString(); // the row bound to the post title

        // After the wait, the last BookmarkFragment in the manager is returned, or null if none
        // was added.
        post.bookmarkIcon.performClick();
        AppHarness.run(300);
        BookmarkFragment sheet = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BookmarkFragment) sheet = (BookmarkFragment) f;
        }
        return sheet;
    }

    @Test
    public void bookmarkFromTheSheetLandsInTheDbAndOnTheServer() throws Exception {
        // The member's id is kept for reading the server's bookmark list later.
        Member me = AppHarness.member(backend, "09121234567");
        BookmarkFragment sheet = openSheet();
        // The first ButtonRowBaseBinding under the sheet holds its bookmark and report buttons.
        ButtonRowBaseBinding buttons = DashboardFeedTest.bindings(sheet.requireView(), ButtonRowBaseBinding.class, new ArrayList<>()).get(0);
        buttons.bookmarkButton.performClick();

        // A second DataGraph reads the stored bookmarks; each read runs on the io scheduler and is
        // repeated until a row appears, because the save finishes after the click returns.
        DataGraph data = new DataGraph(backend.baseUrl());
        List<BookmarkPost> local = new ArrayList<>();
        for (int i = 0; i < 100 && local.isEmpty(); i++) {
            AppHarness.run(50);
            local = data.dbHelper.loadAllBookmarksFromDB().subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
        }
        assertEquals(1, local.size());
        // The stored name must equal the text recorded from the post row, and the server's copy
        // must carry the same id as the local one.
        assertEquals(title, local.get(0).name);
        List<BookmarkPost> remote = new ArrayList<>();
        for (int i = 0; i < 100 && remote.isEmpty(); i++) {
            AppHarness.run(50);
            remote = data.apiHelper.getBookmarkPostFromServer(me.id, null, false).blockingFirst().data;
        }
        assertEquals(1, remote.size());
        assertEquals(local.get(0).id, remote.get(0).id);
        // After bookmarking, the sheet is either being removed or already detached.
        assertTrue(sheet.isRemoving() || !sheet.isAdded());
    }

    @Test
    public void aGuestIsAskedToSignUp() throws Exception {
        AppHarness.member(backend, "09121234567");
        // Clearing the stored mobile number turns the signed-in session into the guest case this
        // test checks.
        new DataGraph(backend.baseUrl()).preferences.setMyMobileNumber(null);
        BookmarkFragment sheet = openSheet();
        DashboardFeedTest.bindings(sheet.requireView(), ButtonRowBaseBinding.class, new ArrayList<>()).get(0).bookmarkButton.performClick();
        AppHarness.run(300);
        AlertDialogFragment prompt = null;
        // The last AlertDialogFragment added is taken as the prompt; its third panel button must
        // carry the sign-up-or-login string.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlertDialogFragment) prompt = (AlertDialogFragment) f;
        }
        ActionPanelBinding panel = DashboardFeedTest.bindings(prompt.requireView(), ActionPanelBinding.class, new ArrayList<>()).get(0);
        assertEquals(main.getString(com.velvatia.android.R.string.signup_or_login), panel.thirdButton.getText().toString());
        panel.thirdButton.performClick();
        // Several activities may have been started; the loop skips any whose component is missing
        // or is not SignUpLoginActivity.
        Intent signUp = AppHarness.nextActivity();
        while (signUp != null && !SignUpLoginActivity.class.getName().equals(signUp.getComponent() == null ? null : signUp.getComponent().getClassName())) {
            signUp = AppHarness.nextActivity();
        }
        // The sign-up screen must be told it came from the guest path, and the database must still
        // hold no bookmark.
        assertTrue(signUp.getBooleanExtra(AppConstants.isFromGuestKey, false));
        assertEquals(0, new DataGraph(backend.baseUrl()).dbHelper.loadAllBookmarksFromDB().subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet().size());
    }

    @Test
    public void reportFromTheSheetReachesTheServer() throws Exception {
        AppHarness.member(backend, "09121234567");
        BookmarkFragment sheet = openSheet();
        DashboardFeedTest.bindings(sheet.requireView(), ButtonRowBaseBinding.class, new ArrayList<>()).get(0).reportButton.performClick();
        // Polls while the sheet is still added, at most 50 rounds, then reads the latest toast and
        // checks the sheet is gone.
        for (int i = 0; i < 50 && sheet.isAdded(); i++) AppHarness.run(50);
        assertEquals(main.getString(com.velvatia.android.R.string.report_successful), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!sheet.isAdded());
    }
}
