package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

import c.b_2;
import d.a.a_2;

/**
 * Fills only CreateChildProfileActivity's presenter, from settingsProvider.
 */
public final class CreateChildProfileActivity_MembersInjector implements b_2<CreateChildProfileActivity> {
    private final a_2<PreferenceStorage> settingsProvider;

    public CreateChildProfileActivity_MembersInjector(a_2<PreferenceStorage> settingsProvider) {

        this.settingsProvider = settingsProvider;
    }

    public static b_2<CreateChildProfileActivity> create(a_2<PreferenceStorage> settingsProvider) {

        return new CreateChildProfileActivity_MembersInjector(settingsProvider);
    }

    @Override
    public void a(CreateChildProfileActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.presenter = settingsProvider.get();

    }

}
