/*
 * Dagger members injector that fills a LoginConfirmationCodeFragment's two injected fields from
 * the providers passed to the constructor or to create(). Each injectMembers call asks both
 * providers for a value again, so whether the fragment gets a shared or a new instance depends on
 * how those providers are built.
 */
package com.welvalio.childsafekit.gui.fragment;

import com.birbit.android.jobqueue.JobManager;
import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills LoginConfirmationCodeFragment: PreferenceStorage goes to preferenceStorage and JobManager
 * goes to jobManager.
 */
public final class LoginConfirmationCodeInjector implements MembersInjector<LoginConfirmationCodeFragment> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<JobManager> jobManagerProvider;

  public LoginConfirmationCodeInjector(Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<JobManager> jobManagerProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static MembersInjector<LoginConfirmationCodeFragment> create(
      Provider<PreferenceStorage> preferenceStorageProvider, Provider<JobManager> jobManagerProvider) {
    return new LoginConfirmationCodeInjector(preferenceStorageProvider, jobManagerProvider);
  }

  /**
   * A null fragment fails with NullPointerException before either provider is called. Otherwise
   * preferenceStorage is assigned first, then jobManager, each straight from its provider's get().
   */
  @Override
  public void injectMembers(LoginConfirmationCodeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferenceStorage = preferenceStorageProvider.get();
    instance.jobManager = jobManagerProvider.get();
  }
}
