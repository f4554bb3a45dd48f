/*
 * Feeds push messages straight into the messaging service and checks the notifications it posts.
 * Each notification carries a saved intent to MainActivity. When that intent is delivered as a new
 * intent to an already running MainActivity, it must start PostDetailsActivity with the pushed
 * post's id as a long. The tests also check that the token callback stores the token. Another test
 * follows the chain the application's scheduled alarm sets off: a broadcast to
 * ServiceWakeupReceiver, then WakefulMessageService, then the messaging service.
 */
package com.velvatia.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.velvatia.android.AppHarness;
import com.velvatia.android.receiver.ServiceWakeupReceiver;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.ui.post_details_new.PostDetailsActivity;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.android.utils.WakefulMessageService;
import com.velvatia.backend.BackendStandIn;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

/** Push messages and the daily wake-up, as the manifest joins the receiver and the services. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Created before each test and stopped after it.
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

    /** A push about the post reaches the messaging service; returns the notification it shows. */
    private static Notification push(VelvatiaFirebaseMessagingService service, String title, String postId) {
        // Puts the id under the usual post-id key.
        return push(service, title, AppConstants.postIdKey, postId);
    }

    /** The same, with the post's id under the given key. */
    private static Notification push(VelvatiaFirebaseMessagingService service, String title, String idKey, String postId) {
        // The Bundle that RemoteMessage wraps. The gcm.notification keys carry the notification
        // title and body, and the other entries form the data payload.
        Bundle push = new Bundle();
        push.putString("gcm.notification.title", title);
        push.putString("gcm.notification.body", "A post you follow");
        push.putString(idKey, postId);
        push.putString(AppConstants.typeKey, AppConstants.postType);
        // Called directly on the test thread rather than through Firebase delivery.
        service.onMessageReceived(new RemoteMessage(push));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Returns the entry at index 0 of every notification the shadow has recorded. After a
        // single push, that is the one just shown.
        return Shadows.shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void pushesBeforeATapEachOpenTheirOwnPost() throws Exception {
        AppHarness.member(backend, "09121234567");
        // setup() brings Main up to resumed, so the taps later arrive as new intents to a running
        // activity.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        // Lets Main's start-up work run for 300 ms before any push arrives.
        AppHarness.run(300);
        VelvatiaFirebaseMessagingService service = Robolectric.buildService(VelvatiaFirebaseMessagingService.class).create().get();
        Notification first = push(service, "Budget passes", "1001");
        Notification second = push(service, "Saffron prices climb again", "1005");
        // the id under a key that the map, ordered by the keys' hashes, puts after the type
        Notification third = push(service, "Rates hold", "value", "1002");
        // Drops what Main's start-up launched, so that nextActivity after each tap returns only
        // what that tap started.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // Taps are replayed in reverse order. This shows that each intent carries its own post id
        // rather than the id from the latest push.
        main.newIntent(Shadows.shadowOf(third.contentIntent).getSavedIntent());
        assertEquals(1002L, AppHarness.nextActivity().getLongExtra(AppConstants.postIdLabel, 0));

        main.newIntent(Shadows.shadowOf(second.contentIntent).getSavedIntent());
        assertEquals(1005L, AppHarness.nextActivity().getLongExtra(AppConstants.postIdLabel, 0));
        main.newIntent(Shadows.shadowOf(first.contentIntent).getSavedIntent());
        assertEquals(1001L, AppHarness.nextActivity().getLongExtra(AppConstants.postIdLabel, 0));
    }

    @Test
    public void pushMessageShowsANotificationThatOpensThePost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHarness.member(backend, "09121234567");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup();
        AppHarness.run(300);
        // Clears Main's own launches so the next started activity is the one the tap causes.
        Shadows.shadowOf(app).clearNextStartedActivities();

        VelvatiaFirebaseMessagingService service = Robolectric.buildService(VelvatiaFirebaseMessagingService.class).create().get();
        Notification shown = push(service, "New post", "3");

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("notification_channel"));
        // One push must yield exactly one notification.
        assertEquals(1, Shadows.shadowOf(manager).getAllNotifications().size());
        // the custom layout shows the title and the text
        assertEquals(Arrays.asList("New post", "A post you follow"), AppHarness.texts(shown.contentView.apply(app, null)));
        // The intent wrapped in the PendingIntent, which is what a tap on the notification would
        // send.
        Intent tap = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());

        // Main is singleTask: the tap reaches the running Main as a new intent
        main.newIntent(tap);
        Intent next = AppHarness.nextActivity();
        assertEquals(PostDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The id was pushed as the string "3" and must arrive as the long 3.
        assertEquals(3L, next.getLongExtra(AppConstants.postIdLabel, 0));

        service.onNewToken("push-token-1");
        // The token handed to onNewToken must be readable back from the service's data manager.
        assertEquals("push-token-1", service.dataManager.getPushToken());
    }

    @Test
    public void dailyAlarmReachesTheMessagingService() {
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // Nothing in this test schedules an alarm, so one must already exist from application
        // start-up.
        ShadowAlarmManager.ScheduledAlarm alarm = Shadows.shadowOf(alarms).peekNextScheduledAlarm();
        assertNotNull("the application schedules the daily alarm", alarm);
        Intent fired = Shadows.shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ServiceWakeupReceiver.class.getName(), fired.getComponent().getClassName());

        // Sends the alarm's own intent, then runs 100 ms so the receiver can start its service.
        app.sendBroadcast(fired);
        AppHarness.run(100);
        Intent wakeful = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(WakefulMessageService.class.getName(), wakeful.getComponent().getClassName());

        // handleIntent runs the intent service's work at once on the test thread. The service it
        // starts is recorded next.
        Robolectric.buildIntentService(WakefulMessageService.class, wakeful).create().handleIntent();
        Intent messaging = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(VelvatiaFirebaseMessagingService.class.getName(), messaging.getComponent().getClassName());
        // Flags 0 and start id 1. The test passes as long as starting the messaging service this
        // way does not throw.
        Robolectric.buildService(VelvatiaFirebaseMessagingService.class, messaging).create().startCommand(0, 1);
    }
}
