/*
 * Dagger members injector for the new address step: it holds providers for the job manager and the
 * preference storage and, on each injectMembers call, assigns one value from each to the
 * fragment's fields.
 */
package com.welvalio.childsafekit.gui.fragment;

import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignUpAddressFragmentNewMembersInjector
    implements MembersInjector<SignUpAddressFragmentNew> {
  private final Provider<com.birbit.android.jobqueue.JobManager> jobManagerProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public SignUpAddressFragmentNewMembersInjector(
      Provider<com.birbit.android.jobqueue.JobManager> jobManagerProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.jobManagerProvider = jobManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  /**
   * Returns the same injector as the constructor, typed as the interface.
   */
  public static MembersInjector<SignUpAddressFragmentNew> create(
      Provider<com.birbit.android.jobqueue.JobManager> jobManagerProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new SignUpAddressFragmentNewMembersInjector(jobManagerProvider, preferenceStorageProvider);
  }

  @Override
  public void injectMembers(SignUpAddressFragmentNew instance) {
    // A null instance fails fast with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set in this order on every call; injecting again replaces both with the
    // providers' current values.
    instance.jobManager = jobManagerProvider.get();
    instance.preferenceStorage = preferenceStorageProvider.get();
  }
}
