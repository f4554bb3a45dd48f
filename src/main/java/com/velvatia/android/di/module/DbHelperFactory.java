/*
 * Resolves the concrete helper from helperProvider when get() runs, passes it through
 * ApplicationModule.provideDbHelper and throws NullPointerException if the result is null. The
 * static provideInstance and proxyProvideDbHelper give the same path with or without a factory
 * instance, and any sharing of the helper is decided by helperProvider.
 */
package com.velvatia.android.di.module;

import com.velvatia.android.data.local.db.DbHelper;
import com.velvatia.android.data.local.db.VelvatiaDbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that exposes VelvatiaDbHelper under the DbHelper interface. The returned object
 * is whatever the helper provider supplies.
 */
public final class DbHelperFactory implements Factory<DbHelper> {
    private final ApplicationModule module;

    /**
     * Not called at construction, so the helper and its dependencies are built lazily on the first
     * get().
     */
    private final Provider<VelvatiaDbHelper> helperProvider;

    public DbHelperFactory(
            ApplicationModule module, Provider<VelvatiaDbHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    @Override
    public DbHelper get() {
        return provideInstance(module, helperProvider);
    }

    public static DbHelperFactory create(
            ApplicationModule module, Provider<VelvatiaDbHelper> helperProvider) {
        return new DbHelperFactory(module, helperProvider);
    }

    public static DbHelper provideInstance(
            ApplicationModule module, Provider<VelvatiaDbHelper> helperProvider) {
        return proxyProvideDbHelper(module, helperProvider.get());
    }

    public static DbHelper proxyProvideDbHelper(
            ApplicationModule instance, VelvatiaDbHelper velvatiaDbHelper) {
        DbHelper dbHelper = instance.provideDbHelper(velvatiaDbHelper);
        Preconditions.checkNotNull(dbHelper, "Cannot return null from a non-@Nullable @Provides method");
        return dbHelper;
    }
}
