package com.velvatia.android.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velvatia.android.data.model.db.Member;

import io.reactivex.Single;

@Dao
public interface MemberDAO {

    /**
     * The signed-in member is the only row kept; with no row the Single fails with
     * EmptyResultSetException.
     */
    @Query("SELECT * FROM members LIMIT 1")
    Single<Member> getMember();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Member member);
}
