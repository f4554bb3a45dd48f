/*
 * Room contract for the explores table: loadAll returns every tag sorted by its order column,
 * inserts replace clashing rows, and deleteAll empties the table.
 */
package com.velvatia.android.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velvatia.android.data.model.db.ExploreTag;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface ExploreTagDAO {

    /**
     * order is quoted with backticks because it is an SQL keyword.
     */
    @Query("SELECT * FROM explores ORDER BY `order`")
    Single<List<ExploreTag>> loadAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ExploreTag> exploreTags);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ExploreTag exploreTag);

    @Query("DELETE FROM explores")
    void deleteAll();

}
