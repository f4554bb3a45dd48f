/*
 * Builds a stream of the member's bookmarked posts by pairing a server call with a local database
 * read inside an anonymous ApiRepositorySource, and returns that source's observable. A stored
 * preference flag answers whether the server should be asked. On the same path that answers yes,
 * setFetchBookmarks is called.
 */
package com.velvatia.android.data.repository;

import androidx.annotation.NonNull;

import com.velvatia.android.data.ApiRepositorySource;
import com.velvatia.android.data.Resource;
import com.velvatia.android.data.local.db.DbHelper;
import com.velvatia.android.data.local.prefs.PreferencesHelper;
import com.velvatia.android.data.model.db.BookmarkPost;
import com.velvatia.android.data.remote.ApiHelper;
import com.velvatia.android.data.remote.VelvatiaResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

public class BookmarkRepository extends BaseRepository {

    private final PreferencesHelper preferencesHelper;

    public BookmarkRepository(PreferencesHelper preferencesHelper, DbHelper dbHelper, ApiHelper apiHelper) {
        super(dbHelper, apiHelper);
        this.preferencesHelper = preferencesHelper;
    }

    /**
     * The memberId, bookmark and haveAds arguments are captured as finals by the anonymous source
     * and passed unchanged to the server call. The database read ignores them and loads all stored
     * bookmarks.
     */
    public Observable<Resource<List<BookmarkPost>>> getBookmarkList(final long memberId, final String bookmark, final boolean haveAds) {
        return new ApiRepositorySource<VelvatiaResponse<List<BookmarkPost>>, List<BookmarkPost>>(getDbHelper()) {
            @Override
            @NonNull
            protected Observable<VelvatiaResponse<List<BookmarkPost>>> createCall() {
                return getApiHelper().getBookmarkPostFromServer(memberId, bookmark, haveAds);
            }

            @Override
            @NonNull
            protected Flowable<List<BookmarkPost>> loadFromDb() {
                // The database result is converted with toFlowable so that it matches the Flowable
                // type that loadFromDb must return.
                return getDbHelper().loadAllBookmarksFromDB().toFlowable();
            }

            @Override
            protected boolean shouldFetch() {
                // setFetchBookmarks runs only when the flag is true, and it runs before true is
                // returned. The preference is therefore updated at decision time, before any
                // server reply exists.
                boolean doCall = preferencesHelper.shouldFetchBookmarks();
                if (doCall) {
                    preferencesHelper.setFetchBookmarks();
                }
                return doCall;
            }
        }.asObservable();
    }

}
