package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills only CreateChildProfileActivity's presenter, from settingsProvider.
 */
public final class CreateChildProfileActivity_MembersInjector implements MembersInjector<CreateChildProfileActivity> {
    private final Provider<PreferenceStorage> settingsProvider;

    public CreateChildProfileActivity_MembersInjector(Provider<PreferenceStorage> settingsProvider) {

        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<CreateChildProfileActivity> create(Provider<PreferenceStorage> settingsProvider) {

        return new CreateChildProfileActivity_MembersInjector(settingsProvider);
    }

    @Override
    public void injectMembers(CreateChildProfileActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.presenter = settingsProvider.get();

    }

}
