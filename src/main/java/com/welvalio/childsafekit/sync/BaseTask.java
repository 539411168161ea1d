/*
 * Common base for the network jobs. It holds the API client and preference storage, which
 * TaskMembersInjector fills in before any subclass's onRun uses them. It also defines a retry
 * policy that subclasses inherit unless they override it, as RegisterTask does. Subclasses report
 * progress themselves over the EventBus.
 */
package com.welvalio.childsafekit.sync;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import com.welvalio.childsafekit.api.ChildSafeApi;
import com.welvalio.childsafekit.di.PreferenceStorage;

import timber.log.Timber;

public abstract class BaseTask extends Job {

    // Set by TaskMembersInjector.
    transient ChildSafeApi api;

    /**
     * Like api, it is transient, so Java serialisation of the job skips it and it has to be
     * injected again.
     */
    transient PreferenceStorage localStorage;

    BaseTask(Params config) {
        super(config);
    }

    @Override
    protected int getRetryLimit() {
        // Caps the total run count for a job at three attempts.
        return 3;
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        Timber.e("shouldReRunOnThrowable() " + throwable.getLocalizedMessage());

        // Matches the exact text that ConfirmTask throws when no user is cached, so that case
        // cancels at once instead of retrying. Both strings must stay identical.
        if ("User data could not be found in cache".equals(throwable.getMessage())) {
            return RetryConstraint.CANCEL;
        } else if (runCount < maxRunCount) {
            return RetryConstraint.RETRY;
        } else {
            return RetryConstraint.CANCEL;
        }
    }
}
