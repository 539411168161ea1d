package com.welvalio.childsafekit.gui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.birbit.android.jobqueue.JobManager;
import com.welvalio.childsafekit.di.PreferenceStorage;

/**
 * Dagger members injector filling accountManager from the PreferenceStorage provider and
 * jobManager from the JobManager provider.
 */
public final class ExistingAccountFragmentInjector implements MembersInjector<ExistingAccountFragment> {
    private final Provider<JobManager> jobManagerProvider;
    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public ExistingAccountFragmentInjector(final Provider<PreferenceStorage> preferenceStorageProvider, final Provider<JobManager> jobManagerProvider) {
        this.preferenceStorageProvider = preferenceStorageProvider;
        this.jobManagerProvider = jobManagerProvider;
    }

    /**
     * Storage provider comes first and JobManager provider second; the types differ, so a swap fails to
     * compile.
     */
    public static MembersInjector<ExistingAccountFragment> create(final Provider<PreferenceStorage> preferenceStorageProvider, final Provider<JobManager> jobManagerProvider) {
        return new ExistingAccountFragmentInjector(preferenceStorageProvider, jobManagerProvider);
    }

    @Override
    public void injectMembers(final ExistingAccountFragment existingAccountFragment) {
        // A null target fails fast with Dagger's standard message before any field is written.
        if (existingAccountFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both get() calls run per injection; sharing depends on each provider's binding.
        existingAccountFragment.accountManager = this.preferenceStorageProvider.get();
        existingAccountFragment.jobManager = this.jobManagerProvider.get();
    }
}
