/*
 * One Robolectric test of MainActivity's notifications tab against a backend started in setUp and
 * stopped in tearDown. The member follows channel 105 on the server and the backend publishes a
 * post there. With Main open, a push is delivered by calling onMessageReceived on a service that
 * Robolectric builds. The test then checks the badge appears, and that opening tab 1 hides it,
 * clears the posted notifications and lists the post. Tapping the post opens PostDetailsActivity
 * with that post's id. badge() reads the visibility of the badge view inside tab 1's custom view.
 */
package com.velvatia.android.ui.main.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonParser;
import com.google.firebase.messaging.RemoteMessage;
import com.velvatia.android.AppHarness;
import com.velvatia.android.R;
import com.velvatia.android.data.DataGraph;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.service.VelvatiaFirebaseMessagingService;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.ui.post_details_new.PostDetailsActivity;
import com.velvatia.android.ui.post_details_new.PostDetailsTest;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.List;

/** The notifications tab of Main: the posts of followed channels, and the badge cleared on opening it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTabTest {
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
    public void tabListsNewPostsAndClearsTheBadge() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHarness.member(backend, "09121234567");
        // blockingFirst makes the follow complete on the server before the post is published and
        // before Main launches.
        new DataGraph(backend.baseUrl()).dataManager.followUnFollowChannelToServer(105,
                new JsonRequestBodyMaker(app).emptyPacket().toRequestPacketJsonObject("post", false)).blockingFirst();
        // publish returns the new post's id, which is later compared with the id in the details
        // intent.
        long post = backend.publish(105, "Harbor lights return", "<p>The harbor lights are back.</p>");

        MainActivity main = AppHarness.launch(new Intent(app, MainActivity.class));
        AppHarness.run(300);
        // a push arrives while Main is open: a notification is shown and the tab's badge with it
        Bundle push = new Bundle();
        // RemoteMessage reads a push's title and body from these gcm.notification keys in the
        // bundle, as a delivered message would carry them.
        push.putString("gcm.notification.title", "Harbor lights return");
        push.putString("gcm.notification.body", "New in a channel you follow");
        // Robolectric builds and creates the service, and onMessageReceived is called directly, as
        // it would be on delivery.
        Robolectric.buildService(VelvatiaFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        AppHarness.run(100);
        assertEquals(View.VISIBLE, badge(main));

        main.getBinding().tabLayout.getTabAt(1).select();
        // The longer run covers the tab's load of its feed and the clearing of the badge and
        // notifications.
        AppHarness.run(1500);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(View.GONE, badge(main));
        // Robolectric's notification manager shadow lists every notification still posted. Zero
        // means the one from the push was cancelled.
        assertEquals(0, Shadows.shadowOf(manager).getAllNotifications().size());
        NotificationFragment tab = null;
        // The last NotificationFragment listed is the one whose list is read.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NotificationFragment) tab = (NotificationFragment) f;
        }
        List<String> shown = AppHarness.texts(tab.getBinding().recyclerView);
        // the channel's post with its age, then the ad placeholder after it (its ad may have arrived already)
        assertEquals(Arrays.asList("The harbor lights are back.", "Courier Telegram", app.getString(R.string.just_now), "مشاهده"), shown.subList(0, 4));

        PostDetailsTest.tap(PostDetailsTest.withText(tab.getBinding().recyclerView, "The harbor lights are back."));
        Intent next = AppHarness.nextActivity();
        assertEquals(PostDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The postObjectKey extra is the post as JSON, so the test parses it and reads its id
        // field.
        assertEquals(post, JsonParser.parseString(next.getStringExtra(AppConstants.postObjectKey)).getAsJsonObject().get("id").getAsLong());
    }

    private static int badge(MainActivity main) {
        // Returns View.VISIBLE or View.GONE as the tests compare it. It assumes tab 1 has a custom
        // view that holds unreadMessagesBadge.
        return main.getBinding().tabLayout.getTabAt(1).getCustomView().findViewById(R.id.unreadMessagesBadge).getVisibility();
    }
}
