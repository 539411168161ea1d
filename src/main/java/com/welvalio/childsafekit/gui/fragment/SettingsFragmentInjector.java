/*
 * Dagger members injector that holds a PreferenceStorage provider and a job queue JobManager
 * provider and writes a value from each into a SettingsFragment. The settings dialog listeners
 * read settingsPrefs and jobManager from the fragment, so injection has to happen before those
 * dialogs can be clicked.
 */
package com.welvalio.childsafekit.gui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.welvalio.childsafekit.di.PreferenceStorage;

/**
 * Members injector for SettingsFragment that fills settingsPrefs and jobManager from their providers.
 */
public final class SettingsFragmentInjector implements MembersInjector<SettingsFragment> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<com.birbit.android.jobqueue.JobManager> jobManagerProvider;

  public SettingsFragmentInjector(Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<com.birbit.android.jobqueue.JobManager> jobManagerProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<com.birbit.android.jobqueue.JobManager> jobManagerProvider) {
    return new SettingsFragmentInjector(preferenceStorageProvider, jobManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // A null target fails fast with a NullPointerException, and neither provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The two fields are filled in this order, each from a fresh get on its own provider.
    instance.settingsPrefs = preferenceStorageProvider.get();
    instance.jobManager = jobManagerProvider.get();
  }
}
