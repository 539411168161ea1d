/*
 * Dagger member injector for ShareWithAuthoritiesActivity. It holds two providers and, in
 * injectMembers, assigns one value from each to the activity. The job manager goes into the field
 * named taskQueue, which ShareAuthoritiesSendListener later uses to queue the share task.
 */
package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

import com.birbit.android.jobqueue.JobManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ShareWithAuthoritiesActivity's taskQueue and preferenceStorage from their providers.
 */
public final class ShareWithAuthoritiesActivity_MembersInjector implements MembersInjector<ShareWithAuthoritiesActivity> {
    /**
     * get() is called once per injection; its value becomes the activity's taskQueue.
     */
    private final Provider<JobManager> jobManagerProvider;

    /**
     * Supplies the storage that SendSmsClickListener reads the user account from.
     */
    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public ShareWithAuthoritiesActivity_MembersInjector(Provider<JobManager> jobManagerProvider, Provider<PreferenceStorage> preferenceStorageProvider) {

        this.jobManagerProvider = jobManagerProvider;

        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    public static MembersInjector<ShareWithAuthoritiesActivity> create(Provider<JobManager> jobManagerProvider, Provider<PreferenceStorage> preferenceStorageProvider) {

        return new ShareWithAuthoritiesActivity_MembersInjector(jobManagerProvider, preferenceStorageProvider);
    }

    @Override
    public void injectMembers(ShareWithAuthoritiesActivity instance) {
        // Rejects a null target before either provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.taskQueue = jobManagerProvider.get();

        instance.preferenceStorage = preferenceStorageProvider.get();

    }

}
