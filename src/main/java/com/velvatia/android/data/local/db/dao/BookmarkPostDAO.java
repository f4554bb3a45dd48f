/*
 * Declares Room reads and writes for the bookmarks table, returning reads as RxJava Single or
 * Observable so callers subscribe instead of blocking. The two list reads differ in how they treat
 * advertise rows, and deleteAds clears ads while real bookmarks stay.
 */
package com.velvatia.android.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velvatia.android.data.model.db.BookmarkPost;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface BookmarkPostDAO {

    /**
     * A row with bookmarkByMe = 0 and isAdvertise = 1 is still returned here, but not by
     * loadBookmarksWithoutAds.
     */
    @Query("SELECT * FROM bookmarks WHERE bookmarkByMe = 1 OR isAdvertise = 1 ORDER BY arrangement ASC")
    Single<List<BookmarkPost>> loadAllBookmarks();

    @Query("SELECT * FROM bookmarks WHERE bookmarkByMe = 1 AND isAdvertise = 0 ORDER BY arrangement ASC")
    Single<List<BookmarkPost>> loadBookmarksWithoutAds();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BookmarkPost bookmarkPost);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<BookmarkPost> bookmarkPosts);

    @Query("DELETE FROM bookmarks")
    void deleteAll();

    @Query("DELETE FROM bookmarks WHERE isAdvertise = 1")
    void deleteAds();

    @Query("SELECT * FROM bookmarks WHERE id = :postId")
    Observable<BookmarkPost> loadBookmarkPost(Long postId);

    @Query("DELETE FROM bookmarks WHERE id = :postId")
    void delete(long postId);
}
