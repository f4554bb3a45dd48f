/*
 * Robolectric tests that drive the dashboard tab of MainActivity against a backend that setUp
 * starts and tearDown stops for each test. The helpers find the DashboardFragment among Main's
 * fragments, count the feed's post sections by view type and item class, poll until that count
 * grows, and walk a view tree to collect data bindings through a reflective call. The first test
 * follows paging, pull to refresh and taps into search, post details and the bookmark sheet. The
 * second raises the app-open count before launch, then checks that the header's secondary button
 * starts a view intent and removes the header row.
 */
package com.velvatia.android.ui.main.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.AppHarness;
import com.velvatia.android.bookmark.BookmarkFragment;
import com.velvatia.android.data.model.others.PostsWithTypes;
import com.velvatia.android.databinding.BigPostItemBinding;
import com.velvatia.android.databinding.ButtonBarBinding;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.ui.post_details_new.PostDetailsActivity;
import com.velvatia.android.ui.search.SearchActivity;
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

/** The dashboard tab of the main screen, fed by the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DashboardFeedTest {
    /**
     * Built fresh in setUp and stopped in tearDown, so no test sees another test's members,
     * follows or posts.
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
     * Takes the first DashboardFragment the support fragment manager lists. It throws an
     * AssertionError so a test fails here with a clear message, not later on a null.
     */
    public static DashboardFragment dashboard(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DashboardFragment) return (DashboardFragment) f;
        }
        throw new AssertionError("no dashboard");
    }

    /**
     * Index i is used for both the RecyclerView's adapter and dashboard.adapter's item list, so
     * both must list the same items in the same order. A row counts only if its view type is above
     * zero and its item is a PostsWithTypes. For example, view types 0, 1, 2, 0 where items 1 and
     * 2 are PostsWithTypes give 2.
     */
    static int sections(DashboardFragment dashboard) {
        RecyclerView.Adapter<?> adapter = dashboard.getBinding().recyclerView.getAdapter();
        int n = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) > 0 && dashboard.adapter.getItems().get(i) instanceof PostsWithTypes) n++;
        }
        return n;
    }

    /**
     * Runs at most 100 rounds of 50 each and returns as soon as the count is above more. If it
     * never gets there, it returns the last count, and the caller's assertion reports the
     * shortfall. For example, with more = 3 it returns the first count of 4 or higher.
     */
    public static int waitForSections(DashboardFragment dashboard, int more) {
        for (int i = 0; i < 100; i++) {
            AppHarness.run(50);
            if (sections(dashboard) > more) return sections(dashboard);
        }
        return sections(dashboard);
    }

    /** The bindings of the given type under the view (the binding a root holds, as DataBindingUtil.getBinding gives it). */
    public static <T extends ViewDataBinding> List<T> bindings(View view, Class<T> type, List<T> found) throws Exception {
        // getBinding is a static, non-public method of ViewDataBinding, so it is reached by
        // reflection with setAccessible and invoked with a null receiver. A view with no binding
        // yields null, and isInstance(null) is false, so nothing is added for it.
        java.lang.reflect.Method getBinding = ViewDataBinding.class.getDeclaredMethod("getBinding", View.class);
        getBinding.setAccessible(true);
        Object b = getBinding.invoke(null, view);
        if (type.isInstance(b)) found.add(type.cast(b));
        // Depth first, parent before children, all into the one found list, so found holds the
        // bindings in view-tree order and index 0 is the topmost one.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) bindings(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    @Test
    public void feedShowsPostsLoadsMoreAndOpensThem() throws Exception {
        AppHarness.member(backend, "09121234567");
        MainActivity main = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        DashboardFragment dashboard = dashboard(main);
        int first = waitForSections(dashboard, 0);
        assertTrue("sections " + first, first >= 2);
        // nextPageBookmark holds the page to ask for next: "1" once the first page has loaded, "2"
        // after one load-more.
        assertEquals("1", dashboard.createViewModel().nextPageBookmark);

        // the search bar at the top opens search
        dashboard.getBinding().mainContainer.performClick();
        assertEquals(SearchActivity.class.getName(), AppHarness.nextActivity().getComponent().getClassName());

        // load more: scrolled to the bottom, where the loading row is
        RecyclerView list = dashboard.getBinding().recyclerView;
        // scrollToPosition brings the last row, the loading row, into the layout, and the large
        // scrollBy pushes the list to its end so that row is bound and asks for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.scrollBy(0, 100000);
        int second = waitForSections(dashboard, first);
        assertTrue(first + " then " + second, second > first);
        assertEquals("2", dashboard.createViewModel().nextPageBookmark);

        // pull to refresh starts over from the first page
        dashboard.onRefresh();
        assertEquals(0, sections(dashboard));
        // With more = first - 1 the wait returns at the first count of first or higher. Asserting
        // equality shows the refresh brought back exactly one page, not the two loaded before.
        assertEquals(first, waitForSections(dashboard, first - 1));
        assertEquals("1", dashboard.createViewModel().nextPageBookmark);

        // Finds the first position whose view type is 1 and scrolls it into view, so its holder is
        // bound and bindings() can reach it.
        int big = 0;
        while (list.getAdapter().getItemViewType(big) != 1) big++;
        list.scrollToPosition(big);
        AppHarness.run(100);
        List<BigPostItemBinding> posts = bindings(list, BigPostItemBinding.class, new ArrayList<>());
        assertTrue(!posts.isEmpty());
        BigPostItemBinding post = posts.get(0);
        // the post's picture loads into the cover, and the share icon keeps its own
        assertNotNull(post.coverImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertNull(post.shareIcon.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        String title = post.dateText.getText().toString(); // the row bound to the post title
        assertTrue(AppHarness.texts(list).contains(title));

        // tap → post details of that post
        post.getRoot().performClick();
        // nextActivity gives the intent the click started. The activity itself is not launched
        // here.
        Intent details = AppHarness.nextActivity();
        assertEquals(PostDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The postObjectKey extra carries the post as a string, so finding the title in it ties
        // the intent to the tapped row.
        assertTrue(details.getStringExtra(AppConstants.postObjectKey).contains(title));

        // the bookmark icon → the post actions sheet
        post.bookmarkIcon.performClick();
        AppHarness.run(100);
        boolean sheet = false;
        // The |= keeps sheet true once any fragment is a BookmarkFragment, whatever comes after
        // it.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            sheet |= f instanceof BookmarkFragment;
        }
        assertTrue(sheet);
    }

    @Test
    public void ratingHeaderSendsTheUserToTheStore() throws Exception {
        AppHarness.member(backend, "09121234567");
        // the third opening of the app asks for a rating
        com.velvatia.android.data.DataGraph data = new com.velvatia.android.data.DataGraph(backend.baseUrl());
        // Written through a DataGraph on the backend's URL before launch, so the raised count is
        // already in place when Main starts.
        data.preferences.updateOpenApplicationCount();
        data.preferences.updateOpenApplicationCount();
        MainActivity main = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        DashboardFragment dashboard = dashboard(main);
        // A threshold of 1 waits for at least two sections, the count the next assertion requires.
        int sections = waitForSections(dashboard, 1);
        assertTrue("sections " + sections, sections >= 2);
        RecyclerView list = dashboard.getBinding().recyclerView;
        // The header sits at the top, so scrolling to 0 binds its row. The first ButtonBarBinding
        // in tree order is then taken as the header.
        list.scrollToPosition(0);
        AppHarness.run(100);
        ButtonBarBinding header = bindings(list, ButtonBarBinding.class, new ArrayList<>()).get(0);
        // The count before the click lets the test check that exactly one row, the header, was
        // removed.
        int before = list.getAdapter().getItemCount();

        header.secondaryButton.performClick();
        AppHarness.run(100);
        Intent store = AppHarness.nextActivity();
        assertNotNull(store);
        // ACTION_VIEW is the action of the intent sent out of the app.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(before - 1, list.getAdapter().getItemCount());
        assertTrue(!(dashboard.adapter.getItems().get(0) instanceof com.velvatia.android.ui.base.adapter.feed.FeedAdapter.HeaderItem));
    }
}
