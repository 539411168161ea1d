package com.welvalio.childsafekit.di2;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.scheduling.GcmJobSchedulerService;

import com.welvalio.childsafekit.App;

import javax.inject.Inject;

/**
 * The job queue's GCM scheduler service, used below API 21 when Play services are available.
 */
public class InjectedActivity extends GcmJobSchedulerService {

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
