/*
 * Assigns values straight into NotificationFragment's package-visible @Inject fields, one static
 * method per field; the package access is why it shares the fragment's package. Each call
 * overwrites whatever the field held before.
 */
package com.velvatia.android.ui.main.notification;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;
import com.google.gson.Gson;

public final class NotificationFragmentInjector {

    public static void injectViewModelFactory(NotificationFragment instance, VelvatiaViewModelFactory velvatiaViewModelFactory) {

        instance.viewModelFactory = velvatiaViewModelFactory;
    }

    public static void injectGson(NotificationFragment instance, Gson gson) {

        instance.gson = gson;
    }

    public static void injectLayoutManager(NotificationFragment instance, LinearLayoutManager linearLayoutManager) {

        instance.layoutManager = linearLayoutManager;
    }

    public static void injectAdapter(NotificationFragment instance, FeedAdapter feedAdapter) {

        instance.adapter = feedAdapter;
    }
}
