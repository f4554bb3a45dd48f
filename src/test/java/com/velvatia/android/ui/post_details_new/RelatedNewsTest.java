/*
 * Robolectric test of the related-news path: post 1008 is opened from the feed as a tap does, its
 * related-news label is tapped, and the first post the server lists as related is opened from the
 * RelatedNewsActivity. A new PostDetailsActivity must open and show that post's name. Labels are
 * found and tapped with PostDetailsTest.withText and tap, so each label must be shown exactly
 * once.
 */
package com.velvatia.android.ui.post_details_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velvatia.android.AppHarness;
import com.velvatia.android.R;
import com.velvatia.android.data.DataGraph;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.ui.base.PostDetailsNavigator;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Related news, opened from post details, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RelatedNewsTest {
    /**
     * Started in setUp and stopped in tearDown, one backend per test.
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

    @Test
    public void relatedListOpensAPost() throws Exception {
        // The member is registered before the DataGraph is built, the same order
        // PostDetailsTest.setUp uses.
        AppHarness.member(backend, "09121234567");
        DataGraph server = new DataGraph(backend.baseUrl());
        LitePost post = null;
        // Only bigWeb is searched here, so post stays null if 1008 is listed only in smallWeb.
        for (LitePost p : server.dataManager.getDashboardPostsFromServer(null, false, false).blockingFirst().data.bigWeb) {
            if (p.id == 1008) post = p;
        }
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        new PostDetailsNavigator(feed, server.gson).onPostClicked(post, ReceiverName.values()[0]);
        PostDetailsActivity details = AppHarness.launch(AppHarness.nextActivity());
        AppHarness.run(500);
        PostDetailsTest.tap(PostDetailsTest.withText(details.getWindow().getDecorView(), details.getString(R.string.related_news)));
        RelatedNewsActivity related = AppHarness.launch(AppHarness.nextActivity());
        AppHarness.run(700);

        // Read straight from the server, so what the screen shows is compared with the server's
        // own list; get(0) throws if the list is empty.
        List<LitePost> expected = server.dataManager.getRelatedPostsFromServer(1008, null).blockingFirst().data;
        View root = related.getWindow().getDecorView();
        LitePost first = expected.get(0);
        // withText fails unless the first related post's name is shown exactly once in the list.
        PostDetailsTest.tap(PostDetailsTest.withText(root, first.name));
        Intent next = AppHarness.nextActivity();
        assertEquals(PostDetailsActivity.class.getName(), next.getComponent().getClassName());
        PostDetailsActivity opened = AppHarness.launch(next);
        AppHarness.run(500);
        assertTrue(AppHarness.texts(opened.getWindow().getDecorView()).contains(first.name));
    }
}
