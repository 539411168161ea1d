package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

public final class LoginActivity_MembersInjector implements dagger.MembersInjector<LoginActivity> {
  private final javax.inject.Provider<com.birbit.android.jobqueue.JobManager> eventBusProvider;

  private final javax.inject.Provider<PreferenceStorage> accountManagerProvider;

  public LoginActivity_MembersInjector(
      javax.inject.Provider<com.birbit.android.jobqueue.JobManager> eventBusProvider, javax.inject.Provider<PreferenceStorage> accountManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static dagger.MembersInjector<LoginActivity> create(
      javax.inject.Provider<com.birbit.android.jobqueue.JobManager> eventBusProvider, javax.inject.Provider<PreferenceStorage> accountManagerProvider) {
    return new LoginActivity_MembersInjector(eventBusProvider, accountManagerProvider);
  }

  /**
   * Called with the activity from onCreate, so both fields are set before the activity uses them.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call reads a fresh value from each provider rather than reusing a stored one.
    instance.eventBus = eventBusProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}
