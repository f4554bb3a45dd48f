/*
 * Declares storage for top posts: inserts that replace on conflict, a read of all rows, and a
 * delete of all rows.
 */
package com.velvatia.android.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velvatia.android.data.model.db.TopPost;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface TopPostDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<TopPost> posts);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TopPost post);

    /**
     * Rows come back sorted by arrangement, smallest first. The Single emits this list once and
     * does not follow later changes.
     */
    @Query("SELECT * FROM topposts ORDER BY arrangement ASC")
    Single<List<TopPost>> loadAll();

    @Query("DELETE FROM topposts")
    void deleteAll();
}
