/*
 * Resolves the concrete manager from managerProvider, passes it through
 * ApplicationModule.provideDataManager and rejects a null result, following the chain get() to
 * provideInstance to proxyProvideDataManager. Because the module only upcasts, any lifetime or
 * sharing of the manager depends on managerProvider.
 */
package com.velvatia.android.di.module;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.VelvatiaDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that exposes VelvatiaDataManager under the DataManager interface. The returned
 * object is whatever the manager provider supplies.
 */
public final class DataManagerFactory implements Factory<DataManager> {
    private final ApplicationModule module;

    /**
     * Dereferenced only when get() runs, so building the factory does not construct the manager or
     * its own dependencies.
     */
    private final Provider<VelvatiaDataManager> managerProvider;

    public DataManagerFactory(
            ApplicationModule module, Provider<VelvatiaDataManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    @Override
    public DataManager get() {
        return provideInstance(module, managerProvider);
    }

    public static DataManagerFactory create(
            ApplicationModule module, Provider<VelvatiaDataManager> managerProvider) {
        return new DataManagerFactory(module, managerProvider);
    }

    public static DataManager provideInstance(
            ApplicationModule module, Provider<VelvatiaDataManager> managerProvider) {
        return proxyProvideDataManager(module, managerProvider.get());
    }

    /**
     * Static, so callers holding an already built manager can skip the provider; a null from the
     * module throws NullPointerException.
     */
    public static DataManager proxyProvideDataManager(
            ApplicationModule instance, VelvatiaDataManager manager) {
        DataManager dataManager = instance.provideDataManager(manager);
        Preconditions.checkNotNull(
                dataManager,
                "Cannot return null from a non-@Nullable @Provides method");
        return dataManager;
    }
}
