package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

import com.birbit.android.jobqueue.JobManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ShareWithAuthoritiesActivity's taskQueue from activityProvider and its preferenceStorage from
 * settingsProvider.
 */
public final class ShareWithAuthoritiesActivity_MembersInjector implements MembersInjector<ShareWithAuthoritiesActivity> {
    private final Provider<JobManager> activityProvider;

    private final Provider<PreferenceStorage> settingsProvider;

    public ShareWithAuthoritiesActivity_MembersInjector(Provider<JobManager> activityProvider, Provider<PreferenceStorage> settingsProvider) {

        this.activityProvider = activityProvider;

        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<ShareWithAuthoritiesActivity> create(Provider<JobManager> activityProvider, Provider<PreferenceStorage> settingsProvider) {

        return new ShareWithAuthoritiesActivity_MembersInjector(activityProvider, settingsProvider);
    }

    @Override
    public void injectMembers(ShareWithAuthoritiesActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.taskQueue = activityProvider.get();

        instance.preferenceStorage = settingsProvider.get();

    }

}
