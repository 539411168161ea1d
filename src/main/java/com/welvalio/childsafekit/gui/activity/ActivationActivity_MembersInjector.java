package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

import b.a.a.a.s;
import c.b_2;
import d.a.a_2;

/**
 * Fills ActivationActivity's presenter from activityProvider and its dataManager from
 * settingsProvider.
 */
public final class ActivationActivity_MembersInjector implements b_2<ActivationActivity> {
    private final a_2<s> activityProvider;

    private final a_2<PreferenceStorage> settingsProvider;

    public ActivationActivity_MembersInjector(a_2<s> activityProvider, a_2<PreferenceStorage> settingsProvider) {

        this.activityProvider = activityProvider;

        this.settingsProvider = settingsProvider;
    }

    public static b_2<ActivationActivity> create(a_2<s> activityProvider, a_2<PreferenceStorage> settingsProvider) {

        return new ActivationActivity_MembersInjector(activityProvider, settingsProvider);
    }

    @Override
    public void a(ActivationActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.presenter = activityProvider.get();

        instance.dataManager = settingsProvider.get();

    }

}
