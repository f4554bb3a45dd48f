/*
 * Builds the explore tag list stream through an anonymous ApiRepositorySource that combines a
 * server call with a read of all stored explore tags. The server request carries a URL and three
 * boolean switches. A stored preference flag decides whether to fetch, and it is updated through
 * setFetchExploreTagList on the branch that answers yes.
 */
package com.velvatia.android.data.repository;

import androidx.annotation.NonNull;

import com.velvatia.android.data.ApiRepositorySource;
import com.velvatia.android.data.Resource;
import com.velvatia.android.data.local.db.DbHelper;
import com.velvatia.android.data.local.prefs.PreferencesHelper;
import com.velvatia.android.data.model.db.ExploreTag;
import com.velvatia.android.data.remote.ApiHelper;
import com.velvatia.android.data.remote.VelvatiaResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

public class ExploreRepository extends BaseRepository {

    private PreferencesHelper preferencesHelper;

    public ExploreRepository(PreferencesHelper preferencesHelper, DbHelper dbHelper, ApiHelper apiHelper) {
        super(dbHelper, apiHelper);
        this.preferencesHelper = preferencesHelper;
    }

    /**
     * The url, deleteTelegram, showAnalytics and showWebView arguments are captured as finals and
     * forwarded in the same order to getExploreTagsFromServer. The database read does not take
     * them into account.
     */
    public Observable<Resource<List<ExploreTag>>> getExploreTagList(final String url, final boolean deleteTelegram,
                                                                    final boolean showAnalytics, final boolean showWebView) {
        return new ApiRepositorySource<VelvatiaResponse<List<ExploreTag>>, List<ExploreTag>>(getDbHelper()) {
            @Override
            @NonNull
            protected Observable<VelvatiaResponse<List<ExploreTag>>> createCall() {
                return getApiHelper().getExploreTagsFromServer(url, deleteTelegram, showAnalytics, showWebView);
            }

            @Override
            @NonNull
            protected Flowable<List<ExploreTag>> loadFromDb() {
                // Loads every stored explore tag, whatever arguments were passed, converted to the
                // Flowable that loadFromDb requires.
                return getDbHelper().loadAllExploreTagListDB().toFlowable();
            }

            @Override
            protected boolean shouldFetch() {
                // When the flag is true, setFetchExploreTagList runs first and then true is
                // returned. A false flag returns false with no preference write.
                boolean doCall = preferencesHelper.shouldFetchExploreTagList();
                if (doCall) {
                    preferencesHelper.setFetchExploreTagList();
                }
                return doCall;
            }
        }.asObservable();
    }

}
