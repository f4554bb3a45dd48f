// Stand-in for the AdTrace attribution SDK (not served here): records the calls on this machine, sends nothing.
package io.adtrace.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class AdTrace {

    private static final List<String> trackedEvents = Collections.synchronizedList(new ArrayList<>());
    private static AdTraceConfig config;
    private static boolean resumed;
    private static String pushToken;
    private static String googleAdId;

    public static void onCreate(AdTraceConfig adTraceConfig) {
        config = adTraceConfig;
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static void trackEvent(AdTraceEvent event) {
        trackedEvents.add(event.getEventToken());
    }

    public static void setPushToken(String token, Context context) {
        pushToken = token;
    }

    /** Answers on the main thread with an advertising id made once on this machine. */
    public static void getGoogleAdId(Context context, OnDeviceIdsRead onDeviceIdsRead) {
        synchronized (AdTrace.class) {
            if (googleAdId == null) googleAdId = UUID.randomUUID().toString();
        }
        new Handler(Looper.getMainLooper()).post(() -> onDeviceIdsRead.onGoogleAdIdRead(googleAdId));
    }
}
