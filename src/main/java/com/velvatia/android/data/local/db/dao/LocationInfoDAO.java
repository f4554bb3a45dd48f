/*
 * Declares the locationInfo table's queries: a Single that reads one row, an insert that replaces
 * any conflicting row, and a delete that empties the table.
 */
package com.velvatia.android.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velvatia.android.data.model.db.LocationInfo;

import io.reactivex.Single;

@Dao
public interface LocationInfoDAO {

    /**
     * With no row the Single fails with EmptyResultSetException.
     */
    @Query("SELECT * FROM locationInfo LIMIT 1")
    Single<LocationInfo> loadLocationInfo();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LocationInfo locationInfo);

    @Query("DELETE FROM locationInfo")
    void deleteAll();
}
