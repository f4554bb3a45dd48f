package com.velvatia.android.ui.main.notification;

import androidx.recyclerview.widget.LinearLayoutManager;

import b.a.b_2;

public final class LayoutManagerFactory implements b_2<LinearLayoutManager> {

    /**
     * Static entry point that delegates to NotificationModule.provideLayoutManager. Construction
     * logic stays in the module.
     */
    public static LinearLayoutManager provideLayoutManager(NotificationModule instance, NotificationFragment notificationFragment) {

        LinearLayoutManager linearLayoutManager = instance.provideLayoutManager(notificationFragment);
        b.a.d_2.c(linearLayoutManager, "Cannot return null from a non-@Nullable @Provides method");
        return linearLayoutManager;
    }
}
