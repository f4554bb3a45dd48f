/*
 * Produces two channel streams, each through an anonymous ApiRepositorySource that pairs a server
 * call with a database read. Followed channels are gated by a stored preference flag, which
 * setFetchChannels updates when it says to fetch. Suggested channels have no gate, so their
 * shouldFetch hook answers yes whenever it is consulted. Both methods return the source's
 * observable of Resource values.
 */
package com.velvatia.android.data.repository;

import androidx.annotation.NonNull;

import com.velvatia.android.data.ApiRepositorySource;
import com.velvatia.android.data.Resource;
import com.velvatia.android.data.local.db.DbHelper;
import com.velvatia.android.data.local.prefs.PreferencesHelper;
import com.velvatia.android.data.model.db.Channel;
import com.velvatia.android.data.model.db.SuggestedChannel;
import com.velvatia.android.data.remote.ApiHelper;
import com.velvatia.android.data.remote.VelvatiaResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

public class ChannelRepository extends BaseRepository {

    /**
     * Read only by the followed-channel gate; the suggested-channel path never touches it.
     */
    private PreferencesHelper preferencesHelper;

    public ChannelRepository(PreferencesHelper preferencesHelper, DbHelper dbHelper, ApiHelper apiHelper) {
        super(dbHelper, apiHelper);
        this.preferencesHelper = preferencesHelper;
    }

    /**
     * The memberId and bookmark arguments reach only getMyFollowingFromServer. The database side
     * loads all followed channels regardless of these arguments.
     */
    public Observable<Resource<List<Channel>>> getChannelList(final long memberId, final String bookmark) {
        return new ApiRepositorySource<VelvatiaResponse<List<Channel>>, List<Channel>>(getDbHelper()) {
            @Override
            @NonNull
            protected Observable<VelvatiaResponse<List<Channel>>> createCall() {
                return getApiHelper().getMyFollowingFromServer(memberId, bookmark);
            }

            @Override
            @NonNull
            protected Flowable<List<Channel>> loadFromDb() {
                return getDbHelper().loadAllFollowingChannelsFromDB().toFlowable();
            }

            @Override
            protected boolean shouldFetch() {
                // When the flag is true, setFetchChannels is called before true is returned. When
                // the flag is false, the preferences are left untouched.
                boolean doCall = preferencesHelper.shouldFetchChannels();
                if (doCall) {
                    preferencesHelper.setFetchChannels();
                }
                return doCall;
            }
        }.asObservable();
    }


    /**
     * Takes no arguments, and neither the server call nor the database read is parameterised, so
     * repeated calls describe the same request.
     */
    public Observable<Resource<List<SuggestedChannel>>> getSuggestedChannelList() {
        return new ApiRepositorySource<VelvatiaResponse<List<SuggestedChannel>>, List<SuggestedChannel>>(getDbHelper()) {
            @Override
            @NonNull
            protected Observable<VelvatiaResponse<List<SuggestedChannel>>> createCall() {
                return getApiHelper().getSuggestedChannelsFromServer();
            }

            @Override
            @NonNull
            protected Flowable<List<SuggestedChannel>> loadFromDb() {
                return getDbHelper().loadSuggestedChannelFromDB().toFlowable();
            }

            @Override
            protected boolean shouldFetch() {
                // Constant true with no preference check, so this path never consults or updates
                // stored fetch state.
                return true;
            }
        }.asObservable();
    }
}
