/*
 * Declares a single insert that stores a PostList, replacing any stored row it conflicts with.
 */
package com.velvatia.android.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.velvatia.android.data.model.db.PostList;

@Dao
public interface PostListDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PostList postList);
}
