/*
 * Dagger member injector for ShareWithGuardianActivity. It holds two providers and, in
 * injectMembers, assigns the job manager and then the preference storage to the activity.
 * ShareGuardianSendListener later queues work on the injected jobManager.
 */
package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

import com.birbit.android.jobqueue.JobManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ShareWithGuardianActivity's jobManager and preferenceStorage from their providers.
 */
public final class ShareWithGuardianActivity_MembersInjector implements MembersInjector<ShareWithGuardianActivity> {
    /**
     * get() is called once per injection; its value becomes the activity's jobManager.
     */
    private final Provider<JobManager> jobManagerProvider;

    /**
     * get() is called once per injection; its value becomes preferenceStorage.
     */
    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public ShareWithGuardianActivity_MembersInjector(Provider<JobManager> jobManagerProvider, Provider<PreferenceStorage> preferenceStorageProvider) {

        this.jobManagerProvider = jobManagerProvider;

        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    public static MembersInjector<ShareWithGuardianActivity> create(Provider<JobManager> jobManagerProvider, Provider<PreferenceStorage> preferenceStorageProvider) {

        return new ShareWithGuardianActivity_MembersInjector(jobManagerProvider, preferenceStorageProvider);
    }

    @Override
    public void injectMembers(ShareWithGuardianActivity instance) {
        // Rejects a null target before either provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.jobManager = jobManagerProvider.get();

        instance.preferenceStorage = preferenceStorageProvider.get();

    }

}
