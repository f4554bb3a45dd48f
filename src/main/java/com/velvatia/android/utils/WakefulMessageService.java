/*
 * For each intent handled on its worker thread, starts VelvatiaFirebaseMessagingService through
 * WakefulBroadcastReceiver.startWakefulService, which holds a wake lock for it. It then calls
 * completeWakefulIntent on the incoming intent to release any wake lock that intent carried.
 */
package com.velvatia.android.utils;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.velvatia.android.service.VelvatiaFirebaseMessagingService;

public class WakefulMessageService extends IntentService {
    private Context context;

    public WakefulMessageService() {
        super("WakefulService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        context = this;
        Intent i = new Intent(context, VelvatiaFirebaseMessagingService.class);
        WakefulBroadcastReceiver.startWakefulService(context, i);
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }
}
