/*
 * Builds the notification screen's list parts from the fragment being injected. It provides a
 * vertical LinearLayoutManager on the fragment's activity and a FeedAdapter tied to that activity,
 * the fragment's FragmentManager and the NotificationFragment receiver name.
 */
package com.velvatia.android.ui.main.notification;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.data.enums.PackageInstaller;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class NotificationModule {

    @Provides
    public LinearLayoutManager provideLayoutManager(NotificationFragment notificationFragment) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(notificationFragment.getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        return linearLayoutManager;
    }

    @Provides
    FeedAdapter provideAdapter(Context context, PackageInstaller packageInstaller, NotificationFragment notificationFragment) {

        return new FeedAdapter(notificationFragment.getActivity(), -1, ReceiverName.NotificationFragment, notificationFragment.getFragmentManager());
    }
}
