/*
 * Dagger members injector for EditChildActivity. The constructor or create captures one provider,
 * and every injectMembers call asks that provider for a value.
 */
package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector for EditChildActivity. It writes the PreferenceStorage from its provider into
 * the preferenceStorage field.
 */
public final class EditChildInjector implements MembersInjector<EditChildActivity> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public EditChildInjector(Provider<PreferenceStorage> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  public static MembersInjector<EditChildActivity> create(Provider<PreferenceStorage> preferenceStorageProvider) {
    return new EditChildInjector(preferenceStorageProvider);
  }

  @Override
  public void injectMembers(EditChildActivity instance) {
    // A null target fails with NullPointerException before the provider is queried, so nothing is
    // fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it must be visible to this package rather than private.
    instance.preferenceStorage = preferenceStorageProvider.get();
  }
}
