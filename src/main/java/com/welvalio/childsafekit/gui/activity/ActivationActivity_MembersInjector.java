/*
 * Dagger member injector that copies one value from each of two providers into an
 * ActivationActivity's fields. The constructor or create(...) only stores the providers, and
 * injectMembers calls get() on each of them at injection time.
 */
package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

import com.birbit.android.jobqueue.JobManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ActivationActivity's jobManager and dataManager from their providers.
 */
public final class ActivationActivity_MembersInjector implements MembersInjector<ActivationActivity> {
    /**
     * Read once per injectMembers call and assigned to the jobManager field.
     */
    private final Provider<JobManager> jobManagerProvider;

    /**
     * Its value lands in the field named dataManager, not in a field named preferenceStorage.
     */
    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public ActivationActivity_MembersInjector(Provider<JobManager> jobManagerProvider, Provider<PreferenceStorage> preferenceStorageProvider) {

        this.jobManagerProvider = jobManagerProvider;

        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    public static MembersInjector<ActivationActivity> create(Provider<JobManager> jobManagerProvider, Provider<PreferenceStorage> preferenceStorageProvider) {

        return new ActivationActivity_MembersInjector(jobManagerProvider, preferenceStorageProvider);
    }

    @Override
    public void injectMembers(ActivationActivity instance) {
        // Rejects a null target before either provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.jobManager = jobManagerProvider.get();

        instance.dataManager = preferenceStorageProvider.get();

    }

}
