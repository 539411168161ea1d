/*
 * Supplies ViewGuardianFragment's profileManager field by pulling one PreferenceStorage from the
 * held provider each time injectMembers runs; create is a static factory that does the same as the
 * constructor.
 */
package com.welvalio.childsafekit.gui.fragment;

import com.welvalio.childsafekit.di.PreferenceStorage;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ViewGuardianFragment's profileManager from a PreferenceStorage provider.
 */
@SuppressWarnings("unchecked")
public final class GuardianFragmentMembersInjector implements MembersInjector<ViewGuardianFragment> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public GuardianFragmentMembersInjector(Provider<PreferenceStorage> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  public static MembersInjector<ViewGuardianFragment> create(Provider<PreferenceStorage> preferenceStorageProvider) {
    return new GuardianFragmentMembersInjector(preferenceStorageProvider);
  }

  @Override
  public void injectMembers(ViewGuardianFragment instance) {
    // A null fragment fails fast with a NullPointerException before the provider is asked for
    // anything, so no storage instance is requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.profileManager = preferenceStorageProvider.get();
  }
}
