package com.welvalio.childsafekit.di.network;

import b.b.b.q;

import c.a.b_2;
import c.a.d_2;
import d.a.a_2;

import com.welvalio.childsafekit.api.ChildSafeApi;

import okhttp3.OkHttpClient;

/**
 * Supplies the API service by passing both provided dependencies to
 * NetworkModule.createApiService.
 */
public final class ApiServiceFactory implements b_2<ChildSafeApi> {
    private final NetworkModule module;
    private final a_2<q> gsonProvider;
    private final a_2<OkHttpClient> okHttpClientProvider;

    public ApiServiceFactory(NetworkModule module, a_2<q> gsonProvider, a_2<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public ChildSafeApi get() {
        // Both providers are read, and the module method is run, on every call. Nothing is held in
        // this factory.
        return d_2.a(module.createApiService(gsonProvider.get(), okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<ChildSafeApi> create(NetworkModule module, a_2<q> gsonProvider, a_2<OkHttpClient> okHttpClientProvider) {
        return new ApiServiceFactory(module, gsonProvider, okHttpClientProvider);
    }
}
