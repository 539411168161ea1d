package com.welvalio.childsafekit.gui.fragment;

import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ShareFragment.appComponent from the PreferenceStorage provider, whatever the field name
 * suggests.
 */
public final class ShareFragmentInjector implements MembersInjector<ShareFragment> {
  private final Provider<PreferenceStorage> dataManagerProvider;

  public ShareFragmentInjector(Provider<PreferenceStorage> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ShareFragment> create(Provider<PreferenceStorage> dataManagerProvider) {
    return new ShareFragmentInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ShareFragment instance) {
    // Fails fast on a null target, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appComponent = dataManagerProvider.get();
  }
}
