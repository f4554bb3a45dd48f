/*
 * Assembles a Retrofit binding for Dagger from two upstream providers, a Gson and an OkHttpClient,
 * through ApplicationModule.provideRetrofit. get() forwards to provideInstance, which resolves
 * both dependencies and passes them to proxyProvideRetrofit for the module call and the null
 * check. The static pair allows building without a factory object. The factory itself only stores
 * the module and the two providers.
 */
package com.velvatia.android.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger factory for Retrofit. Every get() fetches a Gson and a client and builds a new Retrofit
 * on the base URL read at that moment.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
    private final ApplicationModule module;

    private final Provider<Gson> gsonProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitFactory(
            ApplicationModule module,
            Provider<Gson> gsonProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        return provideInstance(module, gsonProvider, okHttpClientProvider);
    }

    public static RetrofitFactory create(
            ApplicationModule module,
            Provider<Gson> gsonProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new RetrofitFactory(module, gsonProvider, okHttpClientProvider);
    }

    public static Retrofit provideInstance(
            ApplicationModule module,
            Provider<Gson> gsonProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        // Gson is requested before the client because Java evaluates arguments left to right. If
        // the Gson provider throws, no client is requested at all.
        return proxyProvideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
    }

    public static Retrofit proxyProvideRetrofit(
            ApplicationModule instance, Gson gson, OkHttpClient okHttpClient) {
        Retrofit retrofit = instance.provideRetrofit(gson, okHttpClient);
        // Throws a NullPointerException with this message if the module returns null.
        Preconditions.checkNotNull(
                retrofit,
                "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
