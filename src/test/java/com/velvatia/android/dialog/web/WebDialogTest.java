/*
 * Checks that post details opens a post's original page in WebDialogFragment and that the sheet
 * closes again. Post 1008 is taken from the backend's dashboard bigWeb list and opened through
 * PostDetailsNavigator from a bare activity. The PostDetailsActivity it starts is then launched.
 * Tapping the open-original text must add the sheet with the post's originalWebpage loaded in its
 * WebView. The sheet helper scans the activity's fragments and returns null when none is present,
 * which the last assertion relies on.
 */
package com.velvatia.android.dialog.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.velvatia.android.databinding.WebArticleBinding;

import com.velvatia.android.AppHarness;
import com.velvatia.android.R;
import com.velvatia.android.data.DataGraph;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.ui.base.PostDetailsNavigator;
import com.velvatia.android.ui.post_details_new.PostDetailsActivity;
import com.velvatia.android.ui.post_details_new.PostDetailsTest;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The web sheet, as post details opens the original page in it. */
@RunWith(RobolectricTestRunner.class)
public class WebDialogTest {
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

    private static WebDialogFragment sheet(PostDetailsActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WebDialogFragment) return (WebDialogFragment) f;
        }
        return null;
    }

    @Test
    public void originalPageOpensInTheSheetAndCloses() throws Exception {
        AppHarness.member(backend, "09121234567");
        // A DataGraph on the backend's base URL fetches the dashboard, so the test holds the same
        // post data the app would show.
        DataGraph server = new DataGraph(backend.baseUrl());
        LitePost post = null;
        for (LitePost p : server.dataManager.getDashboardPostsFromServer(null, false, false).blockingFirst().data.bigWeb) {
            if (p.id == 1008) post = p;
        }
        // A plain activity built by Robolectric hosts the navigator; the intent it starts is
        // picked up by nextActivity and launched.
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        new PostDetailsNavigator(feed, server.gson).onPostClicked(post, ReceiverName.values()[0]);
        PostDetailsActivity activity = AppHarness.launch(AppHarness.nextActivity());
        AppHarness.run(500);

        PostDetailsTest.tap(PostDetailsTest.withText(activity.getWindow().getDecorView(), activity.getString(R.string.open_original)));
        AppHarness.run(300);
        WebDialogFragment sheet = sheet(activity);
        assertNotNull("the original page opens in the web sheet", sheet);
        // The sheet's root view is bound again to reach its WebView and image, and
        // getLastLoadedUrl reports what the WebView was last told to load.
        WebArticleBinding binding = WebArticleBinding.class.cast(androidx.databinding.DataBindingUtil.bind(sheet.getView()));
        assertEquals(post.originalWebpage, Shadows.shadowOf(binding.webView).getLastLoadedUrl());
        assertTrue(AppHarness.texts(sheet.getView()).contains("Red Lions win the derby"));

        // After the image is tapped and the wait ends, no WebDialogFragment may remain in the
        // activity.
        binding.image.performClick();
        AppHarness.run(300);
        assertEquals("the sheet closes", null, sheet(activity));
    }
}
