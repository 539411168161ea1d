package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

import b.a.a.a.s;
import c.b_2;
import d.a.a_2;

/**
 * Fills CreateGuardianProfileActivity's component from activityProvider and its presenter from
 * settingsProvider.
 */
public final class CreateGuardianProfileActivity_MembersInjector implements b_2<CreateGuardianProfileActivity> {
    private final a_2<s> activityProvider;

    private final a_2<PreferenceStorage> settingsProvider;

    public CreateGuardianProfileActivity_MembersInjector(a_2<s> activityProvider, a_2<PreferenceStorage> settingsProvider) {

        this.activityProvider = activityProvider;

        this.settingsProvider = settingsProvider;
    }

    public static b_2<CreateGuardianProfileActivity> create(a_2<s> activityProvider, a_2<PreferenceStorage> settingsProvider) {

        return new CreateGuardianProfileActivity_MembersInjector(activityProvider, settingsProvider);
    }

    @Override
    public void a(CreateGuardianProfileActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.component = activityProvider.get();

        instance.presenter = settingsProvider.get();

    }

}
