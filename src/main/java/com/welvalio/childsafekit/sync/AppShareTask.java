/*
 * Background job that uploads a list of contacts for the cached user's lead and reports the result
 * on the EventBus as AppShareEvent statuses. Adding the job posts 0, success posts 1, and any
 * failure or cancellation posts 2. Failures in onRun carry the server's message or a default
 * string. Jobs share a single group, so the queue sends shares one at a time.
 */
package com.welvalio.childsafekit.sync;

import com.birbit.android.jobqueue.Params;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.api.ApiResponse;
import com.welvalio.childsafekit.model.AppSharePacket;
import com.welvalio.childsafekit.model.Contact;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.util.UiUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import java.util.List;

public class AppShareTask extends BaseTask {

    private static final String tag = "b";

    /**
     * Status values: 0 added, 1 shared, 2 failed or cancelled.
     */
    public static class AppShareEvent {

        private String message;
        private int status;

        AppShareEvent(int status) {
            this.status = status;
        }

        AppShareEvent(int status, String message) {
            this.status = status;
            this.message = message;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * The caller's list is kept by reference and placed into the packet when onRun executes, not
     * copied at construction.
     */
    private List<Contact> contacts;

    public AppShareTask(List<Contact> contacts) {
        super(createConfig());
        this.contacts = contacts;
    }

    private static Params createConfig() {
        // Priority 1. The job waits for network connectivity before running.
        Params config = new Params(1);
        config.requireNetwork();
        config.groupBy(tag);
        return config;
    }

    @Override
    protected void onCancel(int code, Throwable t) {
        EventBus.getDefault().post(new AppShareEvent(2));
    }

    @Override
    public void onAdded() {
        EventBus.getDefault().post(new AppShareEvent(0));
    }

    @Override
    public void onRun() throws Throwable {

        LeadUser user = localStorage.getUserAccount();

        // A missing account produces an immediate failure event instead of an exception, so it is
        // not retried.
        if (user == null) {
            EventBus.getDefault().post(new AppShareEvent(2, "User is null"));
            return;
        }

        AppSharePacket appSharePacket = new AppSharePacket();

        appSharePacket.setRequestor(localStorage.getRequestor());
        // The packet takes the lead number as text, so it is converted from the user's numeric
        // value here.
        appSharePacket.setLeadNumber(String.valueOf(user.getLeadNumber()));
        appSharePacket.setContacts(contacts);
        appSharePacket.setDateTimestamp(UiUtils.currentTimestamp());

        // Synchronous call. A thrown IO error goes to BaseTask's retry policy, and once that
        // policy cancels, onCancel posts status 2.
        Response<ApiResponse> response = api.appShare(appSharePacket).execute();

        String message = null;

        if (response.isSuccessful()) {
            ApiResponse appShareResponse = response.body();

            if (appShareResponse != null && appShareResponse.isSuccess()) {
                EventBus.getDefault().post(new AppShareEvent(1));
                return;
            } else {
                if (appShareResponse != null) {
                    message = appShareResponse.getMessage();
                }
            }
        }

        // Used when the HTTP call failed, the body was null, or the server gave no message.
        if (message == null) {
            message = getApplicationContext().getString(R.string.error_request_cancelled);
        }

        EventBus.getDefault().post(new AppShareEvent(2, message));
    }
}
