package com.welvalio.childsafekit.di.network;

import android.app.Application;

import c.a.b_2;
import c.a.d_2;
import d.a.a_2;

import okhttp3.OkHttpClient;

/**
 * Supplies the HTTP client through NetworkModule.createOkHttpClient.
 */
public final class OkHttpClientFactory implements b_2<OkHttpClient> {
    private final NetworkModule module;
    private final a_2<Application> applicationProvider;

    public OkHttpClientFactory(NetworkModule module, a_2<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OkHttpClient get() {
        // Each call builds a new OkHttpClient with its own Cache over the same cache directory.
        // Nothing is reused between calls.
        return d_2.a(module.createOkHttpClient(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<OkHttpClient> create(NetworkModule module, a_2<Application> applicationProvider) {
        return new OkHttpClientFactory(module, applicationProvider);
    }
}
