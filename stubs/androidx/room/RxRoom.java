/*
 * Stand-in for androidx.room.RxRoom (room-rxjava2). The served room-rxjava2 2.0.0 lacks the two
 * factories that the checked-in *_Impl DAOs call; this class gives just those two, on top of
 * room-runtime's InvalidationTracker. EmptyResultSetException comes from the served artifact.
 */
package androidx.room;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class RxRoom {

    /** Runs the query once per subscription; a thrown exception becomes onError. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }

    /**
     * Runs the query on subscription and again whenever one of the tables changes. A null result
     * is skipped, not emitted.
     */
    public static <T> Observable<T> createObservable(final RoomDatabase database,
                                                     final boolean inTransaction,
                                                     final String[] tableNames,
                                                     final Callable<T> callable) {
        Executor executor = inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
        Observable<Object> changes = Observable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    emitter.onNext(tables);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(tableNames);
        });
        return changes
                .observeOn(Schedulers.from(executor))
                .concatMap(tables -> {
                    T result = callable.call();
                    return result == null ? Observable.<T>empty() : Observable.just(result);
                });
    }
}
