/*
 * Supplies the notification screen's FeedAdapter to Dagger. Each get() resolves a Context, a
 * PackageInstaller and the NotificationFragment from their providers at call time and hands them
 * to NotificationModule.provideAdapter. The static provideAdapter can also be called directly with
 * ready instances, and both paths reject a null result.
 */
package com.velvatia.android.ui.main.notification;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velvatia.android.data.enums.PackageInstaller;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;

public final class AdapterFactory implements Factory<FeedAdapter> {
    private final NotificationModule module;

    private final Provider<Context> contextProvider;

    private final Provider<PackageInstaller> packageInstallerProvider;

    private final Provider<NotificationFragment> notificationFragmentProvider;

    public AdapterFactory(NotificationModule module, Provider<Context> contextProvider, Provider<PackageInstaller> packageInstallerProvider, Provider<NotificationFragment> notificationFragmentProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.packageInstallerProvider = packageInstallerProvider;
        this.notificationFragmentProvider = notificationFragmentProvider;
    }

    @Override
    public FeedAdapter get() {
        // Each call asks the module again, and NotificationModule.provideAdapter constructs a new
        // FeedAdapter every time it runs.
        return provideAdapter(module, contextProvider.get(), packageInstallerProvider.get(), notificationFragmentProvider.get());
    }

    public static FeedAdapter provideAdapter(NotificationModule instance, Context context, PackageInstaller packageInstaller, NotificationFragment notificationFragment) {

        FeedAdapter feedAdapter = instance.provideAdapter(context, packageInstaller, notificationFragment);
        // A null from the module fails here with a NullPointerException carrying this message, so
        // it is never injected into the fragment.
        Preconditions.checkNotNull(feedAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return feedAdapter;
    }
}
