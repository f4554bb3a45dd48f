/*
 * Handles Firebase Cloud Messaging for the app. Each incoming message with a notification part
 * becomes a high-importance notification that opens MainActivity, with extras chosen from the data
 * payload. Every message, with or without a notification part, also triggers a local broadcast
 * with action "11". New push tokens go to AdTrace and are stored through DataManager. A partial
 * wake lock is taken when the service is created and released when it is destroyed.
 */
package com.velvatia.android.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.velvatia.android.R;

import com.velvatia.android.VelvatiaApplication;
import com.velvatia.android.data.DataManager;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.android.utils.ErrorLogger;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;
import io.adtrace.sdk.AdTrace;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VelvatiaFirebaseMessagingService extends FirebaseMessagingService {

    @Inject
    DataManager dataManager;
    /**
     * These fields outlive a single message, but showNotification clears them at the start of each
     * message, so only the current message's value is sent.
     */
    String primaryValue, secondaryValue, tertiaryValue, notificationType;
    /**
     * Acquired in onCreate; onDestroy releases it only if it is still held.
     */
    private PowerManager.WakeLock wakeLock;

    private RemoteViews createRemoteViews(String title, String message) {

        // custom notification layout
        RemoteViews remoteViews = new RemoteViews(getApplicationContext().getPackageName(),
                R.layout.notification_layout);

        remoteViews.setTextViewText(R.id.title, title);
        remoteViews.setTextViewText(io.adtrace.sdk.R.id.message, message);
        remoteViews.setImageViewResource(R.id.icon, R.mipmap.ic_launcher);

        return remoteViews;
    }

    /**
     * Expects message.getNotification() to be non-null, because its title and body are read
     * without a check; onMessageReceived calls this only in that case.
     */
    public void showNotification(@NonNull RemoteMessage message) {

        Intent intent = new Intent(this, MainActivity.class);
        // Index 0 is the value and index 1 is the type. The map's order follows its keys' hashes,
        // so the type is found by its key and moved to index 1.
        List<String> valuesList = new ArrayList<>(message.getData().values());
        String type = message.getData().get(AppConstants.typeKey);
        // Example: data whose type value is T and whose one other value is V may list its values
        // as [T, V]; removing T leaves [V], and inserting at min(1, 1) gives [V, T]. When the type
        // is the only value, the list ends as [T] and the size check below returns.
        if (type != null && valuesList.remove(type))
            valuesList.add(Math.min(1, valuesList.size()), type);

        // the second payload value holds the notification type
        if (valuesList.size() < 2)
            return;

        primaryValue = null;
        secondaryValue = null;
        tertiaryValue = null;
        notificationType = null;

        // The primary type matches by substring, the others exactly. An unknown type leaves
        // notificationType null.
        if (valuesList.get(1).contains(AppConstants.postType)) {
            primaryValue = valuesList.get(0);
            notificationType = valuesList.get(1);
        } else if (valuesList.get(1).equals(AppConstants.generalType)) {
            tertiaryValue = valuesList.get(0);
            notificationType = valuesList.get(1);
        } else if (valuesList.get(1).equals(AppConstants.telewebionType)) {
            secondaryValue = valuesList.get(0);
            notificationType = valuesList.get(1);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // For a recognised type, the type extra and one of the three value extras are set and the
        // other two are null. For an unknown type all four are null, yet the notification is still
        // shown.
        intent.putExtra(AppConstants.postIdKey, primaryValue);
        intent.putExtra(AppConstants.typeKey, notificationType);
        intent.putExtra(AppConstants.telewebionUrlKey, secondaryValue);
        intent.putExtra(AppConstants.urlKey, tertiaryValue);

        // FLAG_ONE_SHOT: the intent works for one tap. The request code comes from the payload,
        // so a new push gets its own intent and extras instead of the earlier one's.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, message.getData().hashCode(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
        bigStyle.setBigContentTitle(message.getNotification().getTitle());
        bigStyle.bigText(message.getNotification().getBody());

        // This channel id must equal the id of the channel created below, or on Android O and
        // later the notification is not displayed.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "notification_channel")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setOnlyAlertOnce(true)
                .setStyle(bigStyle)
                .setContentIntent(resultPendingIntent);

        // From Jelly Bean on, the custom layout from createRemoteViews replaces the standard
        // content; only older versions use the plain title and text.
        builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? builder.setContent(createRemoteViews(message.getNotification().getTitle(), message.getNotification().getBody()))
                : builder.setContentTitle(message.getNotification().getTitle())
                .setContentText(message.getNotification().getBody())
                .setSmallIcon(R.mipmap.ic_launcher);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O on. Creating a channel whose id already exists does
        // not reset its importance, so running this on every notification does not change the
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("notification_channel", "web_app", importance);

            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Because the id is always 0, each new notification replaces the one shown before, and
        // only the latest push stays visible.
        notificationManager.notify(0, builder.build());
    }

    @Override
    public void onCreate() {
        // dataManager is injected before super.onCreate, so it is already set when onNewToken uses
        // it.
        AndroidInjection.inject(this);
        super.onCreate();

        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::MyWakelockTag");

        // Held for at most 600000 ms (10 minutes); released in onDestroy or by the timeout.
        wakeLock.acquire(600000);
        VelvatiaApplication.notifyMainActivityFirebase();
    }

    @Override
    public void onDestroy() {
        // The 10-minute timeout may already have released the lock, and releasing a lock that is
        // no longer held throws, hence the isHeld check.
        if (wakeLock != null && wakeLock.isHeld())
            wakeLock.release();
        super.onDestroy();
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {

        // Data-only messages show no notification but still send the refresh broadcast below.
        if (remoteMessage.getNotification() != null)
            showNotification(remoteMessage);

        // LocalBroadcastManager delivers only to receivers registered within this process.
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getBaseContext());
        Intent refreshIntent = new Intent("11");
        refreshIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        manager.sendBroadcast(refreshIntent);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        AdTrace.setPushToken(s, getApplicationContext());
        dataManager.setPushToken(s);
        ErrorLogger.log(s);
    }
}
