package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

import com.birbit.android.jobqueue.JobManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ActivationActivity's presenter from activityProvider and its dataManager from
 * settingsProvider.
 */
public final class ActivationActivity_MembersInjector implements MembersInjector<ActivationActivity> {
    private final Provider<JobManager> activityProvider;

    private final Provider<PreferenceStorage> settingsProvider;

    public ActivationActivity_MembersInjector(Provider<JobManager> activityProvider, Provider<PreferenceStorage> settingsProvider) {

        this.activityProvider = activityProvider;

        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<ActivationActivity> create(Provider<JobManager> activityProvider, Provider<PreferenceStorage> settingsProvider) {

        return new ActivationActivity_MembersInjector(activityProvider, settingsProvider);
    }

    @Override
    public void injectMembers(ActivationActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.presenter = activityProvider.get();

        instance.dataManager = settingsProvider.get();

    }

}
