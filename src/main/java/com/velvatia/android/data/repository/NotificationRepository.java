/*
 * Serves notifications through an anonymous ApiRepositorySource whose shouldFetch hook always
 * answers yes, pairing a server call with a database read. It also forwards a seen marker straight
 * to the network helper, with no database involvement.
 */
package com.velvatia.android.data.repository;

import androidx.annotation.NonNull;

import com.velvatia.android.data.ApiRepositorySource;
import com.velvatia.android.data.Resource;
import com.velvatia.android.data.local.db.DbHelper;
import com.velvatia.android.data.model.db.Notification;
import com.velvatia.android.data.remote.ApiHelper;
import com.velvatia.android.data.remote.VelvatiaResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class NotificationRepository extends BaseRepository {


    /**
     * Package-private constructor, so instances are created only from this package, for example by
     * NotificationRepository_Factory.
     */
    NotificationRepository(DbHelper dbHelper, ApiHelper apiHelper) {
        super(dbHelper, apiHelper);
    }

    /**
     * The haveAds argument is forwarded only to the server call; the database read takes no
     * arguments.
     */
    public Observable<Resource<List<Notification>>> getNotification(final boolean haveAds) {

        return new ApiRepositorySource<VelvatiaResponse<List<Notification>>, List<Notification>>(getDbHelper()) {
            @Override
            @NonNull
            protected Observable<VelvatiaResponse<List<Notification>>> createCall() {
                return getApiHelper().getNotificationFromServer(haveAds);
            }

            @Override
            @NonNull
            protected Flowable<List<Notification>> loadFromDb() {
                return getDbHelper().getNotificationsFromDb().toFlowable();
            }

            @Override
            protected boolean shouldFetch() {
                // Constant true, with no preference flag consulted or updated.
                return true;
            }
        }.asObservable();
    }

    /**
     * Returns the network helper's observable directly, with no Resource wrapping and no database
     * write. The id and the raw params map are passed through unchanged.
     */
    public Observable<VelvatiaResponse<Object>> notificationSeen(long id, HashMap params) {
        return getApiHelper().notificationSeen(id, params);
    }

}
