/*
 * Room contract for the foreignChannels table: an unsorted full read as a Single, single and bulk
 * inserts that replace clashing rows, and a delete of every row.
 */
package com.velvatia.android.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velvatia.android.data.model.db.ForeignChannel;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface ForeignChannelDao {

    /**
     * No ORDER BY, so callers get rows in whatever order SQLite returns.
     */
    @Query("SELECT * FROM foreignChannels")
    Single<List<ForeignChannel>> loadAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ForeignChannel> channels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ForeignChannel channel);

    @Query("DELETE FROM foreignChannels")
    void deleteAll();

}
