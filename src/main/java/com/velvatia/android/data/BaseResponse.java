package com.velvatia.android.data;

import com.velvatia.android.data.local.db.DbHelper;

/**
 * A server response that knows how to cache its own payload in the local database.
 */
public interface BaseResponse {

    void saveResponseToDb(DbHelper dbHelper);
}
