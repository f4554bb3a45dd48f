/*
 * Supplies the signed-in member's record as a stream of a single Member, not a list. An anonymous
 * ApiRepositorySource pairs getMyInfo on the server with getMember from the database. A stored
 * preference flag decides whether to fetch, and setFetchMemberInfo is called when it answers yes.
 */
package com.velvatia.android.data.repository;

import androidx.annotation.NonNull;

import com.velvatia.android.data.ApiRepositorySource;
import com.velvatia.android.data.Resource;
import com.velvatia.android.data.local.db.DbHelper;
import com.velvatia.android.data.local.prefs.PreferencesHelper;
import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.data.remote.ApiHelper;
import com.velvatia.android.data.remote.VelvatiaResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

public class MemberInfoRepository extends BaseRepository {

    private PreferencesHelper preferencesHelper;

    public MemberInfoRepository(PreferencesHelper preferencesHelper, DbHelper dbHelper, ApiHelper apiHelper) {
        super(dbHelper, apiHelper);
        this.preferencesHelper = preferencesHelper;
    }

    /**
     * Takes no arguments, so the server call and the database read are the same on every call.
     */
    public Observable<Resource<Member>> getMemberInfo() {
        return new ApiRepositorySource<VelvatiaResponse<Member>, Member>(getDbHelper()) {

            @NonNull
            @Override
            protected Observable<VelvatiaResponse<Member>> createCall() {
                return getApiHelper().getMyInfo();
            }

            @NonNull
            @Override
            protected Flowable<Member> loadFromDb() {
                // Reads one stored Member and converts it to the Flowable that loadFromDb
                // requires.
                return getDbHelper().getMember().toFlowable();
            }

            @Override
            protected boolean shouldFetch() {
                // A true flag triggers setFetchMemberInfo before true is returned. A false flag
                // returns false with no preference write.
                boolean doCall = preferencesHelper.shouldFetchMemberInfo();
                if (doCall) {
                    preferencesHelper.setFetchMemberInfo();
                }
                return doCall;
            }
        }.asObservable();
    }

}
