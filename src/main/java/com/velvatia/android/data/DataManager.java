package com.velvatia.android.data;

import com.velvatia.android.data.local.db.DbHelper;
import com.velvatia.android.data.local.prefs.PreferencesHelper;
import com.velvatia.android.data.remote.ApiHelper;

/**
 * One entry point for the local database, the stored preferences and the server API.
 */
public interface DataManager extends DbHelper, PreferencesHelper, ApiHelper {
}
