package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills only CityStateSelectorActivity's dataManager, from settingsProvider.
 */
public final class CityStateSelectorActivity_MembersInjector implements MembersInjector<CityStateSelectorActivity> {
    private final Provider<PreferenceStorage> settingsProvider;

    public CityStateSelectorActivity_MembersInjector(Provider<PreferenceStorage> settingsProvider) {

        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<CityStateSelectorActivity> create(Provider<PreferenceStorage> settingsProvider) {

        return new CityStateSelectorActivity_MembersInjector(settingsProvider);
    }

    @Override
    public void injectMembers(CityStateSelectorActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.preferenceStorage = settingsProvider.get();

    }

}
