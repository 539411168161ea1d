/*
 * Dagger member injector for CreateChildProfileActivity with a single provider. injectMembers
 * throws NullPointerException for a null instance. Otherwise it assigns the provider's current
 * value to the preferenceStorage field.
 */
package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills only CreateChildProfileActivity's preferenceStorage, from preferenceStorageProvider.
 */
public final class CreateChildProfileActivity_MembersInjector implements MembersInjector<CreateChildProfileActivity> {
    /**
     * Queried on each injectMembers call, so the provider's scoping decides whether activities
     * share one storage.
     */
    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public CreateChildProfileActivity_MembersInjector(Provider<PreferenceStorage> preferenceStorageProvider) {

        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    public static MembersInjector<CreateChildProfileActivity> create(Provider<PreferenceStorage> preferenceStorageProvider) {

        return new CreateChildProfileActivity_MembersInjector(preferenceStorageProvider);
    }

    @Override
    public void injectMembers(CreateChildProfileActivity instance) {
        // Fails fast before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.preferenceStorage = preferenceStorageProvider.get();

    }

}
