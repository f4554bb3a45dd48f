package com.velvatia.android.utils.rx;

import io.reactivex.Scheduler;

/**
 * The schedulers view models subscribe and observe on, so tests can swap them.
 */
public interface SchedulerProvider {

    Scheduler io();

    Scheduler ui();
}
