/*
 * Sets the jobManager field of InjectedService from a provider, so the JobScheduler service can
 * return a JobManager from getJobManager after its onCreate has run injection.
 */
package com.welvalio.childsafekit.di2;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets InjectedService's job manager.
 */
public final class InjectedServiceMembersInjector implements MembersInjector<InjectedService> {
    private final Provider<JobManager> jobManagerProvider;

    public InjectedServiceMembersInjector(Provider<JobManager> jobManagerProvider) {
        this.jobManagerProvider = jobManagerProvider;
    }

    public static MembersInjector<InjectedService> create(Provider<JobManager> jobManagerProvider) {
        return new InjectedServiceMembersInjector(jobManagerProvider);
    }

    @Override
    public void injectMembers(InjectedService instance) {
        // A null target fails at once with a NullPointerException instead of failing on the field
        // assignment below.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again; whether every instance gets the same JobManager
        // depends on how that provider is scoped.
        instance.jobManager = jobManagerProvider.get();
    }
}
