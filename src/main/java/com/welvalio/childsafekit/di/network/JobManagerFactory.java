package com.welvalio.childsafekit.di.network;

import android.app.Application;

import b.a.a.a.s;

import c.a.b_2;
import c.a.d_2;
import d.a.a_2;

/**
 * Supplies the job manager through NetworkModule.createJobManager.
 */
public final class JobManagerFactory implements b_2<s> {
    private final NetworkModule module;
    private final a_2<Application> applicationProvider;

    public JobManagerFactory(NetworkModule module, a_2<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public s get() {
        // Each call repeats the whole setup, including scheduler registration, and returns a new
        // instance.
        return d_2.a(module.createJobManager(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<s> create(NetworkModule module, a_2<Application> applicationProvider) {
        return new JobManagerFactory(module, applicationProvider);
    }
}
