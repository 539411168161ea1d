/*
 * Dagger members injector that fills SettingsChangeRuleFragment.sessionManager with the value from
 * a PreferenceStorage provider. create() is a static shortcut for the constructor.
 */
package com.welvalio.childsafekit.gui.fragment;

import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsChangeRuleInjector implements MembersInjector<SettingsChangeRuleFragment> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public SettingsChangeRuleInjector(Provider<PreferenceStorage> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  public static MembersInjector<SettingsChangeRuleFragment> create(
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new SettingsChangeRuleInjector(preferenceStorageProvider);
  }

  /**
   * The null check throws before the provider is used. Each call does a fresh get(), so injecting
   * twice may or may not give the same object, depending on the provider.
   */
  @Override
  public void injectMembers(SettingsChangeRuleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sessionManager = preferenceStorageProvider.get();
  }
}
