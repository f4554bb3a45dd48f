/*
 * Holds the database and network helpers that the repository subclasses share. Both are set once
 * in the constructor and are read through the two getters.
 */
package com.velvatia.android.data.repository;

import com.velvatia.android.data.local.db.DbHelper;
import com.velvatia.android.data.remote.ApiHelper;

public class BaseRepository {

    private final DbHelper dbHelper;
    private final ApiHelper apiHelper;

    public BaseRepository(DbHelper dbHelper, ApiHelper apiHelper) {
        this.dbHelper = dbHelper;
        this.apiHelper = apiHelper;
    }

    public ApiHelper getApiHelper() {
        return apiHelper;
    }

    public DbHelper getDbHelper() {
        return dbHelper;
    }
}
