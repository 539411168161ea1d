package com.welvalio.childsafekit.gui.activity;

import com.welvalio.childsafekit.di.PreferenceStorage;

import b.a.a.a.s;
import c.b_2;
import d.a.a_2;

/**
 * Fills ShareWithAuthoritiesActivity's presenter from activityProvider and its dataManager from
 * settingsProvider.
 */
public final class ShareWithAuthoritiesActivity_MembersInjector implements b_2<ShareWithAuthoritiesActivity> {
    private final a_2<s> activityProvider;

    private final a_2<PreferenceStorage> settingsProvider;

    public ShareWithAuthoritiesActivity_MembersInjector(a_2<s> activityProvider, a_2<PreferenceStorage> settingsProvider) {

        this.activityProvider = activityProvider;

        this.settingsProvider = settingsProvider;
    }

    public static b_2<ShareWithAuthoritiesActivity> create(a_2<s> activityProvider, a_2<PreferenceStorage> settingsProvider) {

        return new ShareWithAuthoritiesActivity_MembersInjector(activityProvider, settingsProvider);
    }

    @Override
    public void a(ShareWithAuthoritiesActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.presenter = activityProvider.get();

        instance.dataManager = settingsProvider.get();

    }

}
