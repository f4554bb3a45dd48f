/*
 * Declares a Room DAO whose only method writes a Post, replacing any conflicting row.
 */
package com.velvatia.android.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.velvatia.android.data.model.db.Post;

@Dao
public interface PostDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Post post);

}
