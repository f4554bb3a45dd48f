package com.velvatia.android.utils.provider;

import com.velvatia.android.utils.rx.SchedulerProvider;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's SchedulerProvider: work on the io pool, results on the Android main thread.
 */
public class DefaultResponseErrorHandler implements SchedulerProvider {

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
