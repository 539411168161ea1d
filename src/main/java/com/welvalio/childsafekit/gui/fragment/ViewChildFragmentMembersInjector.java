/*
 * Dagger members injector that fills the repository field of ViewChildFragment with a
 * PreferenceStorage taken from its provider.
 */
package com.welvalio.childsafekit.gui.fragment;

import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ViewChildFragmentMembersInjector implements MembersInjector<ViewChildFragment> {
    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public ViewChildFragmentMembersInjector(Provider<PreferenceStorage> preferenceStorageProvider) {
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    public static MembersInjector<ViewChildFragment> create(Provider<PreferenceStorage> preferenceStorageProvider) {
        return new ViewChildFragmentMembersInjector(preferenceStorageProvider);
    }

    @Override
    public void injectMembers(ViewChildFragment instance) {
        // A null instance is rejected with a NullPointerException before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked anew on each injection, so whether instances are shared
            // depends on how it is bound.
            instance.repository = this.preferenceStorageProvider.get();
        }
    }
}
