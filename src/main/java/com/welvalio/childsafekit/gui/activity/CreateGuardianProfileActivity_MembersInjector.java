/*
 * Dagger member injector for CreateGuardianProfileActivity. The constructor or create(...) keeps
 * two providers. injectMembers rejects a null instance with NullPointerException and then assigns
 * one value from each provider, first the job manager and then the preference storage.
 */
package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

import com.birbit.android.jobqueue.JobManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills CreateGuardianProfileActivity's jobManager and preferenceStorage from their providers.
 */
public final class CreateGuardianProfileActivity_MembersInjector implements MembersInjector<CreateGuardianProfileActivity> {
    /**
     * Source of the job manager; get() is called once per injection.
     */
    private final Provider<JobManager> jobManagerProvider;

    /**
     * Source of the preference storage; get() is called once per injection.
     */
    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public CreateGuardianProfileActivity_MembersInjector(Provider<JobManager> jobManagerProvider, Provider<PreferenceStorage> preferenceStorageProvider) {

        this.jobManagerProvider = jobManagerProvider;

        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    public static MembersInjector<CreateGuardianProfileActivity> create(Provider<JobManager> jobManagerProvider, Provider<PreferenceStorage> preferenceStorageProvider) {

        return new CreateGuardianProfileActivity_MembersInjector(jobManagerProvider, preferenceStorageProvider);
    }

    @Override
    public void injectMembers(CreateGuardianProfileActivity instance) {
        // Checked before either provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.jobManager = jobManagerProvider.get();

        instance.preferenceStorage = preferenceStorageProvider.get();

    }

}
