/*
 * Dagger members injector: the constructor or create stores a PreferenceStorage provider, and
 * injectMembers writes the provider's current value into the fragment, so the field stays unset
 * until injectMembers has run.
 */
package com.welvalio.childsafekit.gui.fragment;

import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the fragment's preferences field, which is typed PreferenceStorage, from the provider.
 */
public final class NewChildBasicInfoFragmentMembersInjector implements MembersInjector<NewChildBasicInfoFragment> {
    /**
     * The provider is queried at injection time, not here, so its binding decides whether
     * fragments share one instance.
     */
    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public NewChildBasicInfoFragmentMembersInjector(Provider<PreferenceStorage> preferenceStorageProvider) {
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    public static MembersInjector<NewChildBasicInfoFragment> create(Provider<PreferenceStorage> preferenceStorageProvider) {
        return new NewChildBasicInfoFragmentMembersInjector(preferenceStorageProvider);
    }

    @Override
    public void injectMembers(NewChildBasicInfoFragment instance) {
        // A null instance fails fast with a NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.preferences = this.preferenceStorageProvider.get();
        }
    }
}
