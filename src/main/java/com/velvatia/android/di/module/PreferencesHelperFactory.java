/*
 * Exposes a VelvatiaPreferences instance as the PreferencesHelper binding by passing it through
 * ApplicationModule.providePreferencesHelper. get() delegates to provideInstance, which pulls the
 * concrete preferences from its provider and forwards them to proxyProvidePreferencesHelper. The
 * constructor and create() only store the module and the provider. The factory holds no other
 * state and keeps no result between calls.
 */
package com.velvatia.android.di.module;

import com.velvatia.android.data.local.prefs.PreferencesHelper;
import com.velvatia.android.data.local.prefs.VelvatiaPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that exposes VelvatiaPreferences under the PreferencesHelper interface. The
 * returned object is whatever the preferences provider supplies.
 */
public final class PreferencesHelperFactory implements Factory<PreferencesHelper> {
    private final ApplicationModule module;

    /**
     * Supplies the concrete preferences. It is asked once per get(), not when the factory is
     * built.
     */
    private final Provider<VelvatiaPreferences> preferencesProvider;

    public PreferencesHelperFactory(
            ApplicationModule module, Provider<VelvatiaPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public PreferencesHelper get() {
        return provideInstance(module, preferencesProvider);
    }

    public static PreferencesHelperFactory create(
            ApplicationModule module, Provider<VelvatiaPreferences> preferencesProvider) {
        return new PreferencesHelperFactory(module, preferencesProvider);
    }

    public static PreferencesHelper provideInstance(
            ApplicationModule module, Provider<VelvatiaPreferences> preferencesProvider) {
        return proxyProvidePreferencesHelper(module, preferencesProvider.get());
    }

    public static PreferencesHelper proxyProvidePreferencesHelper(
            ApplicationModule instance, VelvatiaPreferences velvatiaPreferences) {
        PreferencesHelper preferencesHelper = instance.providePreferencesHelper(velvatiaPreferences);
        // This check requires a non-null result from the module. A null result throws a
        // NullPointerException with this message instead of being injected.
        Preconditions.checkNotNull(
                preferencesHelper,
                "Cannot return null from a non-@Nullable @Provides method");
        return preferencesHelper;
    }
}
