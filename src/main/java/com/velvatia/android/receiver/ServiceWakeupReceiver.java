/*
 * Starts WakefulMessageService with a wake lock held on any broadcast it receives; the received
 * intent's action and extras are not passed on.
 */
package com.velvatia.android.receiver;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.velvatia.android.utils.WakefulMessageService;

public class ServiceWakeupReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Intent serviceIntent = new Intent(context, WakefulMessageService.class);

        startWakefulService(context, serviceIntent);

    }

}
