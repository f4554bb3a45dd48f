/*
 * Callback contract with two actions, primary and secondary, which ActionDispatcher forwards to.
 */
package com.velvatia.android.ui.base.callback;

public interface ActionListener {
    void onPrimary();

    void onSecondary();
}
