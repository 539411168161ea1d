package com.welvalio.childsafekit.gui.fragment;

import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignUpAddressFragmentNewMembersInjector
    implements MembersInjector<SignUpAddressFragmentNew> {
  private final Provider<com.birbit.android.jobqueue.JobManager> serviceProvider;

  private final Provider<PreferenceStorage> sessionProvider;

  public SignUpAddressFragmentNewMembersInjector(
      Provider<com.birbit.android.jobqueue.JobManager> serviceProvider,
      Provider<PreferenceStorage> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<SignUpAddressFragmentNew> create(
      Provider<com.birbit.android.jobqueue.JobManager> serviceProvider,
      Provider<PreferenceStorage> sessionProvider) {
    return new SignUpAddressFragmentNewMembersInjector(serviceProvider, sessionProvider);
  }

  @Override
  public void injectMembers(SignUpAddressFragmentNew instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = serviceProvider.get();
    instance.router = sessionProvider.get();
  }
}
