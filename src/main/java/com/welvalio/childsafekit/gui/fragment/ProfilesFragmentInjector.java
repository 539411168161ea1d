package com.welvalio.childsafekit.gui.fragment;

import com.birbit.android.jobqueue.JobManager;
import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of ProfilesFragment. The provider names do not match the fields they
 * fill: PreferenceStorage goes to sessionManager, JobManager goes to apiService.
 */
public final class ProfilesFragmentInjector implements MembersInjector<ProfilesFragment> {
  private final Provider<PreferenceStorage> dataManagerProvider;

  private final Provider<JobManager> settingsProvider;

  public ProfilesFragmentInjector(Provider<PreferenceStorage> dataManagerProvider,
      Provider<JobManager> settingsProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<ProfilesFragment> create(Provider<PreferenceStorage> dataManagerProvider,
      Provider<JobManager> settingsProvider) {
    return new ProfilesFragmentInjector(dataManagerProvider, settingsProvider);
  }

  @Override
  public void injectMembers(ProfilesFragment instance) {
    // A null target fails fast, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether instances are shared depends on each provider's
    // scope.
    instance.sessionManager = dataManagerProvider.get();
    instance.apiService = settingsProvider.get();
  }
}
