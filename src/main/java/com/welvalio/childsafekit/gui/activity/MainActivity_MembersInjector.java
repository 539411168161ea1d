package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

/**
 * Sets accountManager, then eventBus, on a MainActivity; a null instance throws
 * NullPointerException.
 */
public final class MainActivity_MembersInjector implements dagger.MembersInjector<MainActivity> {
  private final javax.inject.Provider<PreferenceStorage> accountManagerProvider;

  private final javax.inject.Provider<com.birbit.android.jobqueue.JobManager> eventBusProvider;

  public MainActivity_MembersInjector(
      javax.inject.Provider<PreferenceStorage> accountManagerProvider, javax.inject.Provider<com.birbit.android.jobqueue.JobManager> eventBusProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static dagger.MembersInjector<MainActivity> create(
      javax.inject.Provider<PreferenceStorage> accountManagerProvider, javax.inject.Provider<com.birbit.android.jobqueue.JobManager> eventBusProvider) {
    return new MainActivity_MembersInjector(accountManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call reads a fresh value from each provider.
    instance.accountManager = accountManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
