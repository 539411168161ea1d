/*
 * Supplies an OkHttpClient built by NetworkModule.createOkHttpClient from the application taken
 * from the provider.
 */
package com.welvalio.childsafekit.di.network;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    private final Provider<Application> applicationProvider;

    public OkHttpClientFactory(NetworkModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OkHttpClient get() {
        // Every get() builds a new client and a new Cache over the same cache directory, and a
        // null result becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.createOkHttpClient(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(NetworkModule module, Provider<Application> applicationProvider) {
        return new OkHttpClientFactory(module, applicationProvider);
    }
}
