package com.velvatia.android.data;

import androidx.annotation.NonNull;

import com.velvatia.android.data.local.db.DbHelper;

import io.reactivex.Flowable;
import io.reactivex.Observable;

/**
 * Cache then network. asObservable first emits LOADING with what the database holds, then, when
 * shouldFetch allows, asks the server, lets the response save itself to the database and emits
 * SUCCESS with the database's new content. A failed request emits ERROR with the cached data.
 * Without a fetch, the cached data comes as SUCCESS.
 */
public abstract class ApiRepositorySource<RequestType extends BaseResponse, ResultType> {

    private final DbHelper dbHelper;

    public ApiRepositorySource(DbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    @NonNull
    protected abstract Observable<RequestType> createCall();

    @NonNull
    protected abstract Flowable<ResultType> loadFromDb();

    protected abstract boolean shouldFetch();

    public Observable<Resource<ResultType>> asObservable() {
        return Observable.defer(() -> {
            // A query that finds no row (a Single over one entity) counts as no cached data.
            Observable<Resource<ResultType>> cached = loadFromDb().toObservable().take(1)
                    .map(Resource::loading)
                    .onErrorReturn(error -> Resource.loading(null));
            if (!shouldFetch()) {
                return loadFromDb().toObservable().take(1).map(Resource::success)
                        .onErrorReturn(error -> Resource.error(error.getMessage(), null));
            }
            Observable<Resource<ResultType>> fresh = createCall()
                    .doOnNext(response -> response.saveResponseToDb(dbHelper))
                    .flatMap(response -> loadFromDb().toObservable().take(1).map(Resource::success))
                    .onErrorResumeNext(error -> {
                        return loadFromDb().toObservable().take(1)
                                .map(data -> Resource.error(error.getMessage(), data))
                                .onErrorReturn(dbError -> Resource.error(error.getMessage(), null));
                    });
            return Observable.concat(cached, fresh);
        });
    }
}
