/*
 * Dagger members injector that sets SettingsAccountFragment.sessionManager from a
 * PreferenceStorage provider given at construction or through create().
 */
package com.welvalio.childsafekit.gui.fragment;

import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsAccountInjector implements MembersInjector<SettingsAccountFragment> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public SettingsAccountInjector(Provider<PreferenceStorage> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  public static MembersInjector<SettingsAccountFragment> create(
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new SettingsAccountInjector(preferenceStorageProvider);
  }

  /**
   * A null fragment causes NullPointerException. Otherwise the provider is asked again on every
   * call, and its result is stored in sessionManager.
   */
  @Override
  public void injectMembers(SettingsAccountFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sessionManager = preferenceStorageProvider.get();
  }
}
