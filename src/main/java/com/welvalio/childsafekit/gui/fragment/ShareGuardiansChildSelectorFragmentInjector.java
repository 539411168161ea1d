package com.welvalio.childsafekit.gui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.welvalio.childsafekit.di.PreferenceStorage;

/**
 * Members injector that fills the childStore field of ShareGuardiansChildSelectorFragment with a
 * PreferenceStorage.
 */
public final class ShareGuardiansChildSelectorFragmentInjector implements MembersInjector<ShareGuardiansChildSelectorFragment> {
  private final Provider<PreferenceStorage> prefsProvider;

  public ShareGuardiansChildSelectorFragmentInjector(Provider<PreferenceStorage> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ShareGuardiansChildSelectorFragment> create(
      Provider<PreferenceStorage> prefsProvider) {
    return new ShareGuardiansChildSelectorFragmentInjector(prefsProvider);
  }

  @Override
  public void injectMembers(ShareGuardiansChildSelectorFragment instance) {
    // A null target is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferenceStorage = prefsProvider.get();
  }
}
