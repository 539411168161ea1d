package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

import c.b_2;
import d.a.a_2;

/**
 * Fills only CityStateSelectorActivity's dataManager, from settingsProvider.
 */
public final class CityStateSelectorActivity_MembersInjector implements b_2<CityStateSelectorActivity> {
    private final a_2<PreferenceStorage> settingsProvider;

    public CityStateSelectorActivity_MembersInjector(a_2<PreferenceStorage> settingsProvider) {

        this.settingsProvider = settingsProvider;
    }

    public static b_2<CityStateSelectorActivity> create(a_2<PreferenceStorage> settingsProvider) {

        return new CityStateSelectorActivity_MembersInjector(settingsProvider);
    }

    @Override
    public void a(CityStateSelectorActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.dataManager = settingsProvider.get();

    }

}
