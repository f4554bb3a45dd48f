/*
 * Builds an OkHttpClient for Dagger by taking a PreferencesHelper from its provider and passing it
 * to ApplicationModule.provideOkHttpClient. Control runs from get() to provideInstance to
 * proxyProvideOkHttpClient. The two static methods let callers reach the same path without a
 * factory object. Nothing is cached here, so each call reaches the module again.
 */
package com.velvatia.android.di.module;

import com.velvatia.android.data.local.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for OkHttpClient. Every get() builds a new client around the preferences from
 * its provider.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final ApplicationModule module;

    private final Provider<PreferencesHelper> preferencesHelperProvider;

    public OkHttpClientFactory(
            ApplicationModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
        this.module = module;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideInstance(module, preferencesHelperProvider);
    }

    public static OkHttpClientFactory create(
            ApplicationModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
        return new OkHttpClientFactory(module, preferencesHelperProvider);
    }

    public static OkHttpClient provideInstance(
            ApplicationModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
        // The provider is asked on every call, so the helper passed on is whatever the provider
        // returns at that moment.
        return proxyProvideOkHttpClient(module, preferencesHelperProvider.get());
    }

    public static OkHttpClient proxyProvideOkHttpClient(
            ApplicationModule instance, PreferencesHelper preferencesHelper) {
        OkHttpClient okHttpClient = instance.provideOkHttpClient(preferencesHelper);
        // If the module returns null, this throws a NullPointerException with this message instead
        // of handing the null on to whatever injects the client.
        Preconditions.checkNotNull(
                okHttpClient,
                "Cannot return null from a non-@Nullable @Provides method");
        return okHttpClient;
    }
}
