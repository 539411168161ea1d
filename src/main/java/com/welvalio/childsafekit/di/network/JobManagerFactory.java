/*
 * Supplies the background JobManager by passing the application from its provider to
 * NetworkModule.createJobManager.
 */
package com.welvalio.childsafekit.di.network;

import android.app.Application;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class JobManagerFactory implements Factory<JobManager> {
    private final NetworkModule module;
    private final Provider<Application> applicationProvider;

    public JobManagerFactory(NetworkModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public JobManager get() {
        // Each call builds a separate JobManager with its own consumers and scheduler, so two
        // calls give two independent queues unless this provider is scoped.
        return Preconditions.checkNotNull(module.createJobManager(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<JobManager> create(NetworkModule module, Provider<Application> applicationProvider) {
        return new JobManagerFactory(module, applicationProvider);
    }
}
