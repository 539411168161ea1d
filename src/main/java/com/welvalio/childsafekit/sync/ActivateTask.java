/*
 * Background job that sends an activation code for the cached user's lead to the server and
 * reports the outcome on the EventBus as ActivateEvent statuses. Adding the job posts status 0.
 * onRun posts 1 after saving the returned unlock status, 3 when the response body's status code is
 * 401, and 2 with a message on any other failure. onCancel also posts 2. All activation jobs share
 * one group, so the job queue runs them one at a time.
 */
package com.welvalio.childsafekit.sync;

import com.birbit.android.jobqueue.Params;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.model.ActivationResponse;
import com.welvalio.childsafekit.model.AgentRequest;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.util.UiUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ActivateTask extends BaseTask {

    /**
     * Group key shared by every ActivateTask instance, so queued activations run serially.
     */
    private static final String tag = "a";

    /**
     * Status values: 0 added, 1 activated, 2 failed or cancelled (message may be set), 3 server
     * answered with status code 401.
     */
    public static class ActivateEvent {

        private String message;
        private int status;

        ActivateEvent(int status) {
            this.status = status;
        }

        ActivateEvent(int status, String message) {
            this.status = status;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public int getStatus() {
            return status;
        }
    }

    private String code;

    public ActivateTask(String code) {
        super(createConfig());
        this.code = code;
    }

    private static Params createConfig() {
        // Priority 1. requireNetwork makes the queue hold the job until a connection is available.
        Params config = new Params(1);
        config.requireNetwork();
        config.groupBy(tag);
        return config;
    }

    @Override
    protected void onCancel(int code, Throwable t) {
        // Reached once BaseTask's retry policy cancels after a thrown exception. The event has no
        // message, unlike the status-2 events posted from onRun.
        EventBus.getDefault().post(new ActivateEvent(2));
    }

    @Override
    public void onAdded() {
        EventBus.getDefault().post(new ActivateEvent(0));
    }

    @Override
    public void onRun() throws Throwable {

        LeadUser user = localStorage.getUserAccount();

        // A missing account is reported directly rather than thrown, so this case is never
        // retried.
        if (user == null) {
            EventBus.getDefault().post(new ActivateEvent(2, "User is null"));
            return;
        }

        AgentRequest request = new AgentRequest();

        request.setRequestor(localStorage.getRequestor());
        request.setLeadNumber(user.getLeadNumber());
        request.setAgentNumber(code);
        request.setDateTimestamp(UiUtils.currentTimestamp());


        // Runs synchronously on the job thread. Network exceptions propagate to
        // BaseTask.shouldReRunOnThrowable, which allows a rerun while runCount is below
        // maxRunCount.
        Response<ActivationResponse> response = api.activate(request).execute();

        String message = null;
        if (response.isSuccessful()) {
            ActivationResponse unlockResponse = response.body();

            if (unlockResponse != null && unlockResponse.isSuccess()) {

                // Only the unlock status is copied into the cached user before it is saved back.
                user.setUnlockStatus(unlockResponse.getUnlockStatus());

                localStorage.saveUserAccount(user);

                EventBus.getDefault().post(new ActivateEvent(1));

                return;
            } else {
                if (unlockResponse != null) {
                    message = unlockResponse.getMessage();
                }
                // The 401 check reads the status code inside the response body. It is reached only
                // when the HTTP call itself succeeded but the body reported failure.
                if (unlockResponse != null && unlockResponse.getStatusCode() == 401) {
                    EventBus.getDefault().post(new ActivateEvent(3));
                    return;
                }
            }
        }

        // The fallback covers an unsuccessful HTTP response, a null body, or a body with no
        // message.
        if (message == null) {
            message = getApplicationContext().getString(R.string.error_request_cancelled);
        }

        EventBus.getDefault().post(new ActivateEvent(2, message));
    }
}
