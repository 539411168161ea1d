package com.welvalio.childsafekit.di2;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService;

import com.welvalio.childsafekit.App;

import javax.inject.Inject;

/**
 * The job queue's JobScheduler service (API 21+). The JobManager comes from the app's component.
 */
public class InjectedService extends FrameworkJobSchedulerService {

    @Inject
    JobManager jobManager;

    @Override
    public void onCreate() {
        super.onCreate();
        ((App) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected JobManager getJobManager() {
        return jobManager;
    }
}
