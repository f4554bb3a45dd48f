/*
 * Room access to the channels table, where the followedByMe flag splits rows into followed and
 * suggested channels; writes replace clashing rows.
 */
package com.velvatia.android.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velvatia.android.data.model.db.Channel;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface ChannelDAO {

    @Query("SELECT * FROM channels WHERE followedByMe")
    Single<List<Channel>> getMyFollowingChannels();

    /**
     * Same rows as loadSuggestedChannels, but returned directly on the calling thread instead of
     * through a Single.
     */
    @Query("SELECT * FROM channels WHERE NOT followedByMe")
    List<Channel> loadSuggestedChannel();

    /**
     * When no row has this id, Room signals an error on the Single rather than emitting null.
     */
    @Query("SELECT * FROM channels WHERE id = :channelId")
    Single<Channel> loadChannel(Long channelId);

    @Query("SELECT * FROM channels WHERE NOT followedByMe")
    Single<List<Channel>> loadSuggestedChannels();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Channel> channels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Channel channel);

    @Query("DELETE FROM channels")
    void deleteAll();

    @Query("DELETE  FROM channels WHERE id = :channelId")
    void deleteChannel(Long channelId);

}
