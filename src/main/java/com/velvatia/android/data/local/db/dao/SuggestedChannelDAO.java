/*
 * Declares storage for suggested channels: inserts that replace on conflict, reads split by the
 * followedByMe flag, and deletes of one channel or of all channels.
 */
package com.velvatia.android.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velvatia.android.data.model.db.SuggestedChannel;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface SuggestedChannelDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<SuggestedChannel> channels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SuggestedChannel channel);

    /**
     * A row whose followedByMe is NULL matches neither this query nor getMyFollowingChannels,
     * because NOT NULL is still NULL in SQL.
     */
    @Query("SELECT * FROM `suggested-channels` WHERE NOT followedByMe")
    Single<List<SuggestedChannel>> loadSuggestedChannels();

    @Query("SELECT * FROM `suggested-channels` WHERE followedByMe")
    Single<List<SuggestedChannel>> getMyFollowingChannels();

    @Query("DELETE FROM `suggested-channels`")
    void deleteAll();

    /**
     * The Single fails instead of emitting when no row has this id.
     */
    @Query("SELECT * FROM `suggested-channels` WHERE id = :channelId")
    Single<SuggestedChannel> loadChannel(Long channelId);

    @Query("DELETE  FROM `suggested-channels` WHERE id = :channelId")
    void deleteChannel(Long channelId);
}
