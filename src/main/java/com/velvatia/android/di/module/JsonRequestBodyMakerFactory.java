/*
 * Supplies JsonRequestBodyMaker by resolving a Context from its provider and passing it to
 * ApplicationModule.provideJsonRequestBodyMaker, which constructs a new maker around it. Calls
 * flow from get() to provideInstance to proxyProvideJsonRequestBodyMaker, and a null from the
 * module throws NullPointerException.
 */
package com.velvatia.android.di.module;

import android.content.Context;

import com.velvatia.android.data.remote.JsonRequestBodyMaker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JsonRequestBodyMakerFactory implements Factory<JsonRequestBodyMaker> {
    private final ApplicationModule module;

    /**
     * Resolved on every get(), so each maker receives whatever Context the provider returns at
     * that moment.
     */
    private final Provider<Context> contextProvider;

    public JsonRequestBodyMakerFactory(
            ApplicationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public JsonRequestBodyMaker get() {
        return provideInstance(module, contextProvider);
    }

    public static JsonRequestBodyMakerFactory create(
            ApplicationModule module, Provider<Context> contextProvider) {
        return new JsonRequestBodyMakerFactory(module, contextProvider);
    }

    public static JsonRequestBodyMaker provideInstance(
            ApplicationModule module, Provider<Context> contextProvider) {
        return proxyProvideJsonRequestBodyMaker(module, contextProvider.get());
    }

    public static JsonRequestBodyMaker proxyProvideJsonRequestBodyMaker(
            ApplicationModule instance, Context context) {
        // The module constructs a new maker per call, so each get() through this factory yields a
        // distinct instance.
        JsonRequestBodyMaker jsonRequestBodyMaker =
                instance.provideJsonRequestBodyMaker(context);
        Preconditions.checkNotNull(
                jsonRequestBodyMaker,
                "Cannot return null from a non-@Nullable @Provides method");
        return jsonRequestBodyMaker;
    }
}
