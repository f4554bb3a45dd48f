/*
 * Repository that hands its database and API helpers up to BaseRepository and keeps a preferences
 * helper in a private field of its own.
 */
package com.velvatia.android.data.repository;

import com.velvatia.android.data.local.db.DbHelper;
import com.velvatia.android.data.local.prefs.PreferencesHelper;
import com.velvatia.android.data.remote.ApiHelper;

public class SplashRepository extends BaseRepository {

    private PreferencesHelper preferencesHelper;

    public SplashRepository(DbHelper dbHelper, ApiHelper apiHelper, PreferencesHelper preferencesHelper) {
        super(dbHelper, apiHelper);
        this.preferencesHelper = preferencesHelper;
    }
}
