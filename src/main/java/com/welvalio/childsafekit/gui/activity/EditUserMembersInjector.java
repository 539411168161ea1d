package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

/**
 * Assigns repository and dispatcher on an EditUserActivity. Both have to be set before onStart
 * reads the repository.
 */
public final class EditUserMembersInjector implements dagger.MembersInjector<EditUserActivity> {
  private final javax.inject.Provider<PreferenceStorage> repositoryProvider;

  private final javax.inject.Provider<com.birbit.android.jobqueue.JobManager> dispatcherProvider;

  public EditUserMembersInjector(
      javax.inject.Provider<PreferenceStorage> repositoryProvider,
      javax.inject.Provider<com.birbit.android.jobqueue.JobManager> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static dagger.MembersInjector<EditUserActivity> create(
      javax.inject.Provider<PreferenceStorage> repositoryProvider,
      javax.inject.Provider<com.birbit.android.jobqueue.JobManager> dispatcherProvider) {
    return new EditUserMembersInjector(repositoryProvider, dispatcherProvider);
  }

  /**
   * A null instance is rejected with NullPointerException. Each call takes fresh values from both
   * providers.
   */
  @Override
  public void injectMembers(EditUserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
    instance.dispatcher = dispatcherProvider.get();
  }
}
