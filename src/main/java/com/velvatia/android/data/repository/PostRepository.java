/*
 * Offers two post sources. Dashboard pages are requested straight from the network helper, while
 * top posts go through an anonymous ApiRepositorySource that pairs a server call with a database
 * read. The top-post shouldFetch hook answers yes unconditionally.
 */
package com.velvatia.android.data.repository;

import androidx.annotation.NonNull;

import com.velvatia.android.data.ApiRepositorySource;
import com.velvatia.android.data.Resource;
import com.velvatia.android.data.local.db.DbHelper;
import com.velvatia.android.data.model.db.PostList;
import com.velvatia.android.data.model.db.TopPost;
import com.velvatia.android.data.remote.ApiHelper;
import com.velvatia.android.data.remote.VelvatiaResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

public class PostRepository extends BaseRepository {


    /**
     * Package-private constructor, so only code in this package can create instances.
     */
    PostRepository(DbHelper dbHelper, ApiHelper apiHelper) {
        super(dbHelper, apiHelper);
    }

    /**
     * Load posts from server
     */
    public Observable<VelvatiaResponse<PostList>> getDashboardPostsFromServer(String page, boolean haveAds, boolean isLoggedIn) {
        // The page argument is passed as a string, together with the two flags, unchanged. The raw
        // server observable is returned, with no database read or write on this path.
        return getApiHelper().getDashboardPostsFromServer(page, haveAds, isLoggedIn);
    }

    /**
     * Takes no arguments, so the server request and the database query are the same on every call.
     */
    public Observable<Resource<List<TopPost>>> getTopPosts() {


        return new ApiRepositorySource<VelvatiaResponse<List<TopPost>>, List<TopPost>>(getDbHelper()) {
            @Override
            @NonNull
            protected Observable<VelvatiaResponse<List<TopPost>>> createCall() {
                return getApiHelper().getTopPosts();
            }

            @Override
            @NonNull
            protected Flowable<List<TopPost>> loadFromDb() {
                return getDbHelper().getTopPostsFromDB().toFlowable();
            }

            @Override
            protected boolean shouldFetch() {
                // Constant true, so no stored flag is consulted or updated for top posts.
                return true;
            }
        }.asObservable();
    }


}
