/*
 * Supplies Gson by calling ApplicationModule.provideGson on each get(), with a null check; since
 * that method builds through a new GsonBuilder every time, each get() returns a fresh Gson.
 */
package com.velvatia.android.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
    private final ApplicationModule module;

    public GsonFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideInstance(module);
    }

    public static GsonFactory create(ApplicationModule module) {
        return new GsonFactory(module);
    }

    public static Gson provideInstance(ApplicationModule module) {
        return proxyProvideGson(module);
    }

    public static Gson proxyProvideGson(ApplicationModule instance) {
        Gson gson = instance.provideGson();
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }
}
