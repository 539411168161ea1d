/*
 * Sets the jobManager field of InjectedActivity from a provider, so the job queue scheduler
 * service has a JobManager once injection has run in its onCreate.
 */
package com.welvalio.childsafekit.di2;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets InjectedActivity's job manager.
 */
public final class InjectedActivityMembersInjector implements MembersInjector<InjectedActivity> {
    private final Provider<JobManager> jobManagerProvider;

    public InjectedActivityMembersInjector(Provider<JobManager> jobManagerProvider) {
        this.jobManagerProvider = jobManagerProvider;
    }

    public static MembersInjector<InjectedActivity> create(Provider<JobManager> jobManagerProvider) {
        return new InjectedActivityMembersInjector(jobManagerProvider);
    }

    @Override
    public void injectMembers(InjectedActivity instance) {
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
