/*
 * Robolectric tests of CommentsActivity against a backend started in setUp and stopped in
 * tearDown. Each test first sets server to a DataGraph on the backend, used to post and read
 * comments directly. openComments() finds the post among the dashboard's bigWeb posts, opens
 * details through PostDetailsNavigator from a blank activity, taps the comments label and launches
 * the screen. send() and tapAndConfirm() stand for typing a comment, and for tapping a row and
 * saying yes. The tests cover a comment the filter refuses, sending and deleting one's own comment
 * while reporting another's, and a guest being sent to log in.
 */
package com.velvatia.android.ui.post_details_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.AppHarness;
import com.velvatia.android.R;
import com.velvatia.android.data.DataGraph;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.data.model.others.Comment;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.dialog.alert.AlertDialogFragment;
import com.velvatia.android.ui.Screens;
import com.velvatia.android.ui.base.PostDetailsNavigator;
import com.velvatia.android.ui.signup_login.SignUpLoginActivity;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The comments screen, opened from post details, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    private BackendStandIn backend;
    /**
     * Assigned in each test, not in setUp, and it must be set before openComments or
     * commentsOnServer, which both use it. In the guest test it is made with no member set up.
     */
    private DataGraph server;

    @Before
    public void setUp() throws Exception {
        backend = AppHarness.backend();
        AppHarness.inIran();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    private List<Comment> commentsOnServer(long postId) {
        // Passes null as the second argument and blocks on the first emission, so only that one
        // response's comment list is returned.
        return server.dataManager.getPostCommentsFromServer(postId, null).blockingFirst().data;
    }

    /**
     * A depth-first search returning the first RecyclerView met, or null when the tree holds none.
     */
    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private CommentsActivity openComments(long postId) {
        LitePost post = null;
        // Only the bigWeb posts of the first dashboard response are searched, and the last one
        // with a matching id is kept.
        for (LitePost p : server.dataManager.getDashboardPostsFromServer(null, false, false).blockingFirst().data.bigWeb) {
            if (p.id == postId) post = p;
        }
        // A plain activity serves as the screen the navigator starts from. The details intent it
        // starts is then read with nextActivity and launched.
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        // values()[0] passes the first ReceiverName constant, whichever that is.
        new PostDetailsNavigator(feed, server.gson).onPostClicked(post, ReceiverName.values()[0]);
        PostDetailsActivity details = AppHarness.launch(AppHarness.nextActivity());
        AppHarness.run(500);
        PostDetailsTest.tap(PostDetailsTest.withText(details.getWindow().getDecorView(), details.getString(R.string.comments)));
        CommentsActivity comments = AppHarness.launch(AppHarness.nextActivity());
        AppHarness.run(500);
        return comments;
    }

    /** Taps the comment row showing the text, and confirms the dialog that asks. */
    private void tapAndConfirm(CommentsActivity activity, String text) {
        PostDetailsTest.tap(PostDetailsTest.withText(activity.getWindow().getDecorView(), text));
        AppHarness.run(200);
        AlertDialogFragment dialog = null;
        // Scans every fragment and keeps the last AlertDialogFragment listed.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlertDialogFragment) dialog = (AlertDialogFragment) f;
        }
        assertNotNull("a confirmation is asked", dialog);
        // The yes button lives in the dialog's own window, so the search starts from that window's
        // decor view and not the activity's.
        PostDetailsTest.tap(PostDetailsTest.withText(dialog.getDialog().getWindow().getDecorView(), activity.getString(R.string.yes)));
        AppHarness.run(500);
    }

    /** Types the comment into the box and taps send. */
    private static EditText send(CommentsActivity activity, String text) {
        View root = activity.getWindow().getDecorView();
        EditText input = root.findViewById(R.id.input);
        input.requestFocus();
        // Sets Robolectric's recorded focus as well, so the activity's getCurrentFocus() returns
        // the input, as it would while the user types.
        org.robolectric.Shadows.shadowOf(activity).setCurrentFocus(input);
        input.setText(text);
        root.findViewById(R.id.submit).performClick();
        // The run gives the send request and the screen's reaction to its result time to finish
        // before callers assert.
        AppHarness.run(700);
        return input;
    }

    @Test
    public void refusedCommentShowsOneRightMessage() throws Exception {
        AppHarness.member(backend, "09121234567");
        server = new DataGraph(backend.baseUrl());
        CommentsActivity activity = openComments(1005);
        // Clears earlier toasts so the count that follows covers only this send.
        ShadowToast.reset();
        send(activity, "Cheap spamword offers");
        // Exactly one toast with the filter message, not a generic error beside it or in its
        // place.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.error_comment_filter), ShadowToast.getTextOfLatestToast());
        assertTrue("nothing was posted", commentsOnServer(1005).isEmpty());
    }

    @Test
    public void sendDeleteOwnAndReportOthers() throws Exception {
        AppHarness.member(backend, "09120000001");
        server = new DataGraph(backend.baseUrl());
        JsonRequestBodyMaker body = new JsonRequestBodyMaker(RuntimeEnvironment.getApplication());
        // The comment is posted while the member set up just before this call is in use. The id of
        // that other member's comment is then read before the next member call.
        server.dataManager.sendCommentToServer(1005, body.commentOnPost("Someone else's words")
                .toRequestPacketJsonObject("post", true)).blockingFirst();
        long others = commentsOnServer(1005).get(0).id;
        Member me = AppHarness.member(backend, "09121234567");

        CommentsActivity activity = openComments(1005);
        View root = activity.getWindow().getDecorView();
        assertTrue(AppHarness.texts(root).contains("Someone else's words"));

        EditText input = send(activity, "Good news for savers");
        List<Comment> onServer = commentsOnServer(1005);
        // The server lists the new comment first, and its commenter must be the member the screen
        // is used by.
        assertEquals("Good news for savers", onServer.get(0).content);
        assertEquals(me.id, onServer.get(0).commenter.id);
        // the new comment is put first, above the row the list keeps in place: look at the top, as a user scrolls there
        RecyclerView list = recycler(root);
        assertTrue("the new comment is listed", Screens.until(() -> {
            list.scrollToPosition(0);
            return AppHarness.texts(root).contains("Good news for savers");
        }));
        assertEquals("the input is emptied", "", input.getText().toString());

        tapAndConfirm(activity, "Good news for savers");
        // After the delete, one comment is left on the server, the other member's.
        assertEquals(1, commentsOnServer(1005).size());
        assertTrue(Screens.until(() -> !AppHarness.texts(root).contains("Good news for savers")));

        tapAndConfirm(activity, "Someone else's words");
        // The backend records reports by comment id, so the id taken at the start identifies the
        // reported comment.
        assertTrue("reported on the server", backend.reported(others));
    }
    @Test
    public void guestIsAskedToLogInBeforeSending() throws Exception {
        // No member is set up in this test, so the screen is used as a guest.
        server = new DataGraph(backend.baseUrl());
        CommentsActivity activity = openComments(1005);
        View root = activity.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.input)).setText("Hello");
        root.findViewById(R.id.submit).performClick();
        AppHarness.run(200);

        AlertDialogFragment dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlertDialogFragment) dialog = (AlertDialogFragment) f;
        }
        assertNotNull("the login prompt is shown", dialog);
        View prompt = dialog.getDialog().getWindow().getDecorView();
        assertTrue(AppHarness.texts(prompt).containsAll(java.util.Arrays.asList(activity.getString(R.string.message_please_login_first),
                activity.getString(R.string.reject), activity.getString(R.string.okay))));
        PostDetailsTest.tap(PostDetailsTest.withText(prompt, activity.getString(R.string.okay)));
        Intent login = AppHarness.nextActivity();
        assertEquals(SignUpLoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent must carry isFromGuestKey as true. The default of false makes a missing
        // extra fail.
        assertTrue(login.getBooleanExtra(AppConstants.isFromGuestKey, false));
        assertTrue("nothing was sent", commentsOnServer(1005).isEmpty());
    }
}
