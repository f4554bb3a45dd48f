/*
 * Room access to the interests table, where the followedByMe flag both orders all interests and
 * selects the member's own interests and their ids.
 */
package com.velvatia.android.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velvatia.android.data.model.db.Interest;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface InterestDAO {

    /**
     * DESC places rows with followedByMe = 1 ahead of rows holding 0.
     */
    @Query("SELECT * FROM interests ORDER BY followedByMe DESC")
    Single<List<Interest>> loadAll();

    /**
     * As Observables, this read and the id read can emit again when the interests table changes,
     * unlike the one-shot Single from loadAll.
     */
    @Query("SELECT * FROM interests WHERE followedByMe = 1")
    Observable<List<Interest>> loadMemberInterest();

    @Query("SELECT id FROM interests WHERE followedByMe = 1")
    Observable<List<Long>> getMemberInterestIDs();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Interest> interests);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Interest interest);

    @Query("DELETE FROM interests")
    void deleteAll();

}
