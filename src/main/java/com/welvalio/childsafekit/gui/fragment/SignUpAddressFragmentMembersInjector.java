/*
 * Fills a SignUpAddressFragment's jobManager and preferenceStorage fields from two Dagger
 * providers. injectMembers rejects a null fragment with NullPointerException. It calls get on each
 * provider once per injection, so whether instances are shared depends on the providers, not on
 * this class.
 */
package com.welvalio.childsafekit.gui.fragment;

import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignUpAddressFragmentMembersInjector
    implements MembersInjector<SignUpAddressFragment> {
  private final Provider<com.birbit.android.jobqueue.JobManager> jobManagerProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public SignUpAddressFragmentMembersInjector(
      Provider<com.birbit.android.jobqueue.JobManager> jobManagerProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.jobManagerProvider = jobManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  public static MembersInjector<SignUpAddressFragment> create(
      Provider<com.birbit.android.jobqueue.JobManager> jobManagerProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    // Static shortcut for the constructor, taking the same two providers.
    return new SignUpAddressFragmentMembersInjector(jobManagerProvider, preferenceStorageProvider);
  }

  @Override
  public void injectMembers(SignUpAddressFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must not be private in the fragment.
    instance.jobManager = jobManagerProvider.get();
    instance.preferenceStorage = preferenceStorageProvider.get();
  }
}
