/*
 * Lets Dagger set the field through the MembersInjector interface, taking a value from the
 * provider on each injectMembers call. Whether that is the same instance each time depends on the
 * provider.
 */
package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills EditGuardianActivity's preferenceStorage field from the provider. A null activity throws instead
 * of being skipped.
 */
public final class EditGuardianMembersInjector implements MembersInjector<EditGuardianActivity> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public EditGuardianMembersInjector(Provider<PreferenceStorage> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  public static MembersInjector<EditGuardianActivity> create(Provider<PreferenceStorage> preferenceStorageProvider) {
    return new EditGuardianMembersInjector(preferenceStorageProvider);
  }

  @Override
  public void injectMembers(EditGuardianActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field must be non-private, because it is assigned directly from this package.
    instance.preferenceStorage = preferenceStorageProvider.get();
  }

}
