/*
 * Supplies the database name String by calling ApplicationModule.provideDatabaseName on each get()
 * and rejecting null; it has no dependencies, so only the module is stored.
 */
package com.velvatia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseNameFactory implements Factory<String> {
    private final ApplicationModule module;

    public DatabaseNameFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideInstance(module);
    }

    public static DatabaseNameFactory create(ApplicationModule module) {
        return new DatabaseNameFactory(module);
    }

    public static String provideInstance(ApplicationModule module) {
        return proxyProvideDatabaseName(module);
    }

    public static String proxyProvideDatabaseName(ApplicationModule instance) {
        // With the shown module this is a constant literal, so each call yields the same value.
        String databaseName = instance.provideDatabaseName();
        Preconditions.checkNotNull(
                databaseName,
                "Cannot return null from a non-@Nullable @Provides method");
        return databaseName;
    }
}
