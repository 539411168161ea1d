/*
 * Dagger members injector that sets the child selector fragment's preferenceStorage field from a
 * stored PreferenceStorage provider.
 */
package com.welvalio.childsafekit.gui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.welvalio.childsafekit.di.PreferenceStorage;

public final class ShareGuardiansChildSelectorFragmentInjector implements MembersInjector<ShareGuardiansChildSelectorFragment> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public ShareGuardiansChildSelectorFragmentInjector(Provider<PreferenceStorage> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  public static MembersInjector<ShareGuardiansChildSelectorFragment> create(
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new ShareGuardiansChildSelectorFragmentInjector(preferenceStorageProvider);
  }

  @Override
  public void injectMembers(ShareGuardiansChildSelectorFragment instance) {
    // A null instance throws a NullPointerException with a fixed message before any provider
    // lookup.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call invokes get again, so two fragments share one instance only if the provider is
    // scoped.
    instance.preferenceStorage = preferenceStorageProvider.get();
  }
}
