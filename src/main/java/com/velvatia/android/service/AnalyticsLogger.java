/*
 * Sends Firebase Analytics events: a "read_news" event that carries the item reference, and a
 * screen view logged under the screen's own name with a "type" parameter of "screen".
 */
package com.velvatia.android.service;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsLogger {

    public void logReadNews(Context context, String reference) {
        // With a null context nothing is logged and no error is raised.
        if (context != null) {

            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString("reference", reference);

            firebaseAnalytics.logEvent("read_news", bundle);
        }
    }

    public void logScreenView(Context context, String name) {
        if (context != null) {

            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString("type", "screen");

            firebaseAnalytics.logEvent(name, bundle);
        }
    }
}
