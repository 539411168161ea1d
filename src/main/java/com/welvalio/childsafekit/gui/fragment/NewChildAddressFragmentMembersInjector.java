/*
 * Dagger members injector that fills the profileManager field of NewChildAddressFragment with a
 * PreferenceStorage taken from its provider.
 */
package com.welvalio.childsafekit.gui.fragment;

import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewChildAddressFragmentMembersInjector implements MembersInjector<NewChildAddressFragment> {
    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public NewChildAddressFragmentMembersInjector(Provider<PreferenceStorage> preferenceStorageProvider) {
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    public static MembersInjector<NewChildAddressFragment> create(Provider<PreferenceStorage> preferenceStorageProvider) {
        return new NewChildAddressFragmentMembersInjector(preferenceStorageProvider);
    }

    @Override
    public void injectMembers(NewChildAddressFragment instance) {
        // A null instance is rejected with a NullPointerException before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked anew on each injection, so whether instances are shared
            // depends on how it is bound.
            instance.profileManager = this.preferenceStorageProvider.get();
        }
    }
}
