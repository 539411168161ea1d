/*
 * Stand-in for Google Play services GCM's Task (com.google.android.gms:play-services-gcm, not served by the
 * registry here): the common type of what GcmNetworkManager.schedule takes. Written from its caller
 * com.birbit.android.jobqueue.scheduling.GcmScheduler (jobqueue 2.0.1).
 */
package com.google.android.gms.gcm;

import android.os.Bundle;

/**
 * A unit of work for a GcmTaskService, named by its tag.
 */
public abstract class Task {
    private final Class<? extends GcmTaskService> service;
    private final String tag;
    private final Bundle extras;
    private final boolean persisted;
    private final int requiredNetwork;

    Task(Class<? extends GcmTaskService> service, String tag, Bundle extras, boolean persisted, int requiredNetwork) {
        this.service = service;
        this.tag = tag;
        this.extras = extras;
        this.persisted = persisted;
        this.requiredNetwork = requiredNetwork;
    }
}
