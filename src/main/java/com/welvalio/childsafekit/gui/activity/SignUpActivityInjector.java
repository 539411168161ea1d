/*
 * Dagger members injector for SignUpActivity. It holds two providers, and each injectMembers call
 * writes a JobManager and a PreferenceStorage from them into the activity's fields.
 */
package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivityInjector implements MembersInjector<SignUpActivity> {
  private final Provider<JobManager> jobManagerProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public SignUpActivityInjector(Provider<JobManager> jobManagerProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.jobManagerProvider = jobManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  public static MembersInjector<SignUpActivity> create(Provider<JobManager> jobManagerProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new SignUpActivityInjector(jobManagerProvider, preferenceStorageProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // A null target fails fast with NullPointerException, before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so both must be visible to this package.
    instance.jobManager = jobManagerProvider.get();
    // The PreferenceStorage value goes into the field named userRepository.
    instance.userRepository = preferenceStorageProvider.get();
  }
}
