/*
 * Supplies AppDatabase by fetching the database name and a Context from their providers and
 * passing both to ApplicationModule.provideAppDatabase, which builds a Room database. get(),
 * provideInstance and proxyProvideAppDatabase form a chain from lazy providers, to resolved
 * values, to the module call with a null check. Each get() calls the module again, and the module
 * builds a new database object each time.
 */
package com.velvatia.android.di.module;

import android.content.Context;

import com.velvatia.android.data.local.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseFactory implements Factory<AppDatabase> {
    private final ApplicationModule module;

    private final Provider<String> nameProvider;

    private final Provider<Context> contextProvider;

    public AppDatabaseFactory(
            ApplicationModule module,
            Provider<String> nameProvider,
            Provider<Context> contextProvider) {
        this.module = module;
        this.nameProvider = nameProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppDatabase get() {
        return provideInstance(module, nameProvider, contextProvider);
    }

    public static AppDatabaseFactory create(
            ApplicationModule module,
            Provider<String> nameProvider,
            Provider<Context> contextProvider) {
        return new AppDatabaseFactory(module, nameProvider, contextProvider);
    }

    public static AppDatabase provideInstance(
            ApplicationModule module,
            Provider<String> nameProvider,
            Provider<Context> contextProvider) {
        // The name provider is resolved before the context provider, and both only when a database
        // is actually requested.
        return proxyProvideAppDatabase(module, nameProvider.get(), contextProvider.get());
    }

    public static AppDatabase proxyProvideAppDatabase(
            ApplicationModule instance, String name, Context context) {
        // A null result becomes a NullPointerException here instead of failing later wherever the
        // database is used.
        AppDatabase appDatabase = instance.provideAppDatabase(name, context);
        Preconditions.checkNotNull(
                appDatabase,
                "Cannot return null from a non-@Nullable @Provides method");
        return appDatabase;
    }
}
