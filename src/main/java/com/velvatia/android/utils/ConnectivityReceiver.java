package com.velvatia.android.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velvatia.android.ui.base.ConnectivityCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered for CONNECTIVITY_ACTION by the base activity and fragment. On each change it tells
 * its listeners that implement ConnectivityCallback, and calls onNetworkUnavailable when offline.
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
            if (listener instanceof ConnectivityCallback) {
                ((ConnectivityCallback) listener).onConnectivityChanged();
            }
            if (!connected) {
                listener.onNetworkUnavailable();
            }
        }
    }

    /**
     * Screen hooks that the screens override; each does nothing by default.
     */
    public interface ConnectivityListener {
        default void onNetworkUnavailable() {
        }

        default void onRetry() {
        }

        default void setUp() {
        }

        default void onViewReady() {
        }
    }
}
