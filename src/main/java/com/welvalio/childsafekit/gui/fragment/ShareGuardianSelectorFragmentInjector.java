package com.welvalio.childsafekit.gui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.welvalio.childsafekit.di.PreferenceStorage;

/**
 * Members injector that fills the repository field of ShareGuardianSelectorFragment with a
 * PreferenceStorage.
 */
public final class ShareGuardianSelectorFragmentInjector implements MembersInjector<ShareGuardianSelectorFragment> {
  private final Provider<PreferenceStorage> prefsProvider;

  public ShareGuardianSelectorFragmentInjector(Provider<PreferenceStorage> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ShareGuardianSelectorFragment> create(
      Provider<PreferenceStorage> prefsProvider) {
    return new ShareGuardianSelectorFragmentInjector(prefsProvider);
  }

  @Override
  public void injectMembers(ShareGuardianSelectorFragment instance) {
    // A null target is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = prefsProvider.get();
  }
}
