/*
 * Dagger members injector that sets NewGuardianStepOneFragment.preferenceStorage from a
 * PreferenceStorage provider; the static create factory and the public constructor both produce
 * it.
 */
package com.welvalio.childsafekit.gui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.welvalio.childsafekit.di.PreferenceStorage;

public final class NewGuardianStepOneFragmentInjector implements MembersInjector<NewGuardianStepOneFragment> {
    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public NewGuardianStepOneFragmentInjector(final Provider<PreferenceStorage> preferenceStorageProvider) {
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    public static MembersInjector<NewGuardianStepOneFragment> create(final Provider<PreferenceStorage> preferenceStorageProvider) {
        return new NewGuardianStepOneFragmentInjector(preferenceStorageProvider);
    }

    @Override
    public void injectMembers(final NewGuardianStepOneFragment newGuardianStepOneFragment) {
        // A null target throws a NullPointerException with a message before the provider is
        // touched, so a failed call never reaches get().
        if (newGuardianStepOneFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        newGuardianStepOneFragment.preferenceStorage = this.preferenceStorageProvider.get();
    }
}
