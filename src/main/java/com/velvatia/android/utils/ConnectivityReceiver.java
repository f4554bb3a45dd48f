package com.velvatia.android.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered for CONNECTIVITY_ACTION by the base activity and fragment. On each change it tells
 * its listeners whether the network was lost or is back.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    private final List<ConnectivityListener> listeners = new ArrayList<>();

    public void addListener(ConnectivityListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConnectivityListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = NetworkUtils.isConnected(context);
        for (ConnectivityListener listener : new ArrayList<>(listeners)) {
            if (connected) {
                listener.onConnectionRestored();
                listener.onRetryLoad();
                listener.onNetworkRetry();
            } else {
                listener.onNetworkUnavailable();
                listener.onConnectionLost();
            }
        }
    }

    /**
     * Network and reload hooks that the screens override; each does nothing by default.
     */
    public interface ConnectivityListener {
        default void onNetworkUnavailable() {
        }

        default void onConnectionLost() {
        }

        default void onConnectionRestored() {
        }

        default void onRetryLoad() {
        }

        default void onNetworkRetry() {
        }

        default void onRetry() {
        }

        default void onReload() {
        }

        default void onRefresh() {
        }

        default void onLoadMore() {
        }
    }
}
