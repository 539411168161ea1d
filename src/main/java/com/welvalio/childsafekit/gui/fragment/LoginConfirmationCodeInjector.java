package com.welvalio.childsafekit.gui.fragment;

import com.birbit.android.jobqueue.JobManager;
import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills LoginConfirmationCodeFragment. Whatever the provider names suggest, PreferenceStorage goes
 * to presenter and JobManager goes to eventBus.
 */
public final class LoginConfirmationCodeInjector implements MembersInjector<LoginConfirmationCodeFragment> {
  private final Provider<PreferenceStorage> dataManagerProvider;

  private final Provider<JobManager> settingsProvider;

  public LoginConfirmationCodeInjector(Provider<PreferenceStorage> dataManagerProvider,
      Provider<JobManager> settingsProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<LoginConfirmationCodeFragment> create(
      Provider<PreferenceStorage> dataManagerProvider, Provider<JobManager> settingsProvider) {
    return new LoginConfirmationCodeInjector(dataManagerProvider, settingsProvider);
  }

  @Override
  public void injectMembers(LoginConfirmationCodeFragment instance) {
    // A null target throws before either provider is asked. Each get() runs per injection, so
    // sharing depends on provider scope.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = dataManagerProvider.get();
    instance.eventBus = settingsProvider.get();
  }
}
