/*
 * Stand-in for Google Play services GCM's OneoffTask and its Builder (com.google.android.gms:play-services-gcm,
 * not served by the registry here): a task run once inside an execution window. Written from its caller
 * com.birbit.android.jobqueue.scheduling.GcmScheduler (jobqueue 2.0.1), which uses the Builder setters below.
 */
package com.google.android.gms.gcm;

import android.os.Bundle;

/**
 * A task run once, between windowStart and windowEnd seconds from now.
 */
public class OneoffTask extends Task {
    private final long windowStart;
    private final long windowEnd;

    private OneoffTask(Builder builder) {
        super(builder.service, builder.tag, builder.extras, builder.persisted, builder.requiredNetwork);
        this.windowStart = builder.windowStart;
        this.windowEnd = builder.windowEnd;
    }

    public static class Builder {
        private Class<? extends GcmTaskService> service;
        private String tag;
        private Bundle extras;
        private boolean persisted;
        private int requiredNetwork;
        private long windowStart;
        private long windowEnd;

        public Builder() {
        }

        /**
         * The window, in seconds from now, in which the task is to run.
         */
        public Builder setExecutionWindow(long windowStart, long windowEnd) {
            this.windowStart = windowStart;
            this.windowEnd = windowEnd;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public Builder setPersisted(boolean persisted) {
            this.persisted = persisted;
            return this;
        }

        public Builder setRequiredNetwork(int requiredNetwork) {
            this.requiredNetwork = requiredNetwork;
            return this;
        }

        public Builder setService(Class<? extends GcmTaskService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public OneoffTask build() {
            return new OneoffTask(this);
        }
    }
}
