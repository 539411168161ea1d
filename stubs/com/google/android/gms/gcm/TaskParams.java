/*
 * Stand-in for Google Play services GCM's TaskParams (com.google.android.gms:play-services-gcm, not served by the
 * registry here): the extras of a task handed to GcmTaskService.onRunTask. Written from its caller
 * com.birbit.android.jobqueue.scheduling.GcmScheduler (jobqueue 2.0.1), which reads getExtras().
 */
package com.google.android.gms.gcm;

import android.os.Bundle;

/**
 * The parameters a scheduled task runs with.
 */
public class TaskParams {
    private final Bundle extras;

    public TaskParams(Bundle extras) {
        this.extras = extras;
    }

    public Bundle getExtras() {
        return extras;
    }
}
