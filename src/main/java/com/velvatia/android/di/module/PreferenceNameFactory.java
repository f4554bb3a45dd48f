package com.velvatia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory with no dependencies. Every get() returns the module's fixed preferences file
 * name.
 */
public final class PreferenceNameFactory implements Factory<String> {
    private final ApplicationModule module;

    public PreferenceNameFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideInstance(module);
    }

    public static PreferenceNameFactory create(ApplicationModule module) {
        return new PreferenceNameFactory(module);
    }

    public static String provideInstance(ApplicationModule module) {
        return Preconditions.checkNotNull(
                module.provideSharedPreferencesName(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
