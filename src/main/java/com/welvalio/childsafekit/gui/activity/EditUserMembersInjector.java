/*
 * Fills the two @Inject fields of EditUserActivity from providers: storage goes into repository
 * and the job manager into dispatcher. create is a static factory for the same object. Each
 * injectMembers call asks the providers again, so whether the instances are shared depends on the
 * providers.
 */
package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

public final class EditUserMembersInjector implements dagger.MembersInjector<EditUserActivity> {
  private final javax.inject.Provider<PreferenceStorage> preferenceStorageProvider;

  private final javax.inject.Provider<com.birbit.android.jobqueue.JobManager> jobManagerProvider;

  public EditUserMembersInjector(
      javax.inject.Provider<PreferenceStorage> preferenceStorageProvider,
      javax.inject.Provider<com.birbit.android.jobqueue.JobManager> jobManagerProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static dagger.MembersInjector<EditUserActivity> create(
      javax.inject.Provider<PreferenceStorage> preferenceStorageProvider,
      javax.inject.Provider<com.birbit.android.jobqueue.JobManager> jobManagerProvider) {
    return new EditUserMembersInjector(preferenceStorageProvider, jobManagerProvider);
  }

  @Override
  public void injectMembers(EditUserActivity instance) {
    // A null activity is rejected with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = preferenceStorageProvider.get();
    instance.dispatcher = jobManagerProvider.get();
  }
}
