/*
 * Robolectric tests of the profile tab, with MainActivity launched with a tab_index extra of 0,
 * against a backend started in setUp and stopped in tearDown. profile() finds the ProfileFragment
 * among Main's fragments. interests() waits for the followed interests' chips, moving the pager
 * away and back once if they are slow to show. One test taps an interest chip into
 * InterestActivity. The other gives the member four bookmarks, waits for the "more" link, and
 * checks it opens the bookmark list and the toolbar opens settings.
 */
package com.velvatia.android.ui.main.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.AppHarness;
import com.velvatia.android.R;
import com.velvatia.android.ui.Accounts;
import com.velvatia.android.ui.bookmark_list.BookmarkListActivity;
import com.velvatia.android.ui.interest.InterestActivity;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.ui.post_details_new.PostDetailsTest;
import com.velvatia.android.ui.setting.SettingActivity;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The profile tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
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
     * Returns the first ProfileFragment listed, or fails the test with "no profile tab".
     */
    private ProfileFragment profile(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) return (ProfileFragment) f;
        }
        throw new AssertionError("no profile tab");
    }

    /** The followed interests' chips, once the tab shows them. */
    private static RecyclerView interests(MainActivity main, ProfileFragment profile) {
        RecyclerView interests = profile.getBinding().toolbar.recyclerTop;
        // At most 100 rounds of 50, stopping once the chips adapter has any item. The list is
        // returned even if still empty, so the caller's assertion reports it.
        for (int i = 0; i < 100 && interests.getAdapter().getItemCount() == 0; i++) {
            AppHarness.run(50);
            // This fires once, on round 30. Moving the pager to page 1 and back to 0 resumes the
            // tab, which then shows what was saved.
            if (i == 30) {
                // Main's own loads may fetch them first: the tab shows what is saved once it resumes
                main.getBinding().viewPager.setCurrentItem(1);
                AppHarness.run(50);
                main.getBinding().viewPager.setCurrentItem(0);
            }
        }
        return interests;
    }

    @Test
    public void interestChipOpensTheInterests() throws Exception {
        Accounts.member(backend, "09121234567");
        MainActivity main = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("tab_index", 0));
        ProfileFragment profile = profile(main);
        RecyclerView interests = interests(main, profile);
        AppHarness.run(100);
        // Clears the activities already started during launch, so nextActivity returns the one the
        // chip tap starts.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        PostDetailsTest.tap(PostDetailsTest.withText(interests, "Politics"));
        assertEquals(InterestActivity.class.getName(), AppHarness.nextActivity().getComponent().getClassName());
    }

    @Test
    public void profileShowsTheMemberThreeBookmarksAndOpensSettings() throws Exception {
        Accounts.member(backend, "09121234567");
        // Four bookmarks, one more than the three the tab lists, so the "more" link should appear.
        Accounts.bookmark(backend, 1001, 1002, 1003, 1004);
        MainActivity main = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("tab_index", 0));
        ProfileFragment profile = profile(main);
        ProfileViewModel model = profile.createViewModel();
        // Polls up to 150 rounds of 50 until showMoreBookmarks is true. The assertion after the
        // loop reports a timeout.
        for (int i = 0; i < 150 && !model.showMoreBookmarks.get(); i++) AppHarness.run(50);
        assertTrue(model.showMoreBookmarks.get());
        assertTrue(AppHarness.texts(profile.getBinding().getRoot()).contains("۰۹۱۲۱۲۳۴۵۶۷"));
        assertEquals(1, profile.adapter.getItemCount());
        assertEquals(1, interests(main, profile).getAdapter().getItemCount());

        // more than three: the link under them opens the bookmark list
        View more = profile.getView().findViewById(R.id.more_bookmarks);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        assertEquals(BookmarkListActivity.class.getName(), AppHarness.nextActivity().getComponent().getClassName());

        // The included toolbar's root view is what the tap goes to, and it must start
        // SettingActivity.
        profile.getBinding().toolbar.includedToolbar.getRoot().performClick();
        assertEquals(SettingActivity.class.getName(), AppHarness.nextActivity().getComponent().getClassName());
    }
}
