/*
 * Passes process lifecycle events to the matching handler on the held VelvatiaApplication. START,
 * RESUME, STOP and PAUSE each map to one method, and other events are ignored. When a
 * MethodCallsLogger is given, a handler runs only if approveCall returns true for that handler's
 * name. Without a logger, every matching event runs its handler.
 */
package com.velvatia.android;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class VelvatiaApplication_LifecycleAdapter implements GeneratedAdapter {
    final VelvatiaApplication receiver;

    /**
     * Holds the one application instance that every event is forwarded to.
     */
    VelvatiaApplication_LifecycleAdapter(VelvatiaApplication receiver) {
        this.receiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // VelvatiaApplication has no ON_ANY handler, so calls for any-event observers do nothing.
        if (onAny) {
            return;
        }
        // Each branch returns after its own event, so one call runs at most one handler.
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                receiver.onMoveToForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onMoveToForegroundResume", 1)) {
                receiver.onMoveToForegroundResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
                receiver.onMoveToBackground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onMoveToBackgroundPause", 1)) {
                receiver.onMoveToBackgroundPause();
            }
            return;
        }
    }
}
