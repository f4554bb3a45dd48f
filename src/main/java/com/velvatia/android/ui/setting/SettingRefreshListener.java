package com.velvatia.android.ui.setting;

/**
 * Implemented by the host of UsernameDialog, which calls it when the dialog closes.
 */
public interface SettingRefreshListener {
    void refreshMemberInfo();
}
