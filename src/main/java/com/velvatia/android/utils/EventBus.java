/*
 * Routes int-keyed events to listeners through one shared instance from getInstance. notify counts
 * how deeply it is nested. While any notify runs, register and unregister only queue their
 * request, and the outermost notify applies the queues once dispatch ends, removals before
 * additions. This keeps a listener list from changing while it is walked, even when a listener
 * registers, unregisters or notifies from inside onEvent. Several constant names share one id, so
 * a listener for one also hears the others.
 */
package com.velvatia.android.utils;

import android.util.SparseArray;

import androidx.annotation.UiThread;

import java.util.ArrayList;
import java.util.HashSet;

public class EventBus {

    public static final int EVENT_ID_1 = 1;

    public static final int EVENT_ID_2 = EVENT_ID_1 + 1;
    public static final int EVENT_ID_3 = EVENT_ID_2 + 1;
    public static final int EVENT_ID_4 = EVENT_ID_3 + 1;
    public static final int EVENT_ID_5 = EVENT_ID_4 + 1;
    /**
     * Volatile so the unlocked read in getInstance cannot see the reference before the
     * constructor's writes are visible.
     */
    private static volatile EventBus instance;
    /**
     * Static fields initialise in text order, so idCounter starts at 6, hands TAPSELL_AD_CACHED 6
     * and TAPSELL_AD_REFILL 7, and is left at 8.
     */
    private static int idCounter = EVENT_ID_5 + 1;

    // Ads: requesters publish AD_LOADED / AD_FAILED (slot, ad), which feed adapters listen to
    // under EVENT_ID_2 / EVENT_ID_3; the ad manager caches on the same AD_LOADED event.
    public static final int AD_LOADED = EVENT_ID_2;
    public static final int AD_FAILED = EVENT_ID_3;
    public static final int TAPSELL_AD_LOADED = AD_LOADED;
    public static final int TAPSELL_AD_CACHED = idCounter++;
    public static final int TAPSELL_AD_REFILL = idCounter++;

    private SparseArray<ArrayList<EventListener>> listeners;
    private SparseArray<ArrayList<EventListener>> pendingRemovals;
    private SparseArray<ArrayList<EventListener>> pendingAdditions;
    /**
     * Number of notify calls currently on the stack, nested ones included; any nonzero value means
     * changes must be queued.
     */
    private int notifyDepth;

    public EventBus() {
        listeners = new SparseArray<>();
        pendingRemovals = new SparseArray<>();
        pendingAdditions = new SparseArray<>();
        new ArrayList<>(10);
        new ArrayList<>(10);
        new ArrayList<>(10);
        new ArrayList<>(10);
        new ArrayList<>(10);
        notifyDepth = 0;
        new HashSet<>();
    }

    @UiThread
    public static EventBus getInstance() {
        EventBus localInstance = instance;
        // Reads the field once into a local, then locks and checks again, so two threads racing
        // past the first check still build only one bus.
        if (localInstance == null) {
            synchronized (EventBus.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new EventBus();
                }
            }
        }
        return localInstance;
    }

    public void register(EventListener listener, int eventId) {
        // Queued requests are not checked for duplicates here; that check happens when the queue
        // is replayed through this method at depth zero.
        if (notifyDepth != 0) {
            ArrayList<EventListener> list = pendingAdditions.get(eventId);
            if (list == null) {
                list = new ArrayList<>();
                pendingAdditions.put(eventId, list);
            }
            list.add(listener);
            return;
        }
        ArrayList<EventListener> list = listeners.get(eventId);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(eventId, list);
        }

        if (list.contains(listener)) {
            return;
        }

        list.add(listener);
    }

    @UiThread
    public void notify(int eventId, Object... args) {
        // Raised before dispatch so calls made from inside onEvent see a nonzero depth and are
        // queued.
        notifyDepth++;
        ArrayList<EventListener> list = listeners.get(eventId);
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).onEvent(eventId, args);
            }
        }
        notifyDepth--;

        // Only the outermost call flushes: at depth 2 the inner call drops back to 1 and leaves
        // the queues alone. Removals run first, so a listener not yet registered that is
        // registered and then unregistered during one dispatch ends up registered, because the
        // removal finds nothing.
        if (notifyDepth == 0) {
            if (pendingRemovals.size() != 0) {
                for (int i = 0; i < pendingRemovals.size(); i++) {
                    int indx = pendingRemovals.keyAt(i);
                    ArrayList<EventListener> newList = pendingRemovals.get(indx);
                    for (int j = 0; j < newList.size(); j++) {
                        unregister(newList.get(j), indx);
                    }
                }
                pendingRemovals.clear();
            }
            if (pendingAdditions.size() != 0) {
                for (int i = 0; i < pendingAdditions.size(); i++) {
                    int indx = pendingAdditions.keyAt(i);
                    ArrayList<EventListener> newList = pendingAdditions.get(indx);
                    for (int j = 0; j < newList.size(); j++) {
                        register(newList.get(j), indx);
                    }
                }
                pendingAdditions.clear();
            }
        }
    }

    public void unregister(EventListener listener, int eventId) {
        if (notifyDepth != 0) {
            ArrayList<EventListener> list = pendingRemovals.get(eventId);
            if (list == null) {
                list = new ArrayList<>();
                pendingRemovals.put(eventId, list);
            }
            list.add(listener);
            return;
        }
        // With no list for this id there is nothing to remove; since register keeps one copy,
        // removing the first match removes it fully.
        ArrayList<EventListener> list = listeners.get(eventId);
        if (list != null) {
            list.remove(listener);
        }
    }

    // Location: the helper's fixes and the stored location reach the dashboard's listener, which
    // is registered under EVENT_ID_1.
    public static final int LOCATION_CHANGED = EVENT_ID_1;
    public static final int LOCATION_UPDATED = EVENT_ID_1;

    public interface EventListener {
        void onEvent(int id, Object... args);
    }

}
