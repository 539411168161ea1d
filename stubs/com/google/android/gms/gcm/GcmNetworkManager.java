/*
 * Stand-in for Google Play services GCM's GcmNetworkManager (com.google.android.gms:play-services-gcm, not served
 * by the registry here). Written from its caller com.birbit.android.jobqueue.scheduling.GcmScheduler (jobqueue
 * 2.0.1). Scheduling is done by Play services on the device; there are none here, so schedule and cancelAllTasks
 * do nothing.
 */
package com.google.android.gms.gcm;

import android.content.Context;

/**
 * Schedules tasks to be run by a GcmTaskService.
 */
public class GcmNetworkManager {
    private static GcmNetworkManager instance;

    private GcmNetworkManager() {
    }

    public static synchronized GcmNetworkManager getInstance(Context context) {
        if (instance == null) {
            instance = new GcmNetworkManager();
        }
        return instance;
    }

    /**
     * Does nothing: no Play services run the task.
     */
    public void schedule(Task task) {
    }

    /**
     * Does nothing: no task was scheduled.
     */
    public void cancelAllTasks(Class<? extends GcmTaskService> service) {
    }
}
