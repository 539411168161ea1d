package com.welvalio.childsafekit.gui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.welvalio.childsafekit.di.PreferenceStorage;

/**
 * Members injector for SettingsFragment that fills settingsPrefs and helper from their providers.
 */
public final class SettingsFragmentInjector implements MembersInjector<SettingsFragment> {
  private final Provider<PreferenceStorage> prefsProvider;

  private final Provider<com.birbit.android.jobqueue.JobManager> settingsServiceProvider;

  public SettingsFragmentInjector(Provider<PreferenceStorage> prefsProvider,
      Provider<com.birbit.android.jobqueue.JobManager> settingsServiceProvider) {
    this.prefsProvider = prefsProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<PreferenceStorage> prefsProvider,
      Provider<com.birbit.android.jobqueue.JobManager> settingsServiceProvider) {
    return new SettingsFragmentInjector(prefsProvider, settingsServiceProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // A null target fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on both providers; whether instances are shared depends on the
    // providers.
    instance.settingsPrefs = prefsProvider.get();
    instance.helper = settingsServiceProvider.get();
  }
}
