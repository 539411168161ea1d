/*
 * Dagger members injector that fills ActivationFragment.accountManager with a PreferenceStorage
 * taken from its provider; create and the public constructor build the same injector.
 */
package com.welvalio.childsafekit.gui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.welvalio.childsafekit.di.PreferenceStorage;

public final class ActivationFragmentInjector implements MembersInjector<ActivationFragment> {
    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public ActivationFragmentInjector(final Provider<PreferenceStorage> preferenceStorageProvider) {
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    public static MembersInjector<ActivationFragment> create(final Provider<PreferenceStorage> preferenceStorageProvider) {
        return new ActivationFragmentInjector(preferenceStorageProvider);
    }

    @Override
    public void injectMembers(final ActivationFragment activationFragment) {
        if (activationFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() runs once for each injectMembers call, so the provider's binding decides whether
        // different fragments share one storage object.
        activationFragment.accountManager = this.preferenceStorageProvider.get();
    }
}
