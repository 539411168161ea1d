package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

import com.birbit.android.jobqueue.JobManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ShareWithGuardianActivity's presenter from activityProvider and its pdfGenerator from
 * settingsProvider.
 */
public final class ShareWithGuardianActivity_MembersInjector implements MembersInjector<ShareWithGuardianActivity> {
    private final Provider<JobManager> activityProvider;

    private final Provider<PreferenceStorage> settingsProvider;

    public ShareWithGuardianActivity_MembersInjector(Provider<JobManager> activityProvider, Provider<PreferenceStorage> settingsProvider) {

        this.activityProvider = activityProvider;

        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<ShareWithGuardianActivity> create(Provider<JobManager> activityProvider, Provider<PreferenceStorage> settingsProvider) {

        return new ShareWithGuardianActivity_MembersInjector(activityProvider, settingsProvider);
    }

    @Override
    public void injectMembers(ShareWithGuardianActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.presenter = activityProvider.get();

        instance.pdfGenerator = settingsProvider.get();

    }

}
