/*
 * Dagger members injector for the login fragment: create wraps a PreferenceStorage provider, and
 * injectMembers copies a value from it into the fragment's preferenceStorage field. Injection has
 * to run before the fragment reads that field.
 */
package com.welvalio.childsafekit.gui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.welvalio.childsafekit.di.PreferenceStorage;

/**
 * Members injector that sets the preferenceStorage field of LoginSignUpFragment from the PreferenceStorage
 * provider.
 */
public final class LoginSignUpFragmentInjector implements MembersInjector<LoginSignUpFragment> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public LoginSignUpFragmentInjector(Provider<PreferenceStorage> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  public static MembersInjector<LoginSignUpFragment> create(
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new LoginSignUpFragmentInjector(preferenceStorageProvider);
  }

  @Override
  public void injectMembers(LoginSignUpFragment instance) {
    // A null target fails with a NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called again on every injection, so separate fragments get the same instance
    // only if the provider is scoped.
    instance.preferenceStorage = preferenceStorageProvider.get();
  }
}
