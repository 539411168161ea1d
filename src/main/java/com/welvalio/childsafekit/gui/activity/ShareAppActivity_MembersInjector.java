/*
 * Fills the injected fields of a ShareAppActivity for Dagger. The job queue and preference storage
 * providers are captured at construction, and each injectMembers call pulls one value from each
 * provider and writes it into the activity's fields.
 */
package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareAppActivity_MembersInjector implements MembersInjector<ShareAppActivity> {
  private final Provider<com.birbit.android.jobqueue.JobManager> jobManagerProvider;
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public ShareAppActivity_MembersInjector(
      Provider<com.birbit.android.jobqueue.JobManager> jobManagerProvider, Provider<PreferenceStorage> preferenceStorageProvider) {
    this.jobManagerProvider = jobManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  /**
   * A static factory that builds the same injector as the constructor, so callers can obtain it
   * without naming the class's constructor.
   */
  public static MembersInjector<ShareAppActivity> create(
      Provider<com.birbit.android.jobqueue.JobManager> jobManagerProvider, Provider<PreferenceStorage> preferenceStorageProvider) {
    return new ShareAppActivity_MembersInjector(jobManagerProvider, preferenceStorageProvider);
  }

  @Override
  public void injectMembers(ShareAppActivity instance) {
    // Rejects a null target up front with a clear message, rather than failing later on the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() runs on every injection. Whether the same instance comes back each
    // time depends on how the provider is bound.
    instance.taskQueue = jobManagerProvider.get();
    instance.preferenceStorage = preferenceStorageProvider.get();
  }
}
