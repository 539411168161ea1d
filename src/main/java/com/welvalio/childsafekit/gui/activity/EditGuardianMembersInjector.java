package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills EditGuardianActivity's presenter field from the provider. A null activity throws instead
 * of being skipped.
 */
public final class EditGuardianMembersInjector implements MembersInjector<EditGuardianActivity> {
  private final Provider<PreferenceStorage> presenterProvider;

  public EditGuardianMembersInjector(Provider<PreferenceStorage> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditGuardianActivity> create(Provider<PreferenceStorage> presenterProvider) {
    return new EditGuardianMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditGuardianActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection; scope decides whether the instance is shared.
    instance.presenter = presenterProvider.get();
  }

}
