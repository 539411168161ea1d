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
    private final Provider<JobManager> dataProvider;
    private final Provider<PreferenceStorage> serviceProvider;

    public ExistingAccountFragmentInjector(final Provider<PreferenceStorage> serviceProvider, final Provider<JobManager> dataProvider) {
        this.serviceProvider = serviceProvider;
        this.dataProvider = dataProvider;
    }

    /**
     * Storage provider comes first and JobManager provider second; the types differ, so a swap fails to
     * compile.
     */
    public static MembersInjector<ExistingAccountFragment> create(final Provider<PreferenceStorage> provider, final Provider<JobManager> provider2) {
        return new ExistingAccountFragmentInjector(provider, provider2);
    }

    @Override
    public void injectMembers(final ExistingAccountFragment existingAccountFragment) {
        // A null target fails fast with Dagger's standard message before any field is written.
        if (existingAccountFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both get() calls run per injection; sharing depends on each provider's binding.
        existingAccountFragment.accountManager = this.serviceProvider.get();
        existingAccountFragment.jobManager = this.dataProvider.get();
    }
}
