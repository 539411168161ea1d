package com.welvalio.childsafekit.di.network;

import android.app.Application;

import b.b.b.q;

import c.a.b_2;
import c.a.d_2;
import d.a.a_2;

import com.welvalio.childsafekit.di.PreferenceStorage;

/**
 * Supplies PreferenceStorage by passing the application and the second dependency to
 * NetworkModule.createStorage.
 */
public final class StorageFactory implements b_2<PreferenceStorage> {
    private final NetworkModule module;
    private final a_2<Application> applicationProvider;
    private final a_2<q> gsonProvider;

    public StorageFactory(NetworkModule module, a_2<Application> applicationProvider, a_2<q> gsonProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public PreferenceStorage get() {
        // Each call constructs a new PreferenceStorage, and its in-memory caches are not shared
        // with any other instance made here.
        return d_2.a(module.createStorage(applicationProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<PreferenceStorage> create(NetworkModule module, a_2<Application> applicationProvider, a_2<q> gsonProvider) {
        return new StorageFactory(module, applicationProvider, gsonProvider);
    }
}
