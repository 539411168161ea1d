package com.welvalio.childsafekit.gui.fragment;

import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the fragment's preferences field, which is typed PreferenceStorage, from the provider.
 */
public final class NewChildBasicInfoFragmentMembersInjector implements MembersInjector<NewChildBasicInfoFragment> {
    private final Provider<PreferenceStorage> provider;

    public NewChildBasicInfoFragmentMembersInjector(Provider<PreferenceStorage> provider) {
        this.provider = provider;
    }

    public static MembersInjector<NewChildBasicInfoFragment> create(Provider<PreferenceStorage> provider) {
        return new NewChildBasicInfoFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(NewChildBasicInfoFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.preferences = this.provider.get();
        }
    }
}
