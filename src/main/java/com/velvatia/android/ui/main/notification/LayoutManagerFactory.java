/*
 * Supplies a LinearLayoutManager to Dagger by resolving the NotificationFragment provider on each
 * get() and delegating to NotificationModule.provideLayoutManager. That method builds a vertical
 * manager from the fragment's activity, and a null result is rejected with a NullPointerException.
 */
package com.velvatia.android.ui.main.notification;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory implements Factory<LinearLayoutManager> {
    private final NotificationModule module;

    private final Provider<NotificationFragment> notificationFragmentProvider;

    public LayoutManagerFactory(NotificationModule module, Provider<NotificationFragment> notificationFragmentProvider) {
        this.module = module;
        this.notificationFragmentProvider = notificationFragmentProvider;
    }

    @Override
    public LinearLayoutManager get() {
        // The fragment is fetched at call time, so the manager is built from whatever its
        // getActivity() returns at that moment.
        return provideLayoutManager(module, notificationFragmentProvider.get());
    }

    public static LinearLayoutManager provideLayoutManager(NotificationModule instance, NotificationFragment notificationFragment) {

        LinearLayoutManager linearLayoutManager = instance.provideLayoutManager(notificationFragment);
        Preconditions.checkNotNull(linearLayoutManager, "Cannot return null from a non-@Nullable @Provides method");
        return linearLayoutManager;
    }
}
