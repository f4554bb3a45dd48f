/*
 * Supplies Context by taking the MultiDexApplication from its provider and passing it to
 * ApplicationModule.provideContext, which returns the application itself. get() goes through
 * provideInstance to proxyProvideContext, where a null result is rejected with
 * NullPointerException.
 */
package com.velvatia.android.di.module;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
    private final ApplicationModule module;

    /**
     * Resolved on every get() rather than at construction, so the factory can be built before the
     * application is bound.
     */
    private final Provider<MultiDexApplication> applicationProvider;

    public ContextFactory(ApplicationModule module, Provider<MultiDexApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        return provideInstance(module, applicationProvider);
    }

    public static ContextFactory create(
            ApplicationModule module, Provider<MultiDexApplication> applicationProvider) {
        return new ContextFactory(module, applicationProvider);
    }

    public static Context provideInstance(
            ApplicationModule module, Provider<MultiDexApplication> applicationProvider) {
        return proxyProvideContext(module, applicationProvider.get());
    }

    public static Context proxyProvideContext(
            ApplicationModule instance, MultiDexApplication application) {
        // Since the module returns its argument, a non-null application yields that same object as
        // the Context.
        Context context = instance.provideContext(application);
        Preconditions.checkNotNull(
                context,
                "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
