/*
 * Dagger provider for the preferences file name. get(), provideInstance and create all lead to
 * proxyProvideSharedPreferencesName, which asks the ApplicationModule for the name and checks the
 * result.
 */
package com.velvatia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory with no dependencies. Every get() returns the module's fixed preferences file
 * name.
 */
public final class SharedPreferencesNameFactory implements Factory<String> {
    private final ApplicationModule module;

    public SharedPreferencesNameFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideInstance(module);
    }

    public static SharedPreferencesNameFactory create(ApplicationModule module) {
        return new SharedPreferencesNameFactory(module);
    }

    public static String provideInstance(ApplicationModule module) {
        return proxyProvideSharedPreferencesName(module);
    }

    public static String proxyProvideSharedPreferencesName(ApplicationModule instance) {
        String name = instance.provideSharedPreferencesName();
        // A null from the module fails here with a NullPointerException at the first get(), not
        // later where the name is used.
        Preconditions.checkNotNull(name, "Cannot return null from a non-@Nullable @Provides method");
        return name;
    }
}
