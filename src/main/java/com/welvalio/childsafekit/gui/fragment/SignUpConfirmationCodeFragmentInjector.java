/*
 * Runs member injection for SignUpConfirmationCodeFragment: each injectMembers call writes the
 * provider's PreferenceStorage into the fragment's authManager field and the JobManager into
 * jobQueue, storage first.
 */
package com.welvalio.childsafekit.gui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.birbit.android.jobqueue.JobManager;
import com.welvalio.childsafekit.di.PreferenceStorage;

/**
 * Dagger members injector filling preferenceStorage from the PreferenceStorage provider and
 * jobQueue from the JobManager provider.
 */
public final class SignUpConfirmationCodeFragmentInjector implements MembersInjector<SignUpConfirmationCodeFragment> {
    /**
     * Both providers are held as given and read only inside injectMembers, so the objects are
     * fetched at injection time, not when the injector is built.
     */
    private final Provider<JobManager> jobManagerProvider;
    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public SignUpConfirmationCodeFragmentInjector(final Provider<PreferenceStorage> preferenceStorageProvider, final Provider<JobManager> jobManagerProvider) {
        this.preferenceStorageProvider = preferenceStorageProvider;
        this.jobManagerProvider = jobManagerProvider;
    }

    /**
     * Storage provider comes first and JobManager provider second; the types differ, so a swap fails to
     * compile.
     */
    public static MembersInjector<SignUpConfirmationCodeFragment> create(final Provider<PreferenceStorage> preferenceStorageProvider, final Provider<JobManager> jobManagerProvider) {
        return new SignUpConfirmationCodeFragmentInjector(preferenceStorageProvider, jobManagerProvider);
    }

    @Override
    public void injectMembers(final SignUpConfirmationCodeFragment signUpConfirmationCodeFragment) {
        if (signUpConfirmationCodeFragment == null) {
            // Because this throws before either get(), a null target leaves both providers
            // untouched.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        signUpConfirmationCodeFragment.authManager = this.preferenceStorageProvider.get();
        signUpConfirmationCodeFragment.jobQueue = this.jobManagerProvider.get();
    }
}
