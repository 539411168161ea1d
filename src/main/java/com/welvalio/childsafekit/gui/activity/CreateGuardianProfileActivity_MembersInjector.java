package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

import com.birbit.android.jobqueue.JobManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills CreateGuardianProfileActivity's component from activityProvider and its presenter from
 * settingsProvider.
 */
public final class CreateGuardianProfileActivity_MembersInjector implements MembersInjector<CreateGuardianProfileActivity> {
    private final Provider<JobManager> activityProvider;

    private final Provider<PreferenceStorage> settingsProvider;

    public CreateGuardianProfileActivity_MembersInjector(Provider<JobManager> activityProvider, Provider<PreferenceStorage> settingsProvider) {

        this.activityProvider = activityProvider;

        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<CreateGuardianProfileActivity> create(Provider<JobManager> activityProvider, Provider<PreferenceStorage> settingsProvider) {

        return new CreateGuardianProfileActivity_MembersInjector(activityProvider, settingsProvider);
    }

    @Override
    public void injectMembers(CreateGuardianProfileActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.component = activityProvider.get();

        instance.presenter = settingsProvider.get();

    }

}
