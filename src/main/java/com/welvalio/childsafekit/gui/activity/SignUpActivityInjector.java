package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a SignUpActivity from two providers. Each injectMembers call asks
 * both providers again rather than reusing earlier values.
 */
public final class SignUpActivityInjector implements MembersInjector<SignUpActivity> {
  private final Provider<JobManager> sAnalytics;

  private final Provider<PreferenceStorage> sUserRepository;

  public SignUpActivityInjector(Provider<JobManager> sAnalytics,
      Provider<PreferenceStorage> sUserRepository) {
    this.sAnalytics = sAnalytics;
    this.sUserRepository = sUserRepository;
  }

  public static MembersInjector<SignUpActivity> create(Provider<JobManager> sAnalytics,
      Provider<PreferenceStorage> sUserRepository) {
    return new SignUpActivityInjector(sAnalytics, sUserRepository);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // A null activity fails here, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = sAnalytics.get();
    instance.userRepository = sUserRepository.get();
  }
}
