/*
 * Supplies ApiHelper for injection: get() delegates to the static provideInstance, which resolves
 * Retrofit from its provider and hands it to ApplicationModule.provideApiHelper. Nothing is cached
 * here, so each get() asks the module again, and any sharing of the result depends on how this
 * factory is used.
 */
package com.velvatia.android.di.module;

import com.velvatia.android.data.remote.ApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiHelperFactory implements Factory<ApiHelper> {
    private final ApplicationModule module;

    /**
     * Read only inside get(), so Retrofit is not built until an ApiHelper is first requested.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiHelperFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiHelper get() {
        return provideInstance(module, retrofitProvider);
    }

    public static ApiHelperFactory create(
            ApplicationModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiHelperFactory(module, retrofitProvider);
    }

    public static ApiHelper provideInstance(
            ApplicationModule module, Provider<Retrofit> retrofitProvider) {
        return proxyProvideApiHelper(module, retrofitProvider.get());
    }

    /**
     * A null from the module throws NullPointerException with the fixed message, so a broken
     * provider fails here rather than at a later use site.
     */
    public static ApiHelper proxyProvideApiHelper(ApplicationModule instance, Retrofit retrofit) {
        ApiHelper apiHelper = instance.provideApiHelper(retrofit);
        Preconditions.checkNotNull(
                apiHelper,
                "Cannot return null from a non-@Nullable @Provides method");
        return apiHelper;
    }
}
