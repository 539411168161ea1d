package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's injected fields from the providers. Each injectMembers call asks both
 * providers again.
 */
public final class ShareAppActivity_MembersInjector implements MembersInjector<ShareAppActivity> {
  private final Provider<com.birbit.android.jobqueue.JobManager> analyticsProvider;
  private final Provider<PreferenceStorage> userRepositoryProvider;

  public ShareAppActivity_MembersInjector(
      Provider<com.birbit.android.jobqueue.JobManager> analyticsProvider, Provider<PreferenceStorage> userRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ShareAppActivity> create(
      Provider<com.birbit.android.jobqueue.JobManager> analyticsProvider, Provider<PreferenceStorage> userRepositoryProvider) {
    return new ShareAppActivity_MembersInjector(analyticsProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ShareAppActivity instance) {
    // A null instance fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.taskQueue = analyticsProvider.get();
    instance.preferenceStorage = userRepositoryProvider.get();
  }
}
