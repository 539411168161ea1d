/*
 * Dagger members injector that fills the guardian selector fragment's repository field from a
 * PreferenceStorage provider; create and the constructor both just store that provider.
 */
package com.welvalio.childsafekit.gui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.welvalio.childsafekit.di.PreferenceStorage;

public final class ShareGuardianSelectorFragmentInjector implements MembersInjector<ShareGuardianSelectorFragment> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public ShareGuardianSelectorFragmentInjector(Provider<PreferenceStorage> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  public static MembersInjector<ShareGuardianSelectorFragment> create(
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new ShareGuardianSelectorFragmentInjector(preferenceStorageProvider);
  }

  @Override
  public void injectMembers(ShareGuardianSelectorFragment instance) {
    // The null check comes first, so a failed call leaves the fragment unchanged.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is named repository but receives the PreferenceStorage value.
    instance.repository = preferenceStorageProvider.get();
  }
}
