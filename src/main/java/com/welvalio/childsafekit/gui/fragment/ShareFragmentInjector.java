/*
 * Dagger members injector with one provider, whose create() simply wraps the constructor.
 */
package com.welvalio.childsafekit.gui.fragment;

import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ShareFragment.preferenceStorage from the PreferenceStorage provider.
 */
public final class ShareFragmentInjector implements MembersInjector<ShareFragment> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public ShareFragmentInjector(Provider<PreferenceStorage> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  public static MembersInjector<ShareFragment> create(Provider<PreferenceStorage> preferenceStorageProvider) {
    return new ShareFragmentInjector(preferenceStorageProvider);
  }

  /**
   * A null instance fails with NullPointerException. Otherwise one get() on the provider supplies
   * the single field, and each call asks the provider again.
   */
  @Override
  public void injectMembers(ShareFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferenceStorage = preferenceStorageProvider.get();
  }
}
