/*
 * Stand-in for Google Play services GCM's GcmTaskService (com.google.android.gms:play-services-gcm, not served by
 * the registry here). Written from what com.birbit.android.jobqueue.scheduling.GcmJobSchedulerService (jobqueue
 * 2.0.1) needs to compile and load: a Service whose subclasses run tasks in onRunTask. With no Play services on the
 * device nothing dispatches tasks to it; it binds to nobody.
 */
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service that runs the tasks scheduled for it through GcmNetworkManager.
 */
public abstract class GcmTaskService extends Service {

    public GcmTaskService() {
    }

    /**
     * Runs one task and returns its result code.
     */
    public abstract int onRunTask(TaskParams params);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
