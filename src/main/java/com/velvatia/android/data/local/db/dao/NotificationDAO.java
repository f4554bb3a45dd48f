/*
 * Declares access to the notifications table: loadAll emits only rows whose isAdvertise column is
 * 0, highest id first, while insert and insertAll replace conflicting rows and deleteAll empties
 * the table.
 */
package com.velvatia.android.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velvatia.android.data.model.db.Notification;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface NotificationDAO {

    @Query("SELECT * FROM notifications WHERE isAdvertise = 0 ORDER BY id DESC")
    Single<List<Notification>> loadAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Notification> notifications);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Notification notification);

    @Query("DELETE FROM notifications")
    void deleteAll();
}
