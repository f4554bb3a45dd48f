/*
 * Forwards primary and secondary actions to the listener given at construction, and does nothing
 * for either action when that listener is null.
 */
package com.velvatia.android.ui.base.callback;

public class ActionDispatcher {
    private ActionListener listener;

    public ActionDispatcher(ActionListener listener) {
        this.listener = listener;
    }

    public void dispatchPrimary() {
        if (listener != null)
            listener.onPrimary();
    }

    public void dispatchSecondary() {
        if (listener != null)
            listener.onSecondary();
    }
}
