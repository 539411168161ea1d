/*
 * Dagger members injector for ProfilesFragment that takes one value from each of its two providers
 * and writes them into the fragment's fields. The providers are fixed at construction, and
 * create() only wraps the constructor.
 */
package com.welvalio.childsafekit.gui.fragment;

import com.birbit.android.jobqueue.JobManager;
import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of ProfilesFragment: PreferenceStorage goes to sessionManager, JobManager
 * goes to jobManager.
 */
public final class ProfilesFragmentInjector implements MembersInjector<ProfilesFragment> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<JobManager> jobManagerProvider;

  public ProfilesFragmentInjector(Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<JobManager> jobManagerProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static MembersInjector<ProfilesFragment> create(Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<JobManager> jobManagerProvider) {
    return new ProfilesFragmentInjector(preferenceStorageProvider, jobManagerProvider);
  }

  /**
   * A null instance is rejected with NullPointerException before any provider is asked. The
   * PreferenceStorage value lands in the field named sessionManager, not in a field named after
   * its type.
   */
  @Override
  public void injectMembers(ProfilesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sessionManager = preferenceStorageProvider.get();
    instance.jobManager = jobManagerProvider.get();
  }
}
