/*
 * Dagger member injector for NewChildPhysicalInformationFragment: create wraps a PreferenceStorage
 * provider, and injectMembers writes the provider's current value into the fragment's settings
 * field. The field keeps its default until injectMembers runs.
 */
package com.welvalio.childsafekit.gui.fragment;

import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewChildPhysicalInformationFragment_MembersInjector
        implements MembersInjector<NewChildPhysicalInformationFragment> {
    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public NewChildPhysicalInformationFragment_MembersInjector(
            Provider<PreferenceStorage> preferenceStorageProvider) {
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    public static MembersInjector<NewChildPhysicalInformationFragment> create(
            Provider<PreferenceStorage> preferenceStorageProvider) {
        return new NewChildPhysicalInformationFragment_MembersInjector(preferenceStorageProvider);
    }

    @Override
    public void injectMembers(NewChildPhysicalInformationFragment instance) {
        // A null instance is rejected with a NullPointerException before the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get is called on every injection, so whether fragments share one PreferenceStorage
        // depends on the provider's scope.
        instance.settings = preferenceStorageProvider.get();
    }
}
