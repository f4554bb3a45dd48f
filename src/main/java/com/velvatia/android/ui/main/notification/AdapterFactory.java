package com.velvatia.android.ui.main.notification;

import android.content.Context;

import b.a.b_2;

import com.velvatia.android.data.enums.PackageInstaller;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;

public final class AdapterFactory implements b_2<FeedAdapter> {

    /**
     * Delegates to NotificationModule.provideAdapter with the same arguments. Changes to how the
     * adapter is built belong in the module.
     */
    public static FeedAdapter provideAdapter(NotificationModule instance, Context context, PackageInstaller packageInstaller, NotificationFragment notificationFragment) {

        FeedAdapter feedAdapter = instance.provideAdapter(context, packageInstaller, notificationFragment);
        b.a.d_2.c(feedAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return feedAdapter;
    }
}
