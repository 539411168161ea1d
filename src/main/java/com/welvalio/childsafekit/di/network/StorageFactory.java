/*
 * Supplies PreferenceStorage by passing the application and a Gson from its providers to
 * NetworkModule.createStorage. That Gson decides how the stored JSON records are written and read,
 * so it needs the same configuration each time the store is opened.
 */
package com.welvalio.childsafekit.di.network;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.welvalio.childsafekit.di.PreferenceStorage;

public final class StorageFactory implements Factory<PreferenceStorage> {
    private final NetworkModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public StorageFactory(NetworkModule module, Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public PreferenceStorage get() {
        // Each call yields a fresh PreferenceStorage, whose constructor opens the secure
        // preferences and checks the stored cache version.
        return Preconditions.checkNotNull(module.createStorage(applicationProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PreferenceStorage> create(NetworkModule module, Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
        return new StorageFactory(module, applicationProvider, gsonProvider);
    }
}
