/*
 * Fills LoginActivity's jobManager and accountManager fields from two providers, and create is a
 * static factory matching the constructor. Each injectMembers call takes one value from each
 * provider. Whether two activities share an instance therefore depends on how the providers are
 * scoped.
 */
package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

public final class LoginActivity_MembersInjector implements dagger.MembersInjector<LoginActivity> {
  private final javax.inject.Provider<com.birbit.android.jobqueue.JobManager> jobManagerProvider;

  private final javax.inject.Provider<PreferenceStorage> preferenceStorageProvider;

  public LoginActivity_MembersInjector(
      javax.inject.Provider<com.birbit.android.jobqueue.JobManager> jobManagerProvider, javax.inject.Provider<PreferenceStorage> preferenceStorageProvider) {
    this.jobManagerProvider = jobManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  public static dagger.MembersInjector<LoginActivity> create(
      javax.inject.Provider<com.birbit.android.jobqueue.JobManager> jobManagerProvider, javax.inject.Provider<PreferenceStorage> preferenceStorageProvider) {
    return new LoginActivity_MembersInjector(jobManagerProvider, preferenceStorageProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null target throws before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // jobManager is set before accountManager. This is the reverse of
    // MainActivity_MembersInjector's order.
    instance.jobManager = jobManagerProvider.get();
    instance.accountManager = preferenceStorageProvider.get();
  }
}
