/*
 * Keeps two providers and takes one value from each per injectMembers call, so the activity gets
 * whatever instance each provider returns at that moment. create is a static factory with the same
 * parameters as the constructor.
 */
package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

/**
 * Sets accountManager, then jobManager, on a MainActivity; a null instance throws
 * NullPointerException.
 */
public final class MainActivity_MembersInjector implements dagger.MembersInjector<MainActivity> {
  private final javax.inject.Provider<PreferenceStorage> preferenceStorageProvider;

  private final javax.inject.Provider<com.birbit.android.jobqueue.JobManager> jobManagerProvider;

  /**
   * The preference storage provider comes first here, while LoginActivity_MembersInjector takes
   * the job manager first. Callers must match this order.
   */
  public MainActivity_MembersInjector(
      javax.inject.Provider<PreferenceStorage> preferenceStorageProvider, javax.inject.Provider<com.birbit.android.jobqueue.JobManager> jobManagerProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static dagger.MembersInjector<MainActivity> create(
      javax.inject.Provider<PreferenceStorage> preferenceStorageProvider, javax.inject.Provider<com.birbit.android.jobqueue.JobManager> jobManagerProvider) {
    return new MainActivity_MembersInjector(preferenceStorageProvider, jobManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountManager = preferenceStorageProvider.get();
    instance.jobManager = jobManagerProvider.get();
  }
}
