/*
 * Builds and runs member injection for NewGuardianStepTwoFragment, taking its one dependency from
 * a PreferenceStorage provider passed to create or to the constructor.
 */
package com.welvalio.childsafekit.gui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.welvalio.childsafekit.di.PreferenceStorage;

/**
 * Dagger members injector that writes the PreferenceStorage into preferenceStorage each time
 * injectMembers runs.
 */
public final class NewGuardianStepTwoFragmentInjector implements MembersInjector<NewGuardianStepTwoFragment> {
    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public NewGuardianStepTwoFragmentInjector(final Provider<PreferenceStorage> preferenceStorageProvider) {
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    public static MembersInjector<NewGuardianStepTwoFragment> create(final Provider<PreferenceStorage> preferenceStorageProvider) {
        return new NewGuardianStepTwoFragmentInjector(preferenceStorageProvider);
    }

    @Override
    public void injectMembers(final NewGuardianStepTwoFragment newGuardianStepTwoFragment) {
        // The null check comes first, so a null fragment fails with a descriptive
        // NullPointerException rather than at the field write.
        if (newGuardianStepTwoFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider's binding, not this class, decides whether each call hands back the same
        // storage instance.
        newGuardianStepTwoFragment.preferenceStorage = this.preferenceStorageProvider.get();
    }
}
