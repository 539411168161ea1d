/*
 * Dagger members injector for ShareAuthoritiesChildSelectorFragment that stores the
 * PreferenceStorage from its provider in the fragment's childRepository field, so that field holds
 * the storage object.
 */
package com.welvalio.childsafekit.gui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.welvalio.childsafekit.di.PreferenceStorage;

public final class ShareAuthoritiesChildSelectorFragmentInjector implements MembersInjector<ShareAuthoritiesChildSelectorFragment> {
    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public ShareAuthoritiesChildSelectorFragmentInjector(final Provider<PreferenceStorage> preferenceStorageProvider) {
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    public static MembersInjector<ShareAuthoritiesChildSelectorFragment> create(final Provider<PreferenceStorage> preferenceStorageProvider) {
        return new ShareAuthoritiesChildSelectorFragmentInjector(preferenceStorageProvider);
    }

    @Override
    public void injectMembers(final ShareAuthoritiesChildSelectorFragment shareAuthoritiesChildSelectorFragment) {
        // A null fragment is rejected with a NullPointerException carrying a message, before the
        // provider is asked for a value.
        if (shareAuthoritiesChildSelectorFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called afresh on each injection, and the provider's binding decides whether the
        // result is shared.
        shareAuthoritiesChildSelectorFragment.childRepository = this.preferenceStorageProvider.get();
    }
}
