package com.welvalio.childsafekit.gui.fragment;

import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignUpAddressFragmentMembersInjector
    implements MembersInjector<SignUpAddressFragment> {
  private final Provider<com.birbit.android.jobqueue.JobManager> serviceProvider;

  private final Provider<PreferenceStorage> sessionProvider;

  public SignUpAddressFragmentMembersInjector(
      Provider<com.birbit.android.jobqueue.JobManager> serviceProvider,
      Provider<PreferenceStorage> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<SignUpAddressFragment> create(
      Provider<com.birbit.android.jobqueue.JobManager> serviceProvider,
      Provider<PreferenceStorage> sessionProvider) {
    return new SignUpAddressFragmentMembersInjector(serviceProvider, sessionProvider);
  }

  @Override
  public void injectMembers(SignUpAddressFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = serviceProvider.get();
    instance.router = sessionProvider.get();
  }
}
