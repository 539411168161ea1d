/*
 * Supplies the ChildSafeApi client by handing a Gson and an OkHttpClient from its two providers to
 * NetworkModule.createApiService. Each get() call pulls both dependencies from the providers again
 * and builds a new Retrofit instance, so whether instances are shared depends on how those
 * providers are scoped.
 */
package com.welvalio.childsafekit.di.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.welvalio.childsafekit.api.ChildSafeApi;

import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements Factory<ChildSafeApi> {
    private final NetworkModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public ApiServiceFactory(NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public ChildSafeApi get() {
        // Preconditions.checkNotNull turns a null result from createApiService into a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.createApiService(gsonProvider.get(), okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChildSafeApi> create(NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new ApiServiceFactory(module, gsonProvider, okHttpClientProvider);
    }
}
