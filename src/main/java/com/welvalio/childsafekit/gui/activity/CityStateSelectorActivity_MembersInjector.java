/*
 * Dagger member injector for CityStateSelectorActivity with a single provider. injectMembers
 * throws NullPointerException for a null instance. Otherwise it assigns the provider's current
 * value to the activity's preferenceStorage field.
 */
package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills only CityStateSelectorActivity's dataManager, from preferenceStorageProvider.
 */
public final class CityStateSelectorActivity_MembersInjector implements MembersInjector<CityStateSelectorActivity> {
    /**
     * Queried on each injectMembers call rather than once at construction.
     */
    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public CityStateSelectorActivity_MembersInjector(Provider<PreferenceStorage> preferenceStorageProvider) {

        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    public static MembersInjector<CityStateSelectorActivity> create(Provider<PreferenceStorage> preferenceStorageProvider) {

        return new CityStateSelectorActivity_MembersInjector(preferenceStorageProvider);
    }

    @Override
    public void injectMembers(CityStateSelectorActivity instance) {
        // Fails fast before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.preferenceStorage = preferenceStorageProvider.get();

    }

}
