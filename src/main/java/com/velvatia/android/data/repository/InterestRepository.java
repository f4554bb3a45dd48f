/*
 * Builds a stream of interests through an anonymous ApiRepositorySource that pairs a per-member
 * server call with a database read. Fetching is gated by a stored preference flag, and
 * setFetchInterests is called when that flag says yes.
 */
package com.velvatia.android.data.repository;

import androidx.annotation.NonNull;

import com.velvatia.android.data.ApiRepositorySource;
import com.velvatia.android.data.Resource;
import com.velvatia.android.data.local.db.DbHelper;
import com.velvatia.android.data.local.prefs.PreferencesHelper;
import com.velvatia.android.data.model.db.Interest;
import com.velvatia.android.data.remote.ApiHelper;
import com.velvatia.android.data.remote.VelvatiaResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

public class InterestRepository extends BaseRepository{

    private PreferencesHelper preferencesHelper;

    /**
     * Parameter order here is database, network, preferences, unlike the other repositories that
     * put preferences first. The matching factory follows this order.
     */
    public InterestRepository(DbHelper dbHelper, ApiHelper apiHelper, PreferencesHelper preferencesHelper) {
        super(dbHelper, apiHelper);
        this.preferencesHelper = preferencesHelper;
    }

    /**
     * The myId argument reaches only getInterestsFromServer; loadInterestsFromDB takes no member
     * argument.
     */
    public Observable<Resource<List<Interest>>> getInterests(final long myId) {
        return new ApiRepositorySource<VelvatiaResponse<List<Interest>>, List<Interest>>(getDbHelper()) {
            @Override
            @NonNull
            protected Observable<VelvatiaResponse<List<Interest>>> createCall() {
                return getApiHelper().getInterestsFromServer(myId);
            }

            @Override
            @NonNull
            protected Flowable<List<Interest>> loadFromDb() {
                return getDbHelper().loadInterestsFromDB().toFlowable();
            }

            @Override
            protected boolean shouldFetch() {
                // When the flag is true, setFetchInterests runs before true is returned. When it
                // is false, nothing is written.
                boolean doCall = preferencesHelper.shouldFetchInterests();
                if (doCall) {
                    preferencesHelper.setFetchInterests();
                }
                return doCall;
            }
        }.asObservable();
    }

}
