/*
 * Hands out the Gson configured by NetworkModule.createGson, building a new one on each get() call
 * and turning a null result into a NullPointerException.
 */
package com.welvalio.childsafekit.di.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
    private final NetworkModule module;

    public GsonFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return Preconditions.checkNotNull(module.createGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Gson> create(NetworkModule module) {
        return new GsonFactory(module);
    }
}
