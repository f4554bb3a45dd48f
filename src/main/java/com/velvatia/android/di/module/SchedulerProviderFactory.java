/*
 * Supplies a SchedulerProvider for Dagger directly from ApplicationModule, with no upstream
 * providers to resolve. get() runs provideInstance, which calls proxyProvideResponseErrorHandler.
 * That method invokes the module and null-checks the result.
 */
package com.velvatia.android.di.module;

import com.velvatia.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory with no dependencies. Every get() returns a new SchedulerProvider from the
 * module.
 */
public final class SchedulerProviderFactory implements Factory<SchedulerProvider> {
    private final ApplicationModule module;

    public SchedulerProviderFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public SchedulerProvider get() {
        return provideInstance(module);
    }

    public static SchedulerProviderFactory create(ApplicationModule module) {
        return new SchedulerProviderFactory(module);
    }

    public static SchedulerProvider provideInstance(ApplicationModule module) {
        // The module is the only input, so each call simply invokes the module method again.
        // Nothing is stored in this factory between calls.
        return proxyProvideResponseErrorHandler(module);
    }

    public static SchedulerProvider proxyProvideResponseErrorHandler(ApplicationModule instance) {
        SchedulerProvider schedulerProvider = instance.provideResponseErrorHandler();
        // A null from the module throws a NullPointerException with this message.
        Preconditions.checkNotNull(
                schedulerProvider,
                "Cannot return null from a non-@Nullable @Provides method");
        return schedulerProvider;
    }
}
