/*
 * Dagger injector for the shared-profile view: injectMembers puts a PreferenceStorage into the
 * fragment, which the delete confirmation later uses to remove the shared child.
 */
package com.welvalio.childsafekit.gui.fragment;

import com.welvalio.childsafekit.di.PreferenceStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the fragment's profileManager field, which is typed PreferenceStorage, from the provider.
 */
public final class ViewChildPDFFragmentMembersInjector implements MembersInjector<ViewChildPDFFragment> {
    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public ViewChildPDFFragmentMembersInjector(Provider<PreferenceStorage> preferenceStorageProvider) {
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    public static MembersInjector<ViewChildPDFFragment> create(Provider<PreferenceStorage> preferenceStorageProvider) {
        return new ViewChildPDFFragmentMembersInjector(preferenceStorageProvider);
    }

    @Override
    public void injectMembers(ViewChildPDFFragment instance) {
        // A null instance fails fast with a NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // This must run before the delete confirmation fires, since
        // ViewChildPdfDeleteDialogListener calls removeSharedChild on this field.
        instance.profileManager = preferenceStorageProvider.get();
    }
}
